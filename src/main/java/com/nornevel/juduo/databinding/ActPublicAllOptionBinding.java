/*
 * Declares the view handles for a long form layout: text inputs, clickable text fields, an image
 * with its action label, a FlowLayout, a submit view and an included white title bar, plus the
 * shared click listener field. Fields are in alphabetical order, matching the constructor
 * parameters, and the subclass passes its mapped views in that order. The subclass supplies
 * setClick and applies the listener; getClick returns the stored value.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nornevel.juduo.widget.widget.FlowLayout;

public abstract class ActPublicAllOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView addressDetail;

    /**
     * The EditText fields here receive no binding from the subclass; it only maps them by id.
     */
    @NonNull
    public final EditText editor;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView expire;

    /**
     * The subclass casts its slot 15 to this type, so the view with id flow must be a FlowLayout
     * or construction fails with a ClassCastException.
     */
    @NonNull
    public final FlowLayout flow;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView imageAction;

    @NonNull
    public final EditText jingyan;

    @NonNull
    public final EditText optionName;

    @NonNull
    public final EditText posdescribe;

    @NonNull
    public final EditText salary;

    @NonNull
    public final TextView salaryText;

    @NonNull
    public final TextView selectZhiWeiLei;

    @NonNull
    public final TextView selectZhiWeiLeiText;

    @NonNull
    public final TextView selectZhiWeiLeiV1;

    @NonNull
    public final TextView selectZhiWeiLeiV1Text;

    @NonNull
    public final TextView shenJi;

    @NonNull
    public final TextView shenJiV;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView submit;

    /**
     * The only included layout; unlike the plain view fields it is a binding, registered as a
     * child in the constructor.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final TextView xueli;

    @NonNull
    public final TextView xueliC;

    @NonNull
    public final EditText zhaoPinNum;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Parameters must keep the same order as the subclass's argument list, since each is a
     * positional cast of a mapped slot.
     */
    protected ActPublicAllOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView addressDetail
            , EditText editor
            , TextView endTime
            , TextView expire
            , FlowLayout flow
            , ImageView image
            , TextView imageAction
            , EditText jingyan
            , EditText optionName
            , EditText posdescribe
            , EditText salary
            , TextView salaryText
            , TextView selectZhiWeiLei
            , TextView selectZhiWeiLeiText
            , TextView selectZhiWeiLeiV1
            , TextView selectZhiWeiLeiV1Text
            , TextView shenJi
            , TextView shenJiV
            , TextView startTime
            , TextView submit
            , ActWhiteTitleBinding title
            , TextView xueli
            , TextView xueliC
            , EditText zhaoPinNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressDetail = addressDetail;
        this.editor = editor;
        this.endTime = endTime;
        this.expire = expire;
        this.flow = flow;
        this.image = image;
        this.imageAction = imageAction;
        this.jingyan = jingyan;
        this.optionName = optionName;
        this.posdescribe = posdescribe;
        this.salary = salary;
        this.salaryText = salaryText;
        this.selectZhiWeiLei = selectZhiWeiLei;
        this.selectZhiWeiLeiText = selectZhiWeiLeiText;
        this.selectZhiWeiLeiV1 = selectZhiWeiLeiV1;
        this.selectZhiWeiLeiV1Text = selectZhiWeiLeiV1Text;
        this.shenJi = shenJi;
        this.shenJiV = shenJiV;
        this.startTime = startTime;
        this.submit = submit;
        this.title = title;
        this.xueli = xueli;
        this.xueliC = xueliC;
        this.zhaoPinNum = zhaoPinNum;
        setContainedBinding(this.title);
    }

    public abstract void setClick(@Nullable View.OnClickListener click);

    public View.OnClickListener getClick() {
        return mClick;
    }
}
