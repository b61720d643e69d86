/*
 * Shows a shadowed list of the strings from ExpireModel.getWorkexp() and reports the tapped text.
 * onCreate builds the adapter and wires the confirm and reset buttons. Tapping a row dismisses the
 * panel, highlights the row and passes its text to the listener. Reset also clears the highlight,
 * while confirm only closes.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.ExpireAdapter;
import com.nornevel.juduo.model.ExpireModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-list picker over ExpireModel.getWorkexp() entries (work experience). It reports the tapped
 * entry's text.
 */
public class ExpirePop extends PartShadowPopupView implements ExpireAdapter.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    private ListView listView;

    private ExpireAdapter adapter;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemExpireTextClick(String text);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private ExpireModel expireModel;

    public ExpirePop(Context context, ExpireModel expireModel) {
        super(context);
        this.mContext = context;
        this.expireModel = expireModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
        bindButtons();
    }

    private void setListener() {
        // A null model or a null list gives an empty list, so the adapter is never built on null.
        List<String> list = expireModel != null ? expireModel.getWorkexp() : null;
        adapter = new ExpireAdapter(mContext, list != null ? list : new ArrayList<String>());
        adapter.setListener(this);
        if (listView != null)
            listView.setAdapter(adapter);
    }

    private void bindButtons() {
        View confirm = findViewById(R.id.confirm);
        View reset = findViewById(R.id.reset);
        if (confirm != null)
            confirm.setOnClickListener(this);
        if (reset != null)
            reset.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        // GuiMoPop and NewCompanyPop use this same layout and look up the same list_view, confirm
        // and reset ids.
        return R.layout.act_option_item_expire;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reset) {
            // Clears the highlight only; the owner's filter stays as it is.
            adapter.selectPos(-1);
            dismiss();
        } else if (id == R.id.confirm) {
            // Confirm only closes the panel; a choice is reported only when a row is tapped.
            dismiss();
        }
    }

    @Override
    public void onItemClick(String name, int pos) {
        dismiss();
        adapter.selectPos(pos);
        if (listener != null) {
            // Only the text is passed, not the position, so two equal strings look the same to the
            // listener.
            listener.onItemExpireTextClick(name);
        }
    }
}
