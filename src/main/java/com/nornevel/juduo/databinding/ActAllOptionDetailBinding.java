/*
 * Typed view holder for the act_all_option_detail layout. It holds public final references to the
 * layout's text, image, list, map and container views, plus a bindable click listener, and it has
 * no included bindings. The static inflate and bind factories pass the layout resource to the data
 * binding runtime and return the binding it creates. The concrete subclass implements setClick and
 * applies the listener to the clickable views when bindings execute.
 */
package com.nornevel.juduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActAllOptionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView area;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final RelativeLayout chatItem;

  @NonNull
  public final RelativeLayout city;

  @NonNull
  public final LinearLayout company;

  @NonNull
  public final TextView companyname;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView industryname;

  @NonNull
  public final ImageView jinbao;

  @NonNull
  public final AutoListView listView;

  @NonNull
  public final XCRoundRectV2ImageView logo;

  /**
   * Map view from the Tencent map SDK. The binding only holds the reference and makes no calls on
   * it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView posdescribe;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView putResume;

  @NonNull
  public final TextView qyxzname;

  /**
   * Typed as a LinearLayout, not a list widget.
   */
  @NonNull
  public final LinearLayout recycleView;

  @NonNull
  public final AutoMoveRecycleView recycleViewSalary;

  /**
   * A LinearLayout inside the layout, not the binding's root view. getRoot() returns the outer
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView salaryrange;

  @NonNull
  public final TextView scale;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shoucang;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView xueli;

  /**
   * Listener last passed to setClick. It is null until one is set and is read when bindings
   * execute.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * All 29 views arrive already resolved and are stored as given. Nothing here is registered as a
   * contained binding, because the layout has no includes.
   */
  protected ActAllOptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView area, CircleImageView avatar, ImageView chat, RelativeLayout chatItem,
      RelativeLayout city, LinearLayout company, TextView companyname, TextView date,
      TextView industryname, ImageView jinbao, AutoListView listView, XCRoundRectV2ImageView logo,
      MapView mapview, ImageView message, TextView posdescribe, TextView position,
      TextView putResume, TextView qyxzname, LinearLayout recycleView,
      AutoMoveRecycleView recycleViewSalary, LinearLayout root, TextView salaryrange, TextView scale,
      ScrollView scrollView, ImageView shoucang, TextView topic, TextView username, TextView xueli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.area = area;
    this.avatar = avatar;
    this.chat = chat;
    this.chatItem = chatItem;
    this.city = city;
    this.company = company;
    this.companyname = companyname;
    this.date = date;
    this.industryname = industryname;
    this.jinbao = jinbao;
    this.listView = listView;
    this.logo = logo;
    this.mapview = mapview;
    this.message = message;
    this.posdescribe = posdescribe;
    this.position = position;
    this.putResume = putResume;
    this.qyxzname = qyxzname;
    this.recycleView = recycleView;
    this.recycleViewSalary = recycleViewSalary;
    this.root = root;
    this.salaryrange = salaryrange;
    this.scale = scale;
    this.scrollView = scrollView;
    this.shoucang = shoucang;
    this.topic = topic;
    this.username = username;
    this.xueli = xueli;
  }

  /**
   * Implementations store the listener and request a rebind. The views only see the listener after
   * pending bindings run.
   */
  public abstract void setClick(@Nullable OnClickListener Click);

  @Nullable
  public OnClickListener getClick() {
    // Returns the stored listener, not the one the views currently have. The two differ until
    // pending bindings run.
    return mClick;
  }

  @NonNull
  public static ActAllOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActAllOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAllOptionDetailBinding>inflateInternal(inflater, R.layout.act_all_option_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActAllOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  @NonNull
  public static ActAllOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAllOptionDetailBinding>inflateInternal(inflater, R.layout.act_all_option_detail, null, false, component);
  }

  public static ActAllOptionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the version without the component argument instead.
   */
  @Deprecated
  public static ActAllOptionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an act_all_option_detail layout, because the
    // runtime chooses the binding class by that resource.
    return (ActAllOptionDetailBinding)bind(component, view, R.layout.act_all_option_detail);
  }
}
