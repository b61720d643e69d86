/*
 * Shows a shadowed list of the strings from ScaleModel.getScale() and reports the tapped text.
 * onCreate creates the adapter and hooks up the confirm and reset buttons. A row tap closes the
 * panel, highlights that row and hands its text to the listener. Reset also removes the highlight;
 * confirm just closes.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.GuiMoAdapter;
import com.nornevel.juduo.model.ScaleModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-list picker over ScaleModel.getScale() entries (company size). It reports the tapped
 * entry's text.
 */
public class GuiMoPop extends PartShadowPopupView implements GuiMoAdapter.OnItemClickListener, View.OnClickListener {

    private Context mContext;
    private ListView listView;

    private GuiMoAdapter adapter;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        /**
         * The parameter receives the tapped entry's text from onItemClick.
         */
        void onItemGuiMoClick(String code);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private ScaleModel scaleModel;

    public GuiMoPop(Context context, ScaleModel scaleModel) {
        super(context);
        this.mContext = context;
        this.scaleModel = scaleModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
        bindButtons();
    }

    private void setListener() {
        // A missing model or list falls back to an empty list, so the adapter always gets a
        // non-null list.
        List<String> list = scaleModel != null ? scaleModel.getScale() : null;
        adapter = new GuiMoAdapter(mContext, list != null ? list : new ArrayList<String>());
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
        // The same layout as ExpirePop, so the same view ids must exist in it.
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
            // Confirm reports nothing; the listener is called only from a row tap.
            dismiss();
        }
    }

    @Override
    public void onItemClick(String name, int pos) {
        dismiss();
        // The row index goes to the adapter for highlighting; the listener gets only the text, so
        // equal strings cannot be told apart.
        adapter.selectPos(pos);
        if (listener != null) {
            listener.onItemGuiMoClick(name);
        }
    }
}
