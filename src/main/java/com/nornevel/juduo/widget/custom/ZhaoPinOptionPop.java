/*
 * Two-column picker: the left list shows CompanyCityModel.DataBean entries, and the right list
 * shows the children of whichever left entry was tapped last. onCreate fills the left list and
 * preloads the right one with the first entry's children, so the list passed to the constructor
 * must not be empty. Tapping a child highlights it, stores its id and reports that id to the
 * listener without closing the popup. Only confirm and reset close it.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionZhaoPinItemAdapter;
import com.nornevel.juduo.feature.adapter.OptionZhaoPinItemV2Adapter;
import com.nornevel.juduo.model.CompanyCityModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class ZhaoPinOptionPop extends PartShadowPopupView implements View.OnClickListener {

    private ListView listView, listView01;
    private Context mContext;
    private List<CompanyCityModel.DataBean> dataBeans;
    private OptionZhaoPinItemAdapter adapter;
    private OptionZhaoPinItemV2Adapter adapterv2;
    /**
     * Id of the most recently tapped child; it stays 0 until a child is tapped.
     */
    private int id;

    public OnItemClickListener listener;

    public ZhaoPinOptionPop(Context context, List<CompanyCityModel.DataBean> list) {
        super(context);
        mContext = context;
        dataBeans = list;
        dataBeans = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        listView01 = (ListView) findViewById(R.id.list_view_01);
        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.reset).setOnClickListener(this);
        setListener();
    }

    private void setListener() {
        adapter = new OptionZhaoPinItemAdapter(mContext, dataBeans);
        listView.setAdapter(adapter);
        setChildAdapter(dataBeans.get(0).getChilds());
        adapter.setListener(new OptionZhaoPinItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyCityModel.DataBean bean, int pos) {
                adapter.selectPos(pos);
                setChildAdapter(bean.getChilds());
            }
        });
    }

    /**
     * Builds a new child adapter on every call and replaces adapterv2, so later highlights and
     * reset act on the child list now shown. For example, tapping left row 2 loads row 2's
     * children and drops the previous child adapter along with its highlight.
     */
    private void setChildAdapter(List<CompanyCityModel.DataBean> list) {
        adapterv2 = new OptionZhaoPinItemV2Adapter(mContext, list);
        listView01.setAdapter(adapterv2);
        adapterv2.setListener(new OptionZhaoPinItemV2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyCityModel.DataBean bean, int pos) {
                adapterv2.selectPos(pos);
                id = bean.getId();
                if (listener != null)
                    listener.onItemOptionTextClick(id);
            }
        });
    }


    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                dismiss();
                break;
            case R.id.reset:
                reset();
                dismiss();
                break;
        }
    }

    private void reset() {
        // Highlights the first left row again and passes -1 to the child adapter so that no child
        // is highlighted. The child list and the stored id stay as they were.
        adapter.selectPos(0);
        adapterv2.selectPos(-1);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_zhao_pin_zhi_wei;
    }

    public interface OnItemClickListener {
        void onItemOptionTextClick(int id);
    }
}
