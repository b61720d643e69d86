/*
 * Lists the child entries of a category, reusing the area dialog layout, and reports the one the
 * user taps. The close view and the LeiMuZhiPeiAttrsAdapter are wired in onCreate, and the adapter
 * calls back into onItemClick. A tap closes the dialog and then gives the chosen child to the
 * listener from setListener; close only dismisses.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.LeiMuZhiPeiAttrsAdapter;
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import java.util.List;

public class LeiMuAttrsDialog extends Dialog implements View.OnClickListener, LeiMuZhiPeiAttrsAdapter.OnItemClickListener {
    private List<ZhiPeiPublicModel.CategoryBean.ChildsBean> categoryBeanChilds;
    private LeiMuZhiPeiAttrsAdapter adapter;
    Context context;
    private ListView listView;
    private OnItemClickListener listener;

    /**
     * The child list is held until onCreate passes it to the adapter, so it must be complete
     * before the first show.
     */
    public LeiMuAttrsDialog(Context context, List<ZhiPeiPublicModel.CategoryBean.ChildsBean> categoryBeanChilds) {
        super(context);
        this.context = context;
        this.categoryBeanChilds = categoryBeanChilds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is the same one AreaDialog uses, so it must provide the list_view and close
        // ids looked up below.
        setContentView(R.layout.act_area_dialog);
        listView = findViewById(R.id.list_view);
        findViewById(R.id.close).setOnClickListener(this);
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
        }
    }

    private void setListener() {
        adapter = new LeiMuZhiPeiAttrsAdapter(context, categoryBeanChilds);
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onItemClick(ZhiPeiPublicModel.CategoryBean.ChildsBean o) {
        dismiss();
        if (listener != null) {
            listener.onItemLeiMuAttrsClick(o);
        }
    }

    public interface OnItemClickListener {
        void onItemLeiMuAttrsClick(ZhiPeiPublicModel.CategoryBean.ChildsBean option);
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }
}
