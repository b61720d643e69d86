/*
 * Gives typed access to the act_quan_zhi_item layout: a CircleImageView avatar, a sex ImageView
 * and four TextViews inside a LinearLayout. It also holds a click listener. Static factories
 * inflate the layout or bind to an existing view through the base class, falling back to the
 * default component. The concrete subclass sets the listener only on root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActQuanZhiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView option;

  /**
   * Here root is the layout's own top view, the same view getRoot returns, unlike the root field
   * of ActQuanZhiBinding.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final CircleImageView useLogo;

  /**
   * The listener that the subclass sets on root. It is null until setClick is called.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass's casts must keep to
   * it.
   */
  protected ActQuanZhiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, TextView name, TextView option, LinearLayout root, TextView salary,
      ImageView sex, CircleImageView useLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.name = name;
    this.option = option;
    this.root = root;
    this.salary = salary;
    this.sex = sex;
    this.useLogo = useLogo;
  }

  /**
   * The subclass stores the listener and requests a rebind; the view is updated only when bindings
   * run.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates the item with the given parent; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ActQuanZhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuanZhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQuanZhiItemBinding>inflateInternal(inflater, R.layout.act_quan_zhi_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the top view has no container layout parameters.
   */
  @NonNull
  public static ActQuanZhiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuanZhiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActQuanZhiItemBinding>inflateInternal(inflater, R.layout.act_quan_zhi_item, null, false, component);
  }

  /**
   * The view must come from act_quan_zhi_item; the overload below casts the base lookup's result
   * to this type.
   */
  public static ActQuanZhiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQuanZhiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActQuanZhiItemBinding)bind(component, view, R.layout.act_quan_zhi_item);
  }
}
