/*
 * Typed view holder for the act_all_option_v2_detail layout: a grid view, a list view and an
 * included title binding, with no bindable variables. The static factories pass the layout
 * resource to the data binding runtime and return the binding it creates. The constructor links
 * the included title to this binding, so the title's rebinds run through the parent.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;

public abstract class ActAllOptionV2DetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoGridView gridView03;

  @NonNull
  public final AutoListView listView;

  @NonNull
  public final ActWhiteTitleBinding title;

  /**
   * Stores views that the subclass has already resolved. _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected ActAllOptionV2DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoGridView gridView03, AutoListView listView, ActWhiteTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView03 = gridView03;
    this.listView = listView;
    this.title = title;
    // Registers this binding as the title's container, so rebind requests from the title are
    // routed through this binding.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActAllOptionV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActAllOptionV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAllOptionV2DetailBinding>inflateInternal(inflater, R.layout.act_all_option_v2_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActAllOptionV2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActAllOptionV2DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAllOptionV2DetailBinding>inflateInternal(inflater, R.layout.act_all_option_v2_detail, null, false, component);
  }

  public static ActAllOptionV2DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  public static ActAllOptionV2DetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_all_option_v2_detail layout, because the
    // runtime chooses the binding class by that resource.
    return (ActAllOptionV2DetailBinding)bind(component, view, R.layout.act_all_option_v2_detail);
  }
}
