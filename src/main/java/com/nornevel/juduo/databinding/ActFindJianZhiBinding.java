/*
 * Declares the views of the find screen: a back text, an editor, and four row layouts named area,
 * jieSuanWay, salaryWay and option. Each row is paired with its own text view. There is also a
 * pull-to-refresh frame holding a scroll view and an auto list view. It carries a bindable click
 * listener, and because setClick is abstract, a subclass decides how that listener is stored and
 * applied. Owners reach every view through the public final fields.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.nornevel.juduo.widget.refresh.PtrClassicFrameLayout;
import com.nornevel.juduo.widget.widget.AutoListView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActFindJianZhiBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout area;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final EditText editor;

    @NonNull
    public final TextView icBack;

    @NonNull
    public final LinearLayout jieSuanWay;

    @NonNull
    public final TextView jieSuanWayText;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final LinearLayout option;

    @NonNull
    public final TextView optionText;

    @NonNull
    public final PtrClassicFrameLayout rotateHeaderWebViewFrame;

    @NonNull
    public final LinearLayout salaryWay;

    @NonNull
    public final TextView salaryWayText;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Stores each handle unchanged. A subclass must pass the views in this exact parameter order,
     * so adding a view means changing both signatures.
     */
    protected ActFindJianZhiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout area
            , TextView areaText
            , EditText editor
            , TextView icBack
            , LinearLayout jieSuanWay
            , TextView jieSuanWayText
            , AutoListView listView
            , LinearLayout option
            , TextView optionText
            , PtrClassicFrameLayout rotateHeaderWebViewFrame
            , LinearLayout salaryWay
            , TextView salaryWayText
            , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.areaText = areaText;
        this.editor = editor;
        this.icBack = icBack;
        this.jieSuanWay = jieSuanWay;
        this.jieSuanWayText = jieSuanWayText;
        this.listView = listView;
        this.option = option;
        this.optionText = optionText;
        this.rotateHeaderWebViewFrame = rotateHeaderWebViewFrame;
        this.salaryWay = salaryWay;
        this.salaryWayText = salaryWayText;
        this.scrollView = scrollView;
    }

    /**
     * Setting the listener is expected to mark the binding dirty; the views receive it when
     * bindings next run.
     */
    public abstract void setClick(View.OnClickListener clickListener);

    /**
     * Returns the last listener stored, or null if none has been set.
     */
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Bindable
    protected View.OnClickListener mClick;
}
