/*
 * Lists topic entries in a dialog and forwards a tapped entry to an outside listener. The list
 * given to the constructor is bound to an AskTopicItemAdapter in onCreate. The adapter reports
 * taps to this dialog, which relays them through the OnItemClickListener set by
 * setItemClicklistener. A tap does not close the dialog, and no close control is wired here, so
 * the caller must dismiss it.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.AskTopicItemAdapter;
import com.nornevel.juduo.model.PublicTopicModel;

import java.util.List;

public class AskTopicDialog extends Dialog implements AskTopicItemAdapter.OnItemClickListener {

    private ListView listView;
    private AskTopicItemAdapter adapter;
    /**
     * This field is public, so it can also be assigned directly instead of through
     * setItemClicklistener.
     */
    public OnItemClickListener listener;
    private List<PublicTopicModel.ListsBean> listsBeans;
    private Context mContext;

    public AskTopicDialog( Context context, List<PublicTopicModel.ListsBean> list) {
        super(context);
        this.mContext = context;
        listsBeans = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_public_topic_dialog_item);
        listView = (ListView) findViewById(R.id.list_view);
        setListener();
    }

    private void setListener() {
        adapter = new AskTopicItemAdapter(mContext, listsBeans);
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onItemClick(PublicTopicModel.ListsBean t) {
        if (listener != null) {
            listener.onItemClick(t);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PublicTopicModel.ListsBean t);
    }

    public void setItemClicklistener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
