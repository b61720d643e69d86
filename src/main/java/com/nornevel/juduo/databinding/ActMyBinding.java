/*
 * Declares what the act_my layout exposes: fifty final view references and a bindable click
 * listener, plus static inflate and bind methods that return a concrete subclass created by the
 * data binding library. The protected constructor receives each view already resolved by a
 * subclass and stores it once. Because the fields are final, a binding stays tied to one view
 * tree. Callers set a single OnClickListener through setClick, and getClick returns whatever was
 * stored. The inflate and bind overloads that take no component fall through to the overloads that
 * take DataBindingUtil's default component.
 */
package com.nornevel.juduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActMyBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClick;
    /**
     * The subclass must pass views in exactly this parameter order. Many neighbouring parameters
     * share a type, such as runs of LinearLayout, so swapping two of them would compile and
     * quietly put views into the wrong fields.
     */
    protected ActMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout alreadyTou
        , android.widget.TextView authstatus
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.LinearLayout avatarTab
        , android.widget.LinearLayout editorInformation
        , android.widget.LinearLayout exchange
        , android.widget.LinearLayout exchangeV1
        , android.widget.TextView ganxingqu
        , android.widget.LinearLayout gouTong
        , android.widget.LinearLayout gouTongV1
        , android.widget.LinearLayout helpCenter
        , android.widget.LinearLayout helpCenterV1
        , android.widget.LinearLayout homeTab
        , android.widget.ImageView icMsg
        , android.widget.ImageView icSetting
        , android.widget.LinearLayout icSettingV1
        , android.widget.LinearLayout icSettingV2
        , android.widget.TextView integral
        , android.widget.TextView integralC
        , android.widget.LinearLayout intentApplyManager
        , android.widget.LinearLayout intestring
        , android.widget.LinearLayout intestringV1
        , android.widget.TextView invite
        , android.widget.TextView isDaKa
        , android.widget.TextView jifen
        , android.widget.TextView jobStatus
        , android.widget.LinearLayout managerGangWei
        , android.widget.LinearLayout mianShi
        , android.widget.LinearLayout mianShiGuang
        , android.widget.LinearLayout mianShiGuangV1
        , android.widget.LinearLayout mianShiV1
        , android.widget.TextView msgText
        , android.widget.TextView msgTextV1
        , android.widget.LinearLayout myScore
        , android.widget.LinearLayout myScoreV1
        , android.widget.LinearLayout publicInformation
        , android.widget.LinearLayout qieHuanRole
        , android.widget.LinearLayout qieHuanRoleV1
        , android.widget.LinearLayout qiuZhiStatus
        , android.widget.LinearLayout qiuZhiZe
        , android.widget.LinearLayout qiuZhiZeV1
        , android.widget.LinearLayout real
        , android.widget.LinearLayout realLunZheng
        , android.widget.TextView settingInfo
        , android.widget.LinearLayout tab01
        , android.widget.TextView toujianli
        , android.widget.TextView username
        , android.widget.LinearLayout xuanJiangHuiManager
        , android.widget.TextView yaoqing
        , android.widget.LinearLayout zhiPeiManager
    ) {
        // _localFieldCount sizes the parent's table of observed fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyTou = alreadyTou;
        this.authstatus = authstatus;
        this.avatar = avatar;
        this.avatarTab = avatarTab;
        this.editorInformation = editorInformation;
        this.exchange = exchange;
        this.exchangeV1 = exchangeV1;
        this.ganxingqu = ganxingqu;
        this.gouTong = gouTong;
        this.gouTongV1 = gouTongV1;
        this.helpCenter = helpCenter;
        this.helpCenterV1 = helpCenterV1;
        this.homeTab = homeTab;
        this.icMsg = icMsg;
        this.icSetting = icSetting;
        this.icSettingV1 = icSettingV1;
        this.icSettingV2 = icSettingV2;
        this.integral = integral;
        this.integralC = integralC;
        this.intentApplyManager = intentApplyManager;
        this.intestring = intestring;
        this.intestringV1 = intestringV1;
        this.invite = invite;
        this.isDaKa = isDaKa;
        this.jifen = jifen;
        this.jobStatus = jobStatus;
        this.managerGangWei = managerGangWei;
        this.mianShi = mianShi;
        this.mianShiGuang = mianShiGuang;
        this.mianShiGuangV1 = mianShiGuangV1;
        this.mianShiV1 = mianShiV1;
        this.msgText = msgText;
        this.msgTextV1 = msgTextV1;
        this.myScore = myScore;
        this.myScoreV1 = myScoreV1;
        this.publicInformation = publicInformation;
        this.qieHuanRole = qieHuanRole;
        this.qieHuanRoleV1 = qieHuanRoleV1;
        this.qiuZhiStatus = qiuZhiStatus;
        this.qiuZhiZe = qiuZhiZe;
        this.qiuZhiZeV1 = qiuZhiZeV1;
        this.real = real;
        this.realLunZheng = realLunZheng;
        this.settingInfo = settingInfo;
        this.tab01 = tab01;
        this.toujianli = toujianli;
        this.username = username;
        this.xuanJiangHuiManager = xuanJiangHuiManager;
        this.yaoqing = yaoqing;
        this.zhiPeiManager = zhiPeiManager;
    }
    /**
     * Each of these fields is assigned once, in the constructor, and screen code reads them
     * directly. Nothing here checks them for null.
     */
    public final android.widget.LinearLayout alreadyTou;
    public final android.widget.TextView authstatus;
    /**
     * The subclass casts this slot to CircleImageView from the hdodenhof library, so the layout
     * must use that exact class or the cast fails.
     */
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.LinearLayout avatarTab;
    public final android.widget.LinearLayout editorInformation;
    public final android.widget.LinearLayout exchange;
    public final android.widget.LinearLayout exchangeV1;
    public final android.widget.TextView ganxingqu;
    public final android.widget.LinearLayout gouTong;
    public final android.widget.LinearLayout gouTongV1;
    public final android.widget.LinearLayout helpCenter;
    public final android.widget.LinearLayout helpCenterV1;
    public final android.widget.LinearLayout homeTab;
    public final android.widget.ImageView icMsg;
    public final android.widget.ImageView icSetting;
    public final android.widget.LinearLayout icSettingV1;
    public final android.widget.LinearLayout icSettingV2;
    public final android.widget.TextView integral;
    public final android.widget.TextView integralC;
    public final android.widget.LinearLayout intentApplyManager;
    public final android.widget.LinearLayout intestring;
    public final android.widget.LinearLayout intestringV1;
    public final android.widget.TextView invite;
    public final android.widget.TextView isDaKa;
    public final android.widget.TextView jifen;
    public final android.widget.TextView jobStatus;
    public final android.widget.LinearLayout managerGangWei;
    public final android.widget.LinearLayout mianShi;
    public final android.widget.LinearLayout mianShiGuang;
    public final android.widget.LinearLayout mianShiGuangV1;
    public final android.widget.LinearLayout mianShiV1;
    public final android.widget.TextView msgText;
    public final android.widget.TextView msgTextV1;
    public final android.widget.LinearLayout myScore;
    public final android.widget.LinearLayout myScoreV1;
    public final android.widget.LinearLayout publicInformation;
    public final android.widget.LinearLayout qieHuanRole;
    public final android.widget.LinearLayout qieHuanRoleV1;
    public final android.widget.LinearLayout qiuZhiStatus;
    public final android.widget.LinearLayout qiuZhiZe;
    public final android.widget.LinearLayout qiuZhiZeV1;
    public final android.widget.LinearLayout real;
    public final android.widget.LinearLayout realLunZheng;
    public final android.widget.TextView settingInfo;
    public final android.widget.LinearLayout tab01;
    public final android.widget.TextView toujianli;
    public final android.widget.TextView username;
    public final android.widget.LinearLayout xuanJiangHuiManager;
    public final android.widget.TextView yaoqing;
    public final android.widget.LinearLayout zhiPeiManager;
    /**
     * Returns the last listener stored, or null before any setClick call.
     */
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    /**
     * ActMyBindingImpl stores the value in mClick and requests a rebind, so the listener reaches
     * the views only on the next executeBindings.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    @NonNull
    public static ActMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates act_my and returns the binding the library builds for it. The
        // cast holds because that layout's binding class extends ActMyBinding. With attachToRoot
        // false, root only supplies layout parameters.
        return (ActMyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_my, root, attachToRoot, component);
    }
    @NonNull
    public static ActMyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the layout_ attributes on the XML root are not applied until the
        // view is added to a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActMyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActMyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.nornevel.juduo.R.layout.act_my, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating one; the view must be the root of an
     * act_my layout.
     */
    public static ActMyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActMyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited static bind looks up the binding for layout act_my on this view and
        // returns it cast to this type.
        return (ActMyBinding)bind(component, view, com.nornevel.juduo.R.layout.act_my);
    }
}
