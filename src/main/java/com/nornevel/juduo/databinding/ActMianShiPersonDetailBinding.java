/*
 * Holds seventeen view references for a detail screen and a bindable click listener. The views
 * include a map view, a rounded image, a bottom LinearLayout and a root LinearLayout. They are
 * fixed through the protected constructor, the subclass implements setClick, and getClick returns
 * the stored listener.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActMianShiPersonDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView accept;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView audate;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final TextView chat;

    @NonNull
    public final TextView companyname;

    @NonNull
    public final TextView daoHang;

    @NonNull
    public final TextView icBack;

    @NonNull
    public final XCRoundRectV2ImageView image;

    @NonNull
    public final TextView lookUp;

    @NonNull
    public final MapView mapview;

    @NonNull
    public final TextView refause;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView sexicon;

    @NonNull
    public final TextView statustxt;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView zhiwei;

    /**
     * The views are passed in alphabetical order of their field names, from accept to zhiwei, and
     * a subclass must keep that order, because each argument is assigned to the field of the same
     * name.
     */
    protected ActMianShiPersonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accept
            , TextView address
            , TextView audate
            , LinearLayout bottom
            , TextView chat
            , TextView companyname
            , TextView daoHang
            , TextView icBack
            , XCRoundRectV2ImageView image
            , TextView lookUp
            , MapView mapview
            , TextView refause
            , LinearLayout root
            , ImageView sexicon
            , TextView statustxt
            , TextView username
            , TextView zhiwei
    ) {
        // The base class receives the binding component, the root view and the number of
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accept = accept;
        this.address = address;
        this.audate = audate;
        this.bottom = bottom;
        this.chat = chat;
        this.companyname = companyname;
        this.daoHang = daoHang;
        this.icBack = icBack;
        this.image = image;
        this.lookUp = lookUp;
        this.mapview = mapview;
        this.refause = refause;
        this.root = root;
        this.sexicon = sexicon;
        this.statustxt = statustxt;
        this.username = username;
        this.zhiwei = zhiwei;
    }

    /**
     * The subclass decides which of the seventeen views receive the listener.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        // Returns null until a listener has been set through setClick.
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
