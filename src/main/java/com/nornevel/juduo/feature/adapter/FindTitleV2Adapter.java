/*
 * Shows HomeModel entries as a selectable title strip, using BaseEmptyAdapter's createBinding and
 * onBindView steps. It reuses the notice-category row layout but fills the text from getTitle. The
 * selected position starts at 0 and gets f2 text with a visible itemPos marker; other rows get f8
 * text and a hidden marker. selectPos(int) stores the new position, passes it to the
 * AutoMoveRecycleView, then refreshes every row.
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
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class FindTitleV2Adapter extends BaseEmptyAdapter<HomeModel,ActZhaoKaoGonggaoItemBinding>{


    Context mContext;
    public FindTitleV2Adapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeModel cateModel,int pos);
    }

    /**
     * Must be set through setmAutoMoveRecycleView before selectPos runs, since selectPos calls it
     * without a null check.
     */
    AutoMoveRecycleView mAutoMoveRecycleView;

    public AutoMoveRecycleView getmAutoMoveRecycleView() {
        return mAutoMoveRecycleView;
    }

    public void setmAutoMoveRecycleView(AutoMoveRecycleView mAutoMoveRecycleView) {
        this.mAutoMoveRecycleView = mAutoMoveRecycleView;
    }


    /**
     * Initial value 0 marks the first title as selected before any selectPos call.
     */
    int selectPos = 0;

    OnItemClickListener listener;


    public void setListener(FindTitleV2Adapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ActZhaoKaoGonggaoItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.act_zhao_kao_gonggao_item, parent, false);
    }

    @Override
    protected void onBindView(ActZhaoKaoGonggaoItemBinding dataBinding, HomeModel item, int pos) {
        dataBinding.item.setText(item.getTitle());
        dataBinding.setClick(view -> {
            if (listener != null){
                listener.onItemClick(item,pos);
            }
        });

        // Colour and marker are set in both branches, so a rebound row never keeps the look of its
        // earlier position.
        if (selectPos == pos){
            dataBinding.item.setTextColor(mContext.getResources().getColor(R.color.f2));
            dataBinding.itemPos.setVisibility(View.VISIBLE);
        }else {
            dataBinding.item.setTextColor(mContext.getResources().getColor(R.color.f8));
            dataBinding.itemPos.setVisibility(View.INVISIBLE);
        }
    }

    public void selectPos(int pos){
        // Assigning first lets checkAutoAdjust and the following rebind both use the new value;
        // passing 3 marks the fourth title.
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(selectPos);
        notifyDataSetChanged();
    }
}
