/*
 * Exposes the views of a form layout: a CircleImageView logo, three EditTexts (editor, phone and
 * email), TextViews for birthday date, sex, expiry and status, several LinearLayouts, a submit
 * view and an included white title binding. Once ActCreateJianLiBindingImpl binds it, a single
 * click listener kept in mClick is shared by five of those LinearLayouts and by submit. The
 * constructor only stores each reference in the order the subclass passes them.
 */
package com.nornevel.juduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActCreateJianLiBinding extends ViewDataBinding {

    /**
     * One of the five LinearLayouts that receive the shared click listener, along with birthday,
     * chooseSex, expire and jianLiStatus.
     */
    @NonNull
    public final LinearLayout avatarTab;

    @NonNull
    public final LinearLayout birthday;

    @NonNull
    public final TextView birthdayDate;

    @NonNull
    public final LinearLayout chooseSex;

    @NonNull
    public final EditText editor;

    @NonNull
    public final EditText email;

    @NonNull
    public final LinearLayout expire;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final LinearLayout jianLiStatus;

    @NonNull
    public final CircleImageView logo;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView sex;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView submit;

    /**
     * The included header's own binding. The subclass forwards invalidation, rebinds and the
     * lifecycle owner to it.
     */
    @NonNull
    public final ActWhiteTitleBinding title;

    protected ActCreateJianLiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout avatarTab
            , LinearLayout birthday
            , TextView birthdayDate
            , LinearLayout chooseSex
            , EditText editor
            , EditText email
            , LinearLayout expire
            , TextView expireText
            , LinearLayout jianLiStatus
            , CircleImageView logo
            , EditText phone
            , TextView sex
            , TextView status
            , TextView submit
            , ActWhiteTitleBinding title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarTab = avatarTab;
        this.birthday = birthday;
        this.birthdayDate = birthdayDate;
        this.chooseSex = chooseSex;
        this.editor = editor;
        this.email = email;
        this.expire = expire;
        this.expireText = expireText;
        this.jianLiStatus = jianLiStatus;
        this.logo = logo;
        this.phone = phone;
        this.sex = sex;
        this.status = status;
        this.submit = submit;
        this.title = title;
    }

    public abstract void setClick(View.OnClickListener clickListener);

    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Null until setClick runs. One listener object serves all six clickable views, and each click
     * passes it the clicked View as its argument.
     */
    @Bindable
    protected View.OnClickListener mClick;
}
