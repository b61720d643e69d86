/*
 * Shows HomeModel titles as act_company_title rows through BaseEmptyAdapter and marks one selected
 * row. The selectPos field decides the highlight in onBindView, and selectPos(int) changes it,
 * passes it to the attached AutoMoveRecycleView and rebinds every row. Taps send the model and
 * position to the listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActCompanyTitleBinding;
import com.nornevel.juduo.model.HomeModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;

public class CompanyMoveAdapter extends BaseEmptyAdapter<HomeModel, ActCompanyTitleBinding> {
    Context mContext;
    public CompanyMoveAdapter(Context context) {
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
        void onItemClick(HomeModel vo, int pos);
    }

    @Override
    protected ActCompanyTitleBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_company_title, parent, false);
    }

    @Override
    protected void onBindView(ActCompanyTitleBinding binding, HomeModel model, int position) {
        binding.item.setText(model.getTitle());
        // The row at selectPos shows its itemPos marker and colour f2; every other row hides the
        // marker and uses f6.
        if (selectPos == position) {
            binding.itemPos.setVisibility(View.VISIBLE);
            binding.item.setTextColor(mContext.getResources().getColor(R.color.f2));
        } else {
            // INVISIBLE keeps the marker's space in the layout, so a title does not shift when its
            // row gains or loses the selection.
            binding.itemPos.setVisibility(View.INVISIBLE);
            binding.item.setTextColor(mContext.getResources().getColor(R.color.f6));
        }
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
     * Moving from 0 to 2 stores 2, and notifyDataSetChanged rebinds every row, so row 0 drops its
     * marker and row 2 gains it. setmAutoMoveRecycleView must be called first, because
     * checkAutoAdjust is called on that field.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }
}
