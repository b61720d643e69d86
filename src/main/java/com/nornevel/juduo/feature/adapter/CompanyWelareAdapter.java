/*
 * Shows WelfareModel topics as act_zhi_wei_fu_li_item rows through BaseEmptyAdapter; onBindView
 * sets each row's text and a tap handler that passes the model and position to the listener.
 * selectPos stores a position, passes it to the attached AutoMoveRecycleView and rebinds all rows.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiFuLiItemBinding;
import com.nornevel.juduo.model.WelfareModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class CompanyWelareAdapter extends BaseEmptyAdapter<WelfareModel, ActZhiWeiFuLiItemBinding> {
    Context mContext;
    public CompanyWelareAdapter(Context context) {
        mContext = context;
    }

    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }

    OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(WelfareModel vo, int pos);
    }

    @Override
    protected ActZhiWeiFuLiItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_fu_li_item, parent, false);
    }

    @Override
    protected void onBindView(ActZhiWeiFuLiItemBinding binding, WelfareModel model, int position) {
        binding.item.setText(model.getTopic());
        // The handler captures this row's model and position and reads the listener field only
        // when tapped, so a missing listener simply drops the tap.
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model, position);
                }
            }
        });
    }
    int selectPos = 0;
    /**
     * setmAutoMoveRecycleView must run before this, because checkAutoAdjust is called on that
     * field; notifyDataSetChanged then makes every row rebind.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }
}
