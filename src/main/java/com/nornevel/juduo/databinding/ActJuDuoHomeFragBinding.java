/*
 * Gives typed access to the views of the act_ju_duo_home_frag layout and holds one click listener
 * variable. The views include text views, an ImageView, a Banner, four AutoGridView, one
 * AutoListView and two LinearLayout containers. Inflate and bind overloads resolve the layout id
 * through ViewDataBinding and return the typed binding. The subclass constructor fills these
 * fields from its mapped view array and implements setClick, which keeps the listener in mClick
 * for the next binding pass.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActJuDuoHomeFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView allOption;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView editor;

  @NonNull
  public final AutoGridView gridView;

  @NonNull
  public final AutoGridView gridView01;

  @NonNull
  public final AutoGridView gridView02;

  @NonNull
  public final AutoGridView gridView03;

  @NonNull
  public final LinearLayout hot;

  @NonNull
  public final TextView hotZhaoCompany;

  @NonNull
  public final TextView hotZhaoEx;

  @NonNull
  public final AutoListView listView;

  @NonNull
  public final TextView lookUpSeeMoreZ;

  @NonNull
  public final ImageView message;

  /**
   * Although named root, this is a child view found by its id, not the binding's top view, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView zhuangPin;

  /**
   * Null until setClick runs; getClick returns it as stored.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The subclass fills these parameters by position, so their order must match the order of its
   * casts and slots.
   */
  protected ActJuDuoHomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allOption, Banner banner, TextView city, TextView editor, AutoGridView gridView,
      AutoGridView gridView01, AutoGridView gridView02, AutoGridView gridView03, LinearLayout hot,
      TextView hotZhaoCompany, TextView hotZhaoEx, AutoListView listView,
      TextView lookUpSeeMoreZ, ImageView message, LinearLayout root, TextView zhuangPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOption = allOption;
    this.banner = banner;
    this.city = city;
    this.editor = editor;
    this.gridView = gridView;
    this.gridView01 = gridView01;
    this.gridView02 = gridView02;
    this.gridView03 = gridView03;
    this.hot = hot;
    this.hotZhaoCompany = hotZhaoCompany;
    this.hotZhaoEx = hotZhaoEx;
    this.listView = listView;
    this.lookUpSeeMoreZ = lookUpSeeMoreZ;
    this.message = message;
    this.root = root;
    this.zhuangPin = zhuangPin;
  }

  /**
   * Implementations store the listener for the views that take clicks; the next rebind applies it.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActJuDuoHomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJuDuoHomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_ju_duo_home_frag; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActJuDuoHomeFragBinding>inflateInternal(inflater, R.layout.act_ju_duo_home_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ActJuDuoHomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJuDuoHomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated top view is left unattached.
    return ViewDataBinding.<ActJuDuoHomeFragBinding>inflateInternal(inflater, R.layout.act_ju_duo_home_frag, null, false, component);
  }

  public static ActJuDuoHomeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActJuDuoHomeFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_ju_duo_home_frag.
    return (ActJuDuoHomeFragBinding)bind(component, view, R.layout.act_ju_duo_home_frag);
  }
}
