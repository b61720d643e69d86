/*
 * Asks the user for a cancellation reason and hands the typed text to a listener on confirm.
 * onCreate inflates the shared refuse/accept layout and wires its two buttons. It also overrides
 * the title and input hint in code, so the same layout can be reused here. Accept closes the
 * dialog and then reports the trimmed text; refuse only closes it.
 */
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

public class CancelAcceptDialog extends Dialog implements View.OnClickListener {

    RelativeLayout refause;
    LinearLayout accept;
    EditText editText;
    TextView cancelText;
    Context context;
    OnItemClickListener listener;

    public CancelAcceptDialog(Context context) {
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
        cancelText = (TextView) findViewById(R.id.title);
        refause.setOnClickListener(this);
        accept.setOnClickListener(this);
        // The title and hint are set here rather than in the layout, so these strings replace
        // whatever the layout declares.
        cancelText.setText("取消原因");
        editText.setHint("请填写取消原因");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.accept:
                // The dialog is dismissed first, but the EditText still holds its text, so the
                // read inside setListener() still sees what was typed.
                dismiss();
                setListener();
                break;
            case R.id.refause:
                dismiss();
                break;
        }
    }

    private void setListener() {
        // The text is trimmed, so input of only spaces reaches the listener as an empty string.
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
