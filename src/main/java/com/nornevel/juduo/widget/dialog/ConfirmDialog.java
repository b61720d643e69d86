/*
 * Shows a two-button confirmation dialog built from login_layout. The negative button only closes
 * it. The positive button calls the listener, if one is set, and then closes it. Any follow-up
 * action belongs to the listener passed to setListener.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nornevel.juduo.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    TextView title;
    Button positiveButton, cancelbutton;
    OnItemClickListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_layout);
        title = (TextView) findViewById(R.id.message);
        cancelbutton = (Button) findViewById(R.id.negativeButton);
        positiveButton = (Button) findViewById(R.id.positiveButton);
        cancelbutton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negativeButton:
                this.dismiss();
                break;
            case R.id.positiveButton:
                // Unlike the list dialogs here, the listener runs before dismiss, while the dialog
                // is still showing.
                if (listener != null) {
                    listener.onItemClick();
                }
                this.dismiss();
                break;
        }
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
