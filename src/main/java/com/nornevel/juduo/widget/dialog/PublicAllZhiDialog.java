/*
 * Bottom chooser with two publish options and a close row. onCreate inflates the layout and sends
 * all three rows to one click handler. That handler reports the chosen option as an int to the
 * listener set through setListener. Every row closes the dialog.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.nornevel.juduo.R;

public class PublicAllZhiDialog extends Dialog implements View.OnClickListener {
    LinearLayout close;
    LinearLayout publicAll;
    LinearLayout jianZhi;
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PublicAllZhiDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_bottom);
        close = findViewById(R.id.close);
        publicAll = findViewById(R.id.public_all);
        jianZhi = findViewById(R.id.public_jian_zhi);
        close.setOnClickListener(this);
        publicAll.setOnClickListener(this);
        jianZhi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close row only dismisses. The first option dismisses and then reports 0. The second
        // option reports 1 before it dismisses, so its listener runs while the dialog is still
        // showing.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.public_all:
                dismiss();
                if (listener != null) {
                    listener.onItemClick(0);
                }
                break;
            case R.id.public_jian_zhi:
                if (listener != null) {
                    listener.onItemClick(1);
                }
                dismiss();
                break;
        }
    }

    /**
     * The type is 0 for the first option and 1 for the second.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}
