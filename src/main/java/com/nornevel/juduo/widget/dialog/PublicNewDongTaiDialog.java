/*
 * Two-choice dialog that offers to publish a post or to ask a question. onCreate binds both
 * choices and a close row to one click handler. Choices go to the listener set through
 * setListener, which gets 0 or 1.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.nornevel.juduo.R;

public class PublicNewDongTaiDialog extends Dialog implements View.OnClickListener{

    LinearLayout close;
    LinearLayout publicDong;
    LinearLayout askQuestion;
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PublicNewDongTaiDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_dymnic);
        close = findViewById(R.id.close);
        publicDong = findViewById(R.id.public_dong);
        askQuestion = findViewById(R.id.ask_question);
        close.setOnClickListener(this);
        publicDong.setOnClickListener(this);
        askQuestion.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A choice does not dismiss the dialog, so the dialog stays open unless the listener
        // closes it. Only the close row dismisses it.
        switch (v.getId()) {
            case R.id.ask_question:
                if (listener != null) {
                    listener.onItemClick(1);
                }
                break;
            case R.id.public_dong:
                if (listener != null) {
                    listener.onItemClick(0);
                }
                break;
            // No callback is made here.
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * The type is 0 for publishing and 1 for asking a question.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}
