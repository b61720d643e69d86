package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nornevel.juduo.R;

/**
 * Offers three ask-related actions plus a close icon, each reported to one listener as an int
 * code. onCreate wires all four views to this dialog's onClick. The close icon dismisses. The
 * other three pass a fixed type to onItemAskClick without closing the dialog, so the listener
 * decides whether to dismiss.
 */
public class IWantAskDialog extends Dialog implements View.OnClickListener {

    private LinearLayout choose;
    private LinearLayout lookUp;
    private LinearLayout askQuestion;
    private ImageView colse;
    private OnItemClickListener listener;


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public IWantAskDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_i_want_ask);
        colse = (ImageView) findViewById(R.id.colse);
        choose = (LinearLayout) findViewById(R.id.choose);
        lookUp = (LinearLayout) findViewById(R.id.look_up);
        askQuestion = (LinearLayout) findViewById(R.id.ask_question);
        colse.setOnClickListener(this);
        choose.setOnClickListener(this);
        lookUp.setOnClickListener(this);
        askQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.colse:
                this.dismiss();
                break;
            // The choose option sends 3, look_up sends 1 and ask_question sends 2. The order of
            // these codes does not follow the layout order.
            case R.id.choose:
                if (listener != null) {
                    listener.onItemAskClick(3);
                }
                break;
            case R.id.look_up:
                if (listener != null) {
                    listener.onItemAskClick(1);
                }
                break;
            case R.id.ask_question:
                if (listener != null) {
                    listener.onItemAskClick(2);
                }
                break;
        }
    }


    public interface OnItemClickListener {
        void onItemAskClick(int type);
    }
}
