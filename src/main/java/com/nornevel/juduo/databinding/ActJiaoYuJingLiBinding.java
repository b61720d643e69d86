/*
 * Gives typed access to the views of the act_jiao_yu_jing_li layout and holds one click listener
 * variable. The included white title layout is exposed as a binding of its own. Inflate and bind
 * overloads resolve the layout id through ViewDataBinding. The subclass constructor passes the
 * views here and implements setClick, which stores the listener in mClick for the next binding
 * pass to attach.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public abstract class ActJiaoYuJingLiBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView save;

  @NonNull
  public final EditText schoolName;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView selectXueLi;

  @NonNull
  public final ActWhiteTitleBinding title;

  @NonNull
  public final EditText zhuangYe;

  /**
   * Marked Bindable, so setting it through setClick notifies property observers. getClick reads it
   * back, and it is null until set.
   */
  @Bindable
  protected OnClickListener mClick;

  protected ActJiaoYuJingLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime, TextView save, EditText schoolName, TextView selectTime,
      TextView selectXueLi, ActWhiteTitleBinding title, EditText zhuangYe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.save = save;
    this.schoolName = schoolName;
    this.selectTime = selectTime;
    this.selectXueLi = selectXueLi;
    this.title = title;
    // Registers the title binding as contained in this one, so rebind requests from the title are
    // routed through this binding.
    setContainedBinding(this.title);
    this.zhuangYe = zhuangYe;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Passing null gives the
   * bound views a null listener on the next pass.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActJiaoYuJingLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJiaoYuJingLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_jiao_yu_jing_li, which also inflates the included title layout that fills the
    // title field.
    return ViewDataBinding.<ActJiaoYuJingLiBinding>inflateInternal(inflater, R.layout.act_jiao_yu_jing_li, root, attachToRoot, component);
  }

  @NonNull
  public static ActJiaoYuJingLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActJiaoYuJingLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActJiaoYuJingLiBinding>inflateInternal(inflater, R.layout.act_jiao_yu_jing_li, null, false, component);
  }

  public static ActJiaoYuJingLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActJiaoYuJingLiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_jiao_yu_jing_li.
    return (ActJiaoYuJingLiBinding)bind(component, view, R.layout.act_jiao_yu_jing_li);
  }
}
