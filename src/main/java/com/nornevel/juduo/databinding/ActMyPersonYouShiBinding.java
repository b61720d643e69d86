/*
 * Declares the views of act_my_person_you_shi, namely an edit field, a save text and an included
 * title binding, plus a bindable click listener and static methods that inflate or bind the
 * layout. The component-less overloads fetch the default component and delegate to the deprecated
 * ones, which pass the layout id to ViewDataBinding; the subclass built there supplies the views
 * and applies the listener.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActMyPersonYouShiBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView save;

  /**
   * A binding of the included act_white_title layout rather than a plain view; it is refreshed
   * together with this one.
   */
  @NonNull
  public final ActWhiteTitleBinding title;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActMyPersonYouShiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, TextView save, ActWhiteTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.save = save;
    this.title = title;
    // Registers the title as a contained binding so its rebind requests are routed through this
    // binding; it must follow the assignment above, since it reads this.title.
    setContainedBinding(this.title);
  }

  /**
   * The subclass applies a new listener to the save view only.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActMyPersonYouShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyPersonYouShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyPersonYouShiBinding>inflateInternal(inflater, R.layout.act_my_person_you_shi, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyPersonYouShiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyPersonYouShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ActMyPersonYouShiBinding>inflateInternal(inflater, R.layout.act_my_person_you_shi, null, false, component);
  }

  public static ActMyPersonYouShiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyPersonYouShiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMyPersonYouShiBinding)bind(component, view, R.layout.act_my_person_you_shi);
  }
}
