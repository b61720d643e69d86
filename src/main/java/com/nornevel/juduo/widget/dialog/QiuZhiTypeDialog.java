/*
 * Dialog that lets the user pick a job type, full-time or part-time, or cancel. onCreate binds the
 * two choices to the dialog's shared click handler. The cancel row gets its own inline handler,
 * which only dismisses. Each choice passes a numeric code and the matching display label to the
 * listener set through setListener.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nornevel.juduo.R;

public class QiuZhiTypeDialog extends Dialog implements View.OnClickListener {
    TextView tvAll;
    TextView tvJian;
    TextView tvCancel;

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public QiuZhiTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qiu_zhi_type);
        tvAll = findViewById(R.id.all);
        tvJian = findViewById(R.id.jianzhi);
        tvCancel = findViewById(R.id.cancel);
        tvAll.setOnClickListener(this);
        tvJian.setOnClickListener(this);
        // Cancel is kept apart from the shared handler, so it never reaches the listener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // A choice does not close the dialog, so the caller must dismiss it after receiving the
        // type. The codes are 1 for full-time and 2 for part-time.
        switch (v.getId()) {
            case R.id.all:
                if (listener != null) {
                    listener.onItemClick(1, "全职");
                }
                break;
            case R.id.jianzhi:
                if (listener != null) {
                    listener.onItemClick(2, "兼职");
                }
                break;
        }
    }

    /**
     * The title gives the label text that goes with the code, so the caller can show it without
     * mapping.
     */
    public interface OnItemClickListener {
        void onItemClick(int type, String title);
    }
}
