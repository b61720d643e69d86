/*
 * Gives typed access to the views of the act_question_detail layout and holds a click listener.
 * The layout includes an included title layout held as a nested ActWhiteTitleRightBinding, a
 * MagicIndicator, an AutoGridView and an AutoListView. The constructor stores every reference and
 * links the title binding to this one as its container. Static factories inflate the layout or
 * bind to an existing view through the base class, using the default component when none is given.
 * setClick is left for a subclass to implement.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.widget.AutoGridView;
import com.nornevel.juduo.widget.widget.AutoListView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActQuestionDetailBinding extends ViewDataBinding {
  /**
   * add, pubDongtai, putDongTaiV2, goComment and careQuestion are only references here; this class
   * sets no listener on any of them.
   */
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView addDongTai;

  @NonNull
  public final TextView answercount;

  @NonNull
  public final TextView attach;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout careQuestion;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout goComment;

  /**
   * Both the grid and the list are custom widgets, and this class gives neither an adapter nor a
   * listener.
   */
  @NonNull
  public final AutoGridView gridView;

  @NonNull
  public final TextView htopic;

  @NonNull
  public final TextView job;

  @NonNull
  public final AutoListView listView;

  /**
   * This class only holds the indicator and does no navigator or tab setup on it.
   */
  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final TextView noAttach;

  @NonNull
  public final ImageView pubDongtai;

  @NonNull
  public final RelativeLayout putDongTaiV2;

  @NonNull
  public final TextView realName;

  /**
   * This root is just a LinearLayout field; getRoot returns the view passed in as _root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the binding of the included title layout rather than a view, so the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final ActWhiteTitleRightBinding title;

  @NonNull
  public final TextView topic;

  /**
   * Listener slot for setClick. It is null until set, and getClick returns it unchanged.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the fields, so any subclass must pass its views
   * and the title binding in this exact order.
   */
  protected ActQuestionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView addDongTai, TextView answercount, TextView attach,
      CircleImageView avatar, LinearLayout careQuestion, FrameLayout container, TextView content,
      TextView date, RelativeLayout goComment, AutoGridView gridView, TextView htopic, TextView job,
      AutoListView listView, MagicIndicator magicIndicator1, TextView noAttach, ImageView pubDongtai,
      RelativeLayout putDongTaiV2, TextView realName, LinearLayout root,
      ActWhiteTitleRightBinding title, TextView topic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addDongTai = addDongTai;
    this.answercount = answercount;
    this.attach = attach;
    this.avatar = avatar;
    this.careQuestion = careQuestion;
    this.container = container;
    this.content = content;
    this.date = date;
    this.goComment = goComment;
    this.gridView = gridView;
    this.htopic = htopic;
    this.job = job;
    this.listView = listView;
    this.magicIndicator1 = magicIndicator1;
    this.noAttach = noAttach;
    this.pubDongtai = pubDongtai;
    this.putDongTaiV2 = putDongTaiV2;
    this.realName = realName;
    this.root = root;
    this.title = title;
    // Makes this binding the container of the title binding so the two are executed together. It
    // comes after the field is assigned because it reads this.title.
    setContainedBinding(this.title);
    this.topic = topic;
  }

  /**
   * An implementation must store the listener in mClick for getClick to return it.
   */
  public abstract void setClick(@Nullable android.view.View.OnClickListener click);

  @Nullable
  public android.view.View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the returned top view.
   */
  @NonNull
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActQuestionDetailBinding>inflateInternal(inflater, R.layout.act_question_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is returned unattached and without container layout
   * parameters.
   */
  @NonNull
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActQuestionDetailBinding>inflateInternal(inflater, R.layout.act_question_detail, null, false, component);
  }

  /**
   * The view must have been inflated from act_question_detail; the overload below casts the base
   * result to this type.
   */
  public static ActQuestionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActQuestionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActQuestionDetailBinding)bind(component, view, R.layout.act_question_detail);
  }
}
