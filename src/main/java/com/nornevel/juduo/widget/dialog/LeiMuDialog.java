/*
 * Lists top-level categories in the shared area layout and reports the one tapped. In onCreate the
 * close view is wired and the categories go to a LeiMuZhiPeiAdapter, which reports taps to
 * onItemClick. That method closes the dialog before passing the category to the listener given
 * through setListener. The close view only dismisses.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.LeiMuZhiPeiAdapter;
import com.nornevel.juduo.model.ZhiPeiPublicModel;

import java.util.List;

public class LeiMuDialog extends Dialog implements View.OnClickListener, LeiMuZhiPeiAdapter.OnItemClickListener {
    private List<ZhiPeiPublicModel.CategoryBean> categoryBeans;
    private LeiMuZhiPeiAdapter adapter;
    Context context;
    private ListView listView;
    private OnItemClickListener listener;

    /**
     * The categories are kept as given and bound in onCreate. Changes made to the list before the
     * first show are therefore reflected in the adapter.
     */
    public LeiMuDialog(Context context, List<ZhiPeiPublicModel.CategoryBean> categoryBeans) {
        super(context);
        this.context = context;
        this.categoryBeans = categoryBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        adapter = new LeiMuZhiPeiAdapter(context, categoryBeans);
        listView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onItemClick(ZhiPeiPublicModel.CategoryBean o) {
        dismiss();
        if (listener != null) {
            listener.onItemLeiMuClick(o);
        }
    }

    public interface OnItemClickListener {
        void onItemLeiMuClick(ZhiPeiPublicModel.CategoryBean option);
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }
}
