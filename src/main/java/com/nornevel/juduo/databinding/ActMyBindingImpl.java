/*
 * Concrete binding for act_my that resolves 51 view slots once, then pushes one shared click
 * listener onto thirty-two of them. Slots 0 to 32 hold views tagged in the layout, and slots 33 to
 * 50 hold views found by id through sViewsWithIds. The private constructor casts each slot into
 * the parent's field order. setClick, also reached through setVariable, and invalidateAll mark
 * bits in mDirtyFlags under synchronized(this). executeBindings copies and clears those bits
 * before reapplying the listener. No observable fields are tracked.
 */
package com.nornevel.juduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nornevel.juduo.R;

public class ActMyBindingImpl extends ActMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no child binding needs invalidation, lifecycle or bind
        // calls forwarded to it.
        sIncludes = null;
        // These views have ids but no bindings, and each id maps to a fixed slot between 33 and
        // 50. For example, R.id.username lands in slot 34, which the constructor casts to TextView
        // for the username field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_01, 33);
        sViewsWithIds.put(R.id.username, 34);
        sViewsWithIds.put(R.id.setting_info, 35);
        sViewsWithIds.put(R.id.qiu_zhi_ze, 36);
        sViewsWithIds.put(R.id.msg_text, 37);
        sViewsWithIds.put(R.id.yaoqing, 38);
        sViewsWithIds.put(R.id.toujianli, 39);
        sViewsWithIds.put(R.id.ganxingqu, 40);
        sViewsWithIds.put(R.id.mian_shi_guang, 41);
        sViewsWithIds.put(R.id.msg_text_v1, 42);
        sViewsWithIds.put(R.id.invite, 43);
        sViewsWithIds.put(R.id.integral_c, 44);
        sViewsWithIds.put(R.id.qiu_zhi_ze_v1, 45);
        sViewsWithIds.put(R.id.job_status, 46);
        sViewsWithIds.put(R.id.authstatus, 47);
        sViewsWithIds.put(R.id.integral, 48);
        sViewsWithIds.put(R.id.mian_shi_guang_v1, 49);
        sViewsWithIds.put(R.id.jifen, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor reads slot 50, so the array size passed here cannot be smaller than 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        // Each slot must agree with the layout's tag order or with sViewsWithIds; for example,
        // avatar is read from slot 3 and must be a CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Tags are cleared only for views reached through tags. The id-mapped views in slots 33 to
        // 50 are left as they are.
        this.alreadyTou.setTag(null);
        this.avatar.setTag(null);
        this.avatarTab.setTag(null);
        this.editorInformation.setTag(null);
        this.exchange.setTag(null);
        this.exchangeV1.setTag(null);
        this.gouTong.setTag(null);
        this.gouTongV1.setTag(null);
        this.helpCenter.setTag(null);
        this.helpCenterV1.setTag(null);
        this.homeTab.setTag(null);
        this.icMsg.setTag(null);
        this.icSetting.setTag(null);
        this.icSettingV1.setTag(null);
        this.icSettingV2.setTag(null);
        this.intentApplyManager.setTag(null);
        this.intestring.setTag(null);
        this.intestringV1.setTag(null);
        this.isDaKa.setTag(null);
        this.managerGangWei.setTag(null);
        // The root LinearLayout is held here because the parent declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mianShi.setTag(null);
        this.mianShiV1.setTag(null);
        this.myScore.setTag(null);
        this.myScoreV1.setTag(null);
        this.publicInformation.setTag(null);
        this.qieHuanRole.setTag(null);
        this.qieHuanRoleV1.setTag(null);
        this.qiuZhiStatus.setTag(null);
        this.real.setTag(null);
        this.realLunZheng.setTag(null);
        this.xuanJiangHuiManager.setTag(null);
        this.zhiPeiManager.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so the first pass assigns the current listener, even when it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x2 alone passes the 0x3 mask in
                // executeBindings and so covers the click bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included binding, pending state depends only on the dirty bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to a setter; any other id returns false without any change.
        if (1 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the listener; OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules the pass rather than running it, so several setClick calls
        // before that pass produce one assignment, using the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to watch, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a setClick call made during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // 0x3 covers the click bit and the invalidate bit. Example: right after construction
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so all thirty-two views receive the current
        // listener. A null listener removes one set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.alreadyTou.setOnClickListener(Click);
                    this.avatar.setOnClickListener(Click);
                    this.avatarTab.setOnClickListener(Click);
                    this.editorInformation.setOnClickListener(Click);
                    this.exchange.setOnClickListener(Click);
                    this.exchangeV1.setOnClickListener(Click);
                    this.gouTong.setOnClickListener(Click);
                    this.gouTongV1.setOnClickListener(Click);
                    this.helpCenter.setOnClickListener(Click);
                    this.helpCenterV1.setOnClickListener(Click);
                    this.homeTab.setOnClickListener(Click);
                    this.icMsg.setOnClickListener(Click);
                    this.icSetting.setOnClickListener(Click);
                    this.icSettingV1.setOnClickListener(Click);
                    this.icSettingV2.setOnClickListener(Click);
                    this.intentApplyManager.setOnClickListener(Click);
                    this.intestring.setOnClickListener(Click);
                    this.intestringV1.setOnClickListener(Click);
                    // The TextView isDaKa gets the same listener as the layouts. Because one
                    // OnClickListener serves every view, it has to tell them apart itself, for
                    // example by view id.
                    this.isDaKa.setOnClickListener(Click);
                    this.managerGangWei.setOnClickListener(Click);
                    this.mianShi.setOnClickListener(Click);
                    this.mianShiV1.setOnClickListener(Click);
                    this.myScore.setOnClickListener(Click);
                    this.myScoreV1.setOnClickListener(Click);
                    this.publicInformation.setOnClickListener(Click);
                    this.qieHuanRole.setOnClickListener(Click);
                    this.qieHuanRoleV1.setOnClickListener(Click);
                    this.qiuZhiStatus.setOnClickListener(Click);
                    this.real.setOnClickListener(Click);
                    this.realLunZheng.setOnClickListener(Click);
                    this.xuanJiangHuiManager.setOnClickListener(Click);
                    this.zhiPeiManager.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
