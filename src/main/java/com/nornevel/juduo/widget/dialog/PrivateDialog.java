/*
 * Shows a consent text whose two bracketed agreement titles are tappable links, each opening an
 * in-app web page, plus decline and agree buttons that report the user's choice. The constructor
 * builds two styled text pieces, each with one clickable span. onCreate joins the pieces in a
 * single TextView and wires up the buttons. Taps on the buttons close the dialog and then tell the
 * listener registered through setListener.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.H5Act;

public class PrivateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView agreeTv;
    private TextView notTv;
    private TextView topic;
    /**
     * Holds the first sentence part; its span covers the first bracketed title.
     */
    private SpannableStringBuilder spannable;
    /**
     * Holds the second part; it keeps its own span so that both titles stay clickable after the
     * parts are joined.
     */
    private SpannableStringBuilder spannablev2;
    private String title = "欢迎使用巨多APP！在您使用时,需要连接数据网络或WLAN网络,产生的流量费用请咨询当地运营商。我们非常重视您的隐私保护和个人信息保护。在您使用巨多APP服务前,请认真阅读《服务协议》";
    private String titlev2 = "和《隐私政策》各项条款。当您点击同意,并开始使用产品或服务,即表示您已经理解并同意该条款。";
    /**
     * Span bounds in the first text, with end exclusive.
     */
    private int startIndex;
    private int endIndex;
    /**
     * For titlev2 the opening bracket is at index 1 and the closing one at index 6, so the span
     * runs from 1 to 7.
     */
    private int startIndexv2;
    private int endIndexv2;
    private String personPrivate = "protocol/17.html";
    private String serverPrivate = "protocol/4.html";

    public PrivateDialog(Context context) {
        super(context);
        this.context = context;
        spannable = new SpannableStringBuilder(title);
        spannablev2 = new SpannableStringBuilder(titlev2);
        // The span runs from the first opening bracket to just past the last closing bracket, so
        // any text between two titles would also become clickable.
        if (!TextUtils.isEmpty(title)) {
            startIndex = title.indexOf("《");
            endIndex = title.lastIndexOf("》") + 1;
        }
        spannable.setSpan(new TextClick(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(titlev2)) {
            startIndexv2 = titlev2.indexOf("《");
            endIndexv2 = titlev2.lastIndexOf("》") + 1;
        }
        spannablev2.setSpan(new TextClick(), startIndexv2, endIndexv2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private class TextClick extends ClickableSpan {

        /**
         * Finds out which title was tapped by reading the TextView's selection bounds, which the
         * link movement method places on the touched span. Only the two exact bracketed titles
         * open a page; any other text does nothing.
         */
        @Override
        public void onClick(View widget) {

            TextView tv = (TextView) widget;
            int s = tv.getSelectionStart();
            int e = tv.getSelectionEnd();
            String name = tv.getText().subSequence(s, e).toString();
            if (name.equals("《隐私政策》")) {
                H5Act.gotoH5(PrivateDialog.this.context, "隐私政策", "https://app.example/" + personPrivate);
            } else if (name.equals("《服务协议》")) {
                H5Act.gotoH5(PrivateDialog.this.context, "服务协议", "https://app.example/" + serverPrivate);
            }
        }

        /**
         * Draws the link text in blue with no underline.
         */
        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setColor(Color.parseColor("#0082FF"));
            textPaint.setUnderlineText(false);
        }
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * A type of 0 means declined and 1 means agreed.
     */
    public interface OnItemClickListener {
        void OnItemClick(int type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_private_v2_dialog);
        notTv = findViewById(R.id.not);
        agreeTv = findViewById(R.id.agree);
        topic = findViewById(R.id.topic);
        // Without this movement method the ClickableSpans would never receive taps.
        topic.setMovementMethod(LinkMovementMethod.getInstance());
        // setText followed by append keeps the spans of both builders.
        topic.setText(spannable);
        topic.append(spannablev2);
        notTv.setOnClickListener(this);
        agreeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the listener runs, so the callback may safely open another
        // window.
        switch (v.getId()) {
            case R.id.not:
                dismiss();
                if (listener != null) {
                    listener.OnItemClick(0);
                }
                break;
            case R.id.agree:
                dismiss();
                if (listener != null) {
                    listener.OnItemClick(1);
                }
                break;
        }
    }
}
