/*
 * Exposes typed references to the views of one layout that code must reach directly: text views,
 * images, a map view, a RecyclerView, an AutoListView and two LinearLayout containers. A subclass
 * constructor hands in every reference once, and the fields are final afterwards. A single click
 * listener lives in mClick; ActJianZhiDetailBindingImpl stores it through setClick and attaches it
 * to six of these views whenever its bindings run.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nornevel.juduo.widget.widget.AutoListView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActJianZhiDetailBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    /**
     * One of six views whose click listener is replaced with mClick on each binding pass in the
     * subclass; the others are chatItem, city, companyinfo, jinbao and shoucang.
     */
    @NonNull
    public final TextView baoming;

    @NonNull
    public final TextView chatItem;

    @NonNull
    public final TextView city;

    @NonNull
    public final TextView clumpaddress;

    @NonNull
    public final TextView clumpdatetime;

    @NonNull
    public final TextView company;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final LinearLayout companyinfo;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView jinbao;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView needNum;

    @NonNull
    public final TextView posdemand;

    @NonNull
    public final TextView posdescribe;

    @NonNull
    public final TextView position;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Despite its name, this is the view with id root, mapped to slot 1 by the subclass. It is not
     * the binding's top-level view, which is slot 0 and is what getRoot returns.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView salaryunit;

    @NonNull
    public final TextView sex;

    @NonNull
    public final ImageView shoucang;

    @NonNull
    public final TextView signupendtime;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView xingZi;

    /**
     * Parameters come in alphabetical order of field name, not layout order. The subclass picks
     * each one from the mapped array by slot, so adding a view means keeping the parameter
     * position and the slot in step.
     */
    protected ActJianZhiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar
            , TextView baoming
            , TextView chatItem
            , TextView city
            , TextView clumpaddress
            , TextView clumpdatetime
            , TextView company
            , TextView companyName
            , LinearLayout companyinfo
            , TextView date
            , TextView jinbao
            , AutoListView listView
            , ImageView logo
            , MapView mapview
            , TextView name
            , TextView needNum
            , TextView posdemand
            , TextView posdescribe
            , TextView position
            , TextView positionText
            , RecyclerView recycleView
            , LinearLayout root
            , TextView salaryunit
            , TextView sex
            , ImageView shoucang
            , TextView signupendtime
            , TextView time
            , TextView updateTime
            , TextView xingZi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.baoming = baoming;
        this.chatItem = chatItem;
        this.city = city;
        this.clumpaddress = clumpaddress;
        this.clumpdatetime = clumpdatetime;
        this.company = company;
        this.companyName = companyName;
        this.companyinfo = companyinfo;
        this.date = date;
        this.jinbao = jinbao;
        this.listView = listView;
        this.logo = logo;
        this.mapview = mapview;
        this.name = name;
        this.needNum = needNum;
        this.posdemand = posdemand;
        this.posdescribe = posdescribe;
        this.position = position;
        this.positionText = positionText;
        this.recycleView = recycleView;
        this.root = root;
        this.salaryunit = salaryunit;
        this.sex = sex;
        this.shoucang = shoucang;
        this.signupendtime = signupendtime;
        this.time = time;
        this.updateTime = updateTime;
        this.xingZi = xingZi;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
