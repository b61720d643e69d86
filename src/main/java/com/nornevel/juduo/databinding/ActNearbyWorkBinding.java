/*
 * Declares the views of act_nearby_work, namely a banner, a list, a pull-to-refresh frame, a
 * scroll view and an included title binding, and the static methods that inflate or bind that
 * layout. Unlike the other screens it has no bindable variable, so once built it only exposes
 * these references. The component-less overloads use the default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.youth.banner.Banner;

public abstract class ActNearbyWorkBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AutoListView listView;

  @NonNull
  public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A binding of the included nearby title layout rather than a plain view.
   */
  @NonNull
  public final ActWhiteNearbyTitleBinding title;

  protected ActNearbyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AutoListView listView, PtrClassicFrameLayout rotateHeaderWebViewFrame,
      ScrollView scrollView, ActWhiteNearbyTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.listView = listView;
    this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
    this.scrollView = scrollView;
    this.title = title;
    // Makes the title a contained binding so its rebind requests route through this one; it must
    // run after the field is set, since it reads this.title.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActNearbyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNearbyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_nearby_work and returns the binding built for that layout id.
    return ViewDataBinding.<ActNearbyWorkBinding>inflateInternal(inflater, R.layout.act_nearby_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActNearbyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNearbyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActNearbyWorkBinding>inflateInternal(inflater, R.layout.act_nearby_work, null, false, component);
  }

  public static ActNearbyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNearbyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from R.layout.act_nearby_work; the layout id decides which
    // binding class is built.
    return (ActNearbyWorkBinding)bind(component, view, R.layout.act_nearby_work);
  }
}
