/*
 * Holds typed references to the views of the act_my_dong_tai layout plus one bindable click
 * listener, and offers the static entry points that inflate or bind that layout. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and call the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The object that comes back is
 * the concrete subclass, which fills the view fields through this constructor. Callers then pass a
 * listener to setClick, and the subclass applies it to the clickable views on the next binding
 * pass.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActMyDongTaiBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout avatarTab;

  @NonNull
  public final TextView care;

  @NonNull
  public final TextView careTab;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout editorInformation;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView fansTab;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final ImageView icMsg;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line01;

  @NonNull
  public final TextView line02;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final ImageView publicInfo;

  @NonNull
  public final TextView realName;

  /**
   * The view whose id is root, not the view passed in as _root; the subclass takes the layout's
   * outer view from a different slot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView settingInfo;

  @NonNull
  public final RelativeLayout tab01;

  @NonNull
  public final LinearLayout tabTab01;

  @NonNull
  public final LinearLayout tabTab02;

  @NonNull
  public final LinearLayout tabTab03;

  @NonNull
  public final TextView zanCount;

  /**
   * One listener shared by every clickable view of the layout; it stays null until setClick is
   * called, and getClick returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch; the subclass
   * passes 0 because nothing in this layout is observed.
   */
  protected ActMyDongTaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout avatarTab, TextView care, TextView careTab,
      FrameLayout container, LinearLayout editorInformation, TextView fans, TextView fansTab,
      RelativeLayout icBack, ImageView icMsg, ImageView icSetting, LinearLayout info, TextView line,
      TextView line01, TextView line02, RelativeLayout more, ImageView publicInfo,
      TextView realName, LinearLayout root, TextView settingInfo, RelativeLayout tab01,
      LinearLayout tabTab01, LinearLayout tabTab02, LinearLayout tabTab03, TextView zanCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarTab = avatarTab;
    this.care = care;
    this.careTab = careTab;
    this.container = container;
    this.editorInformation = editorInformation;
    this.fans = fans;
    this.fansTab = fansTab;
    this.icBack = icBack;
    this.icMsg = icMsg;
    this.icSetting = icSetting;
    this.info = info;
    this.line = line;
    this.line01 = line01;
    this.line02 = line02;
    this.more = more;
    this.publicInfo = publicInfo;
    this.realName = realName;
    this.root = root;
    this.settingInfo = settingInfo;
    this.tab01 = tab01;
    this.tabTab01 = tabTab01;
    this.tabTab02 = tabTab02;
    this.tabTab03 = tabTab03;
    this.zanCount = zanCount;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind; writing
   * mClick directly would skip both, so the views would keep their old listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActMyDongTaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyDongTaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_my_dong_tai and returns the binding built for that
    // layout id, cast to this type.
    return ViewDataBinding.<ActMyDongTaiBinding>inflateInternal(inflater, R.layout.act_my_dong_tai, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyDongTaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyDongTaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActMyDongTaiBinding>inflateInternal(inflater, R.layout.act_my_dong_tai, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActMyDongTaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyDongTaiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.act_my_dong_tai, because the layout id
    // decides which binding class is built.
    return (ActMyDongTaiBinding)bind(component, view, R.layout.act_my_dong_tai);
  }
}
