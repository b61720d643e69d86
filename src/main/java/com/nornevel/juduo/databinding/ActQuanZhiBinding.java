/*
 * Gives typed access to the views of the act_quan_zhi layout: a Banner, two AutoListViews, a
 * pull-to-refresh frame, a ScrollView and a set of text labels and containers. It also holds a
 * single click listener. Static factories inflate the layout or bind to an existing view through
 * the base class, using the default component by default. The concrete subclass sets the one
 * stored listener on ten of these views.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActQuanZhiBinding extends ViewDataBinding {
  /**
   * This subclass's bindings give the Banner no listener or data; it is set up wherever the
   * binding is used.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView editor;

  @NonNull
  public final TextView jingyan;

  /**
   * jingyan1, xinZiL, xueli1 and quYuTe are clickable through the shared listener; zhiWeiL is only
   * a plain reference.
   */
  @NonNull
  public final RelativeLayout jingyan1;

  /**
   * Both AutoListViews are only references here; this class gives them no adapter or listener.
   */
  @NonNull
  public final AutoListView listViewJi;

  @NonNull
  public final AutoListView listViewZw;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView newest;

  @NonNull
  public final TextView quYu;

  @NonNull
  public final RelativeLayout quYuTe;

  /**
   * This root is a LinearLayout inside the layout and differs from the top view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootCc;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tuijian;

  @NonNull
  public final TextView xinZi;

  @NonNull
  public final RelativeLayout xinZiL;

  @NonNull
  public final TextView xueli;

  @NonNull
  public final RelativeLayout xueli1;

  @NonNull
  public final TextView zhiWei;

  @NonNull
  public final RelativeLayout zhiWeiL;

  /**
   * One listener serves all ten clickable views, so its onClick must tell them apart, for example
   * by the clicked view's id.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the fields. The subclass passes views in exactly
   * this order, so adding a view means changing both argument lists together.
   */
  protected ActQuanZhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView city, TextView editor, TextView jingyan, RelativeLayout jingyan1,
      AutoListView listViewJi, AutoListView listViewZw, ImageView message, TextView newest,
      TextView quYu, RelativeLayout quYuTe, LinearLayout root, LinearLayout rootCc,
      PtrClassicFrameLayout rotateHeaderWebViewFrame, ScrollView scrollView, TextView tuijian,
      TextView xinZi, RelativeLayout xinZiL, TextView xueli, RelativeLayout xueli1, TextView zhiWei,
      RelativeLayout zhiWeiL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.city = city;
    this.editor = editor;
    this.jingyan = jingyan;
    this.jingyan1 = jingyan1;
    this.listViewJi = listViewJi;
    this.listViewZw = listViewZw;
    this.message = message;
    this.newest = newest;
    this.quYu = quYu;
    this.quYuTe = quYuTe;
    this.root = root;
    this.rootCc = rootCc;
    this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
    this.scrollView = scrollView;
    this.tuijian = tuijian;
    this.xinZi = xinZi;
    this.xinZiL = xinZiL;
    this.xueli = xueli;
    this.xueli1 = xueli1;
    this.zhiWei = zhiWei;
    this.zhiWeiL = zhiWeiL;
  }

  /**
   * The stored listener takes effect on the next binding pass, not during this call.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * attachToRoot decides whether the inflated top view is added to root or only uses root's layout
   * parameters.
   */
  @NonNull
  public static ActQuanZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuanZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQuanZhiBinding>inflateInternal(inflater, R.layout.act_quan_zhi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is returned unattached and has no container layout
   * parameters.
   */
  @NonNull
  public static ActQuanZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuanZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActQuanZhiBinding>inflateInternal(inflater, R.layout.act_quan_zhi, null, false, component);
  }

  /**
   * The view must have been inflated from act_quan_zhi; the overload below casts the base result
   * to this type.
   */
  public static ActQuanZhiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQuanZhiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActQuanZhiBinding)bind(component, view, R.layout.act_quan_zhi);
  }
}
