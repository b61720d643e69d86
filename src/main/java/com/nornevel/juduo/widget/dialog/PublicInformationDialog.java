/*
 * Menu dialog with three information choices and a close row. onCreate binds the four rows to one
 * shared click handler. The handler maps each choice to an index and passes it to the listener set
 * through setListener. After any tap the dialog is dismissed.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.nornevel.juduo.R;

public class PublicInformationDialog extends Dialog implements View.OnClickListener {

    LinearLayout wangShen;
    LinearLayout xuanjianhui;
    LinearLayout publiczhipei;
    LinearLayout close;
    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PublicInformationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_public_information_dialog);
        wangShen = findViewById(R.id.wang_shen);
        xuanjianhui = findViewById(R.id.xuan_jiang_hui);
        publiczhipei = findViewById(R.id.public_zhi_pei);
        close = findViewById(R.id.close);
        close.setOnClickListener(this);
        wangShen.setOnClickListener(this);
        xuanjianhui.setOnClickListener(this);
        publiczhipei.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The codes are 0 for wang_shen, 1 for xuan_jiang_hui and 2 for public_zhi_pei. The case
        // order does not follow that numbering.
        switch (v.getId()) {
            case R.id.wang_shen:
                if (listener != null) {
                    listener.onItemClick(0);
                }
                break;
            case R.id.public_zhi_pei:
                if (listener != null) {
                    listener.onItemClick(2);
                }
                break;
            case R.id.xuan_jiang_hui:
                if (listener != null) {
                    listener.onItemClick(1);
                }
                break;
        }
        // This runs after every branch, so a choice closes the dialog after the listener returns.
        // The close row matches no case and only dismisses.
        dismiss();
    }

    /**
     * A callback is made only when one of the three choices is tapped, never for close.
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }
}
