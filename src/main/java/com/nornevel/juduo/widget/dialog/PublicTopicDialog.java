/*
 * Lists topic entries in a ListView inside a dialog and passes the entry the user taps to an
 * outside listener. The list is given in the constructor, but the adapter is built only in
 * onCreate, so any changes made to the list before the dialog is shown will be displayed. Taps
 * flow from the adapter to this dialog and then to the listener set through setItemClicklistener.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.PublicTopicItemAdapter;
import com.nornevel.juduo.model.PublicAddTopicModel;

import java.util.List;

public class PublicTopicDialog extends Dialog implements PublicTopicItemAdapter.OnItemClickListener{
    private ListView listView;
    private PublicTopicItemAdapter adapter;
    private Context mContext;
    private List<PublicAddTopicModel.ListsBean> listsBeans;

    public PublicTopicDialog(Context context, List<PublicAddTopicModel.ListsBean> listsBeans) {
        super(context);
       this.mContext = context;
       this.listsBeans = listsBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_public_topic_dialog_item);
        listView = findViewById(R.id.list_view);
        setListener();
    }

    /**
     * Despite its name, this method creates the adapter over the stored list, attaches it to the
     * ListView and registers the dialog as the adapter's listener.
     */
    private void setListener(){
        adapter = new PublicTopicItemAdapter(mContext, listsBeans);
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Forwards the tapped entry unchanged. The dialog stays open, and the tap is dropped if no
     * listener has been set.
     */
    @Override
    public void onItemClick(PublicAddTopicModel.ListsBean listsBean) {
        if (listener != null) {
            listener.onItemClick(listsBean);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PublicAddTopicModel.ListsBean lists);
    }

    /**
     * This field is public, so callers can also assign it directly rather than through
     * setItemClicklistener.
     */
    public OnItemClickListener listener;

    public void setItemClicklistener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
