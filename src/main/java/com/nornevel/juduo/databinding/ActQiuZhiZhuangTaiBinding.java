/*
 * Gives typed access to the views of the act_qiu_zhi_zhuang_tai layout and holds one click
 * listener for them. Static factories either inflate that layout or attach to a view that already
 * holds it. Both go through the base class and use the default binding component when none is
 * given. Callers get an instance from inflate or bind and then call setClick. The concrete
 * subclass chooses which views get the listener and applies it on the next binding pass.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActQiuZhiZhuangTaiBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so a reference
   * stays tied to one inflated view tree.
   */
  @NonNull
  public final TextView addExcept;

  @NonNull
  public final RelativeLayout addExceptAll;

  @NonNull
  public final RelativeLayout icBack;

  /**
   * Holds the listener last passed to setClick. It is null until then, and getClick returns this
   * field unchanged.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActQiuZhiZhuangTaiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addExcept, RelativeLayout addExceptAll, RelativeLayout icBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExcept = addExcept;
    this.addExceptAll = addExceptAll;
    this.icBack = icBack;
  }

  /**
   * The subclass stores the listener and marks it dirty instead of setting it on views at once, so
   * views pick it up on the next binding pass.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the returned top view and
   * does not receive it as a child.
   */
  @NonNull
  public static ActQiuZhiZhuangTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQiuZhiZhuangTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQiuZhiZhuangTaiBinding>inflateInternal(inflater, R.layout.act_qiu_zhi_zhuang_tai, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the top view gets no layout parameters from a container and is returned
   * unattached.
   */
  @NonNull
  public static ActQiuZhiZhuangTaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQiuZhiZhuangTaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActQiuZhiZhuangTaiBinding>inflateInternal(inflater, R.layout.act_qiu_zhi_zhuang_tai, null, false, component);
  }

  /**
   * Expects a view that was inflated from this layout; the overload below casts the base lookup's
   * result to this type.
   */
  public static ActQiuZhiZhuangTaiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQiuZhiZhuangTaiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActQiuZhiZhuangTaiBinding)bind(component, view, R.layout.act_qiu_zhi_zhuang_tai);
  }
}
