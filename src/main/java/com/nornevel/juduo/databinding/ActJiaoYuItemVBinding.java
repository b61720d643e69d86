/*
 * Gives typed access to the three text views of the act_jiao_yu_item_v layout and creates bindings
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload attaches a binding to a view that is already inflated. The shorter overloads
 * fill in the default binding component, and the subclass constructor supplies the views.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActJiaoYuItemVBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView schoolName;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks. The three views are
   * stored as given, so callers read them straight from the public fields.
   */
  protected ActJiaoYuItemVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView desc, TextView schoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.desc = desc;
    this.schoolName = schoolName;
  }

  @NonNull
  public static ActJiaoYuItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJiaoYuItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the new view is not added
    // to it.
    return ViewDataBinding.<ActJiaoYuItemVBinding>inflateInternal(inflater, R.layout.act_jiao_yu_item_v, root, attachToRoot, component);
  }

  @NonNull
  public static ActJiaoYuItemVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJiaoYuItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root view has no parent.
    return ViewDataBinding.<ActJiaoYuItemVBinding>inflateInternal(inflater, R.layout.act_jiao_yu_item_v, null, false, component);
  }

  public static ActJiaoYuItemVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActJiaoYuItemVBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_jiao_yu_item_v, because bind looks
    // up the binding by this layout id.
    return (ActJiaoYuItemVBinding)bind(component, view, R.layout.act_jiao_yu_item_v);
  }
}
