/*
 * Presents a fixed set of job-status options in a list and forwards the tapped label to a
 * listener. onCreate wires the close view and fills optionList, which is then bound to an
 * OptionStatusAdapter that reports taps back here. The chosen string goes to the listener, and the
 * dialog stays open. Only the close view dismisses it.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionStatusAdapter;

import java.util.ArrayList;
import java.util.List;

public class OptionStatusDialog extends Dialog implements View.OnClickListener, OptionStatusAdapter.OnItemClickListener {
    private ListView listView;
    Context context;
    OptionStatusAdapter adapter;
    OnItemClickListener listener;
    private List<String> optionList = new ArrayList<>();


    public OptionStatusDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_option_status_dialog);
        listView = findViewById(R.id.listView);
        findViewById(R.id.close).setOnClickListener(this);
        setItemListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
        }
    }

    /**
     * The four labels are appended in this order, so the adapter's positions run 0 to 3 in the
     * same sequence.
     */
    private void setItemListener() {
        optionList.add("离职-随时到岗");
        optionList.add("在职-月内到岗");
        optionList.add("在职-考虑机会");
        optionList.add("在职-暂不考虑");
        adapter = new OptionStatusAdapter(context, optionList);
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }


    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    @Override
    public void onItemClick(String option, int p) {
        if (listener != null) {
            listener.onItemClick(option);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(String option);
    }
}
