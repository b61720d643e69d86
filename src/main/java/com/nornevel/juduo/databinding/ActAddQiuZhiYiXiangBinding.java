/*
 * Typed view holder for the act_add_qiu_zhi_yi_xiang layout. It has one public final field per
 * exposed view, an included title binding and a bindable click listener. Callers get an instance
 * through the static inflate or bind factories, which pass the layout resource to the data binding
 * runtime. The concrete subclass implements setClick and applies the listener to the clickable
 * views when bindings run.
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

public abstract class ActAddQiuZhiYiXiangBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout exceptOption;

  @NonNull
  public final LinearLayout exceptRank;

  @NonNull
  public final LinearLayout exceptSalar;

  @NonNull
  public final TextView finished;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final LinearLayout qiuZhiType;

  @NonNull
  public final TextView qiuZhiZeText;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView salar;

  @NonNull
  public final LinearLayout selectWork;

  @NonNull
  public final ActWhiteTitleBinding title;

  @NonNull
  public final TextView workCity;

  /**
   * Listener last passed to setClick. It is null until one is set, and it is read both by getClick
   * and during binding.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Receives views the subclass has already resolved from the inflated tree. _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected ActAddQiuZhiYiXiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout exceptOption, LinearLayout exceptRank, LinearLayout exceptSalar,
      TextView finished, TextView optionText, LinearLayout qiuZhiType, TextView qiuZhiZeText,
      TextView rank, TextView salar, LinearLayout selectWork, ActWhiteTitleBinding title,
      TextView workCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exceptOption = exceptOption;
    this.exceptRank = exceptRank;
    this.exceptSalar = exceptSalar;
    this.finished = finished;
    this.optionText = optionText;
    this.qiuZhiType = qiuZhiType;
    this.qiuZhiZeText = qiuZhiZeText;
    this.rank = rank;
    this.salar = salar;
    this.selectWork = selectWork;
    this.title = title;
    // Registers this binding as the title binding's container, so a rebind that the title requests
    // is routed through this binding.
    setContainedBinding(this.title);
    this.workCity = workCity;
  }

  /**
   * Implementations store the listener and schedule a rebind. The views do not receive the
   * listener until pending bindings execute.
   */
  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActAddQiuZhiYiXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActAddQiuZhiYiXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddQiuZhiYiXiangBinding>inflateInternal(inflater, R.layout.act_add_qiu_zhi_yi_xiang, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActAddQiuZhiYiXiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActAddQiuZhiYiXiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAddQiuZhiYiXiangBinding>inflateInternal(inflater, R.layout.act_add_qiu_zhi_yi_xiang, null, false, component);
  }

  public static ActAddQiuZhiYiXiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  public static ActAddQiuZhiYiXiangBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_add_qiu_zhi_yi_xiang layout, because the
    // runtime picks the binding class by that resource.
    return (ActAddQiuZhiYiXiangBinding)bind(component, view, R.layout.act_add_qiu_zhi_yi_xiang);
  }
}
