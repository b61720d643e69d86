package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionJianZhiItemAdapter;
import com.nornevel.juduo.model.JianZhiOptionModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down listing the part-time duties of a JianZhiOptionModel. A tap highlights the duty and
 * reports it to the owner.
 */
public class OptionSalaryPop extends PartShadowPopupView implements OptionJianZhiItemAdapter.OnItemClickListener {

    private Context mContext;
    private ListView listView;

    private OptionJianZhiItemAdapter adapter;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemOptionTextClick(JianZhiOptionModel.ZhiwuBean bean);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private JianZhiOptionModel zhiOptionModel;

    public OptionSalaryPop(Context context, JianZhiOptionModel zhiOptionModel) {
        super(context);
        this.mContext = context;
        this.zhiOptionModel = zhiOptionModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);

        setListener();
    }

    private void setListener() {
        List<JianZhiOptionModel.ZhiwuBean> list = zhiOptionModel != null ? zhiOptionModel.getZhiwu() : null;
        adapter = new OptionJianZhiItemAdapter(mContext, list != null ? list : new ArrayList<JianZhiOptionModel.ZhiwuBean>());
        adapter.setListener(this);
        if (listView != null)
            listView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_zhi_wei_item;
    }

    @Override
    public void onItemClick(JianZhiOptionModel.ZhiwuBean bean, int pos) {
        dismiss();
        adapter.selectPos(pos);
        if (listener != null) {
            listener.onItemOptionTextClick(bean);
        }
    }
}
