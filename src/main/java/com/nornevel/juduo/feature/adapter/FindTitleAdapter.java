/*
 * Shows notice categories as a selectable strip, using BaseEmptyAdapter. That base class calls
 * createBinding to inflate a row and onBindView to fill it. The selected position starts at 0 and
 * gets f2 text with the itemPos marker visible. Every other row gets f8 text with the marker
 * hidden. selectPos(int) changes the selection, lets the attached AutoMoveRecycleView adjust to
 * it, and then rebinds all rows.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActZhaoKaoGonggaoItemBinding;
import com.nornevel.juduo.model.NoticeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class FindTitleAdapter extends BaseEmptyAdapter<NoticeModel.CateListBean,ActZhaoKaoGonggaoItemBinding>{


    Context mContext;
    public FindTitleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(NoticeModel.CateListBean cateModel,int pos);
    }

    /**
     * selectPos calls into this view with no null check, so the setter must run before the first
     * selectPos call.
     */
    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }


    /**
     * Starts at 0, so the first category is marked before selectPos is ever called.
     */
    int selectPos = 0;

    OnItemClickListener listener;


    public void setListener(FindTitleAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ActZhaoKaoGonggaoItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.act_zhao_kao_gonggao_item, parent, false);
    }

    @Override
    protected void onBindView(ActZhaoKaoGonggaoItemBinding dataBinding, NoticeModel.CateListBean item, int pos) {
        dataBinding.item.setText(item.getTopic());
        // The listener is checked when the click happens; the category and the position of this
        // bind are handed over.
        dataBinding.setClick(view -> {
            if (listener != null){
                listener.onItemClick(item,pos);
            }
        });

        if (selectPos == pos){
            dataBinding.item.setTextColor(mContext.getResources().getColor(R.color.f2));
            dataBinding.itemPos.setVisibility(View.VISIBLE);
        }else {
            dataBinding.item.setTextColor(mContext.getResources().getColor(R.color.f8));
            // INVISIBLE rather than GONE keeps the marker's space, so rows are laid out the same
            // whichever one is selected.
            dataBinding.itemPos.setVisibility(View.INVISIBLE);
        }
    }

    public void selectPos(int pos){
        // The field is updated first, so both checkAutoAdjust and the rebind triggered by
        // notifyDataSetChanged see the new position.
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(selectPos);
        notifyDataSetChanged();
    }
}
