package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionItemAdapter;
import com.nornevel.juduo.feature.adapter.OptionItemV2Adapter;
import com.nornevel.juduo.model.OptionItemModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level position picker. The upper list holds the position groups and the lower list the
 * positions of the chosen group. Only a position tap reports an id.
 */
public class OptionPop extends PartShadowPopupView implements View.OnClickListener {

    private ListView listView, listView01;
    private Context mContext;
    private OptionItemModel optionItemModel;
    private OptionItemAdapter adapter;
    private OptionItemV2Adapter adapterv2;

    public OnItemClickListener listener;

    public OptionPop(Context context, OptionItemModel model) {
        super(context);
        mContext = context;
        optionItemModel = model;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listView = (ListView) findViewById(R.id.list_view);
        listView01 = (ListView) findViewById(R.id.list_view_01);
        setListener();
        View confirm = findViewById(R.id.confirm);
        View reset = findViewById(R.id.reset);
        if (confirm != null)
            confirm.setOnClickListener(this);
        if (reset != null)
            reset.setOnClickListener(this);
    }

    private void setListener() {
        List<OptionItemModel.PositionBean> groups = optionItemModel != null ? optionItemModel.getPosition() : null;
        if (groups == null) {
            groups = new ArrayList<>();
        }
        adapter = new OptionItemAdapter(mContext, groups);
        listView.setAdapter(adapter);
        adapter.setListener(new OptionItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OptionItemModel.PositionBean bean, int pos) {
                adapter.selectPos(pos);
                setChildAdapter(bean.getChilds());
            }
        });
        // The first group is opened at start, when there is one.
        if (!groups.isEmpty()) {
            adapter.selectPos(0);
            setChildAdapter(groups.get(0).getChilds());
        } else {
            setChildAdapter(null);
        }
    }

    private void setChildAdapter(List<OptionItemModel.PositionBean> list) {
        adapterv2 = new OptionItemV2Adapter(mContext, list != null ? list : new ArrayList<OptionItemModel.PositionBean>());
        listView01.setAdapter(adapterv2);
        adapterv2.setListener(new OptionItemV2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(OptionItemModel.PositionBean bean, int pos) {
                adapterv2.selectPos(pos);
                dismiss();
                if (listener != null)
                    listener.onItemOptionTextClick(bean.getId());
            }
        });
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            dismiss();
        } else if (id == R.id.reset) {
            // Only the child highlight is cleared; the owner keeps its filter.
            adapterv2.selectPos(-1);
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_zhao_pin_zhi_wei;
    }

    public interface OnItemClickListener {
        void onItemOptionTextClick(int id);
    }
}
