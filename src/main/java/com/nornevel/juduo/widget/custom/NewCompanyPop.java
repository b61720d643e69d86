/*
 * Shows a shadowed list of the IndustryBean entries from AllRankModel.getIndustry() and reports
 * the tapped one. onCreate builds the adapter and wires the confirm and reset buttons. A row tap
 * dismisses the panel, highlights the row and passes the bean to the listener. Reset highlights
 * the first row, and confirm only closes.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.RankAdapter;
import com.nornevel.juduo.model.AllRankModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Industry picker of the new-company list, over AllRankModel.getIndustry(). A tap closes the panel
 * and hands the industry to the listener.
 */
public class NewCompanyPop extends PartShadowPopupView implements RankAdapter.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    private ListView listView;

    private RankAdapter adapter;
    public OnItemClickListener listener;
    private AllRankModel allRankModel;

    public interface OnItemClickListener {
        void onItemRankTextClick(AllRankModel.IndustryBean model);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public NewCompanyPop(Context context, AllRankModel allRankModel) {
        super(context);
        this.mContext = context;
        this.allRankModel = allRankModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
        bindButtons();
    }

    private void setListener() {
        // A null model or a null industry list becomes an empty list before the adapter is built.
        List<AllRankModel.IndustryBean> list = allRankModel != null ? allRankModel.getIndustry() : null;
        adapter = new RankAdapter(mContext, list != null ? list : new ArrayList<AllRankModel.IndustryBean>());
        adapter.setListener(this);
        if (listView != null)
            listView.setAdapter(adapter);
    }

    private void bindButtons() {
        View confirm = findViewById(R.id.confirm);
        View reset = findViewById(R.id.reset);
        // Buttons missing from the layout are skipped rather than causing an error.
        if (confirm != null)
            confirm.setOnClickListener(this);
        if (reset != null)
            reset.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_expire;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reset) {
            // Reset marks row 0 as highlighted without notifying the listener, so the owner's
            // current choice does not change.
            adapter.selectPos(0);
            dismiss();
        } else if (id == R.id.confirm) {
            // Confirm only closes the panel; the listener is called only from a row tap.
            dismiss();
        }
    }

    @Override
    public void onItemClick(AllRankModel.IndustryBean item, int position) {
        dismiss();
        adapter.selectPos(position);
        if (listener != null) {
            // The listener receives the whole bean rather than a string, so the owner is not
            // limited to the text shown.
            listener.onItemRankTextClick(item);
        }
    }
}
