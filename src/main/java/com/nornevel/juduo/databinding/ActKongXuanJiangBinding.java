/*
 * Gives typed access to the act_kong_xuan_jiang layout and holds one click listener variable. The
 * layout has two LinearLayout containers, two text views and an AutoListView. The subclass
 * constructor supplies the views in a fixed order. Inflate and bind overloads resolve the layout
 * id through ViewDataBinding, and setClick, which the subclass implements, passes the listener to
 * the next binding pass.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActKongXuanJiangBinding extends ViewDataBinding {
  /**
   * area and status receive mClick when bindings run; areaText, statusText and listView are only
   * exposed.
   */
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final AutoListView listView;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final TextView statusText;

  /**
   * Null until setClick runs; getClick returns it as stored.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The subclass passes views by position, so this parameter order must match its slot order.
   */
  protected ActKongXuanJiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout area, TextView areaText, AutoListView listView, LinearLayout status,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaText = areaText;
    this.listView = listView;
    this.status = status;
    this.statusText = statusText;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActKongXuanJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKongXuanJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActKongXuanJiangBinding>inflateInternal(inflater, R.layout.act_kong_xuan_jiang, root, attachToRoot, component);
  }

  @NonNull
  public static ActKongXuanJiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKongXuanJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated top view is left unattached.
    return ViewDataBinding.<ActKongXuanJiangBinding>inflateInternal(inflater, R.layout.act_kong_xuan_jiang, null, false, component);
  }

  public static ActKongXuanJiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActKongXuanJiangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_kong_xuan_jiang.
    return (ActKongXuanJiangBinding)bind(component, view, R.layout.act_kong_xuan_jiang);
  }
}
