/*
 * Declares the views of act_my_score, namely an avatar, back and message areas, score texts, a
 * TabLayout and a ViewPager, with one bindable click listener and static methods that inflate or
 * bind the layout. The component-less overloads obtain the default component and call the
 * deprecated ones, which give the layout id to ViewDataBinding. The subclass created there fills
 * these fields and later applies the listener.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nornevel.juduo.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActMyScoreBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout icBack;

  @NonNull
  public final TextView integral;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final TextView scoreDetail;

  /**
   * Only stored here; nothing in the binding links this TabLayout to the ViewPager below.
   */
  @NonNull
  public final TabLayout tablayout;

  /**
   * A plain TextView, not an included layout binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Read back through getClick; only setClick in the subclass also triggers a rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores each view as handed in by the subclass; _localFieldCount goes to the base class, which
   * sizes its observed-field tracking from it.
   */
  protected ActMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RelativeLayout icBack, TextView integral, RelativeLayout message,
      TextView scoreDetail, TabLayout tablayout, TextView title, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icBack = icBack;
    this.integral = integral;
    this.message = message;
    this.scoreDetail = scoreDetail;
    this.tablayout = tablayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_my_score, under root when one is given, and returns
    // the binding for that layout.
    return ViewDataBinding.<ActMyScoreBinding>inflateInternal(inflater, R.layout.act_my_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the root view comes back detached.
    return ViewDataBinding.<ActMyScoreBinding>inflateInternal(inflater, R.layout.act_my_score, null, false, component);
  }

  public static ActMyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.act_my_score.
    return (ActMyScoreBinding)bind(component, view, R.layout.act_my_score);
  }
}
