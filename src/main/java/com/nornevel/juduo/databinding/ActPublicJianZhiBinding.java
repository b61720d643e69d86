/*
 * Holds direct references to the views of a larger form: seven editable text fields, fifteen text
 * views, an image view and an embedded title bar binding, plus one bindable click listener. The
 * constructor fills each final field once from views the concrete subclass has already located.
 * The subclass implements setClick and applies the listener to thirteen of the text views when
 * bindings run. The editable fields, the image view, addressDetail and shenJiV are only exposed
 * for direct access and never receive the listener.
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

public abstract class ActPublicJianZhiBinding extends ViewDataBinding {

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView addressDetail;

    @NonNull
    public final TextView baoMingTime;

    @NonNull
    public final EditText editor;

    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView imageAction;

    @NonNull
    public final EditText inputSalary;

    @NonNull
    public final EditText jiHeAddress;

    @NonNull
    public final TextView jieSuanWay;

    @NonNull
    public final TextView jiheTime;

    @NonNull
    public final TextView jingyan;

    @NonNull
    public final EditText optionName;

    @NonNull
    public final EditText posdescribe;

    @NonNull
    public final TextView salaryWay;

    @NonNull
    public final TextView shenJi;

    @NonNull
    public final TextView shenJiV;

    @NonNull
    public final EditText specialPosdescribe;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView submit;

    /**
     * Binding of the included title bar layout; its rebinds, pending checks and lifecycle owner
     * are driven from this binding.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    @NonNull
    public final EditText zhaoPinNum;

    /**
     * Single listener shared by every tappable view; a caller tells views apart inside the
     * listener, for example by view id.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActPublicJianZhiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView address
            , TextView addressDetail
            , TextView baoMingTime
            , EditText editor
            , TextView endDate
            , TextView endTime
            , ImageView image
            , TextView imageAction
            , EditText inputSalary
            , EditText jiHeAddress
            , TextView jieSuanWay
            , TextView jiheTime
            , TextView jingyan
            , EditText optionName
            , EditText posdescribe
            , TextView salaryWay
            , TextView shenJi
            , TextView shenJiV
            , EditText specialPosdescribe
            , TextView startDate
            , TextView startTime
            , TextView submit
            , ActWhiteTitleBinding title
            , EditText zhaoPinNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressDetail = addressDetail;
        this.baoMingTime = baoMingTime;
        this.editor = editor;
        this.endDate = endDate;
        this.endTime = endTime;
        this.image = image;
        this.imageAction = imageAction;
        this.inputSalary = inputSalary;
        this.jiHeAddress = jiHeAddress;
        this.jieSuanWay = jieSuanWay;
        this.jiheTime = jiheTime;
        this.jingyan = jingyan;
        this.optionName = optionName;
        this.posdescribe = posdescribe;
        this.salaryWay = salaryWay;
        this.shenJi = shenJi;
        this.shenJiV = shenJiV;
        this.specialPosdescribe = specialPosdescribe;
        this.startDate = startDate;
        this.startTime = startTime;
        this.submit = submit;
        this.title = title;
        this.zhaoPinNum = zhaoPinNum;
        // Registers the title binding as a child, so its rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.title);
    }

    /**
     * Implementations store the listener, set a dirty bit and schedule a rebind; the thirteen
     * views change only when bindings execute.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns the listener last stored by setClick, or null before any call, whether or not it has
     * reached the views yet.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }
}
