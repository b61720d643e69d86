package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.juduo.R;

/**
 * Asks for the reason of refusing an interview. "accept" hands the typed reason to the listener,
 * "refause" just closes the dialog.
 */
public class RefuseAcceptDialog extends Dialog implements View.OnClickListener {

    RelativeLayout refause;
    LinearLayout accept;
    EditText editText;
    TextView titleText;
    Context context;
    OnItemClickListener listener;

    public RefuseAcceptDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_refuse_accept);
        refause = (RelativeLayout) findViewById(R.id.refause);
        accept = (LinearLayout) findViewById(R.id.accept);
        editText = (EditText) findViewById(R.id.editor);
        titleText = (TextView) findViewById(R.id.title);
        refause.setOnClickListener(this);
        accept.setOnClickListener(this);
        titleText.setText("拒绝原因");
        editText.setHint("请填写拒绝原因");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                dismiss();
                setListener();
                break;
            case R.id.refause:
                dismiss();
                break;
        }
    }

    private void setListener() {
        String option = editText.getText().toString().trim();
        if (listener != null) {
            listener.onItemOptionClick(option);
        }
    }

    public interface OnItemClickListener {
        void onItemOptionClick(String option);
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }
}
