/*
 * Asks the user to confirm an action that costs points. The message is built in onCreate from the
 * points string given to the constructor. The confirm button calls the listener set through
 * setListener and then dismisses the dialog. The cancel button only dismisses.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nornevel.juduo.R;

public class RefreshJianLiDialog extends Dialog implements View.OnClickListener {

    TextView title;
    Button cancelbutton;
    Button positiveButton;
    /**
     * Inserted into the message exactly as passed. A value of "5" produces the prefix text, then
     * 5, then the suffix text.
     */
    String points;
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public RefreshJianLiDialog(Context context, String points) {
        super(context);
        this.points = points;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        title = findViewById(R.id.message);
        cancelbutton = findViewById(R.id.negativeButton);
        positiveButton = findViewById(R.id.positiveButton);
        title.setText("此操作将消耗" + points + "积分");
        cancelbutton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The listener is called before dismiss, so the dialog is still showing while the callback
        // runs.
        switch (view.getId()) {
            case R.id.negativeButton:
                dismiss();
                break;
            case R.id.positiveButton:
                if (listener != null) {
                    listener.onItemClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Takes no arguments, since confirming is the only outcome the dialog reports.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }
}
