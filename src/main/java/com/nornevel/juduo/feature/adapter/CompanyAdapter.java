/*
 * Fills act_company_item_option rows with company entries through BaseEmptyAdapter, which creates
 * each binding with createBinding and fills it in onBindView. Each row shows the entry's picture,
 * topic and a label built from its count, and a tap passes the entry and its position to the
 * listener. selectPos stores a position, passes it to the attached AutoMoveRecycleView and rebinds
 * every row.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseEmptyAdapter;
import com.nornevel.juduo.databinding.ActCompanyItemOptionBinding;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.widget.horizontalrecycle.AutoMoveRecycleView;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class CompanyAdapter extends BaseEmptyAdapter<ZhuangChangZhaoPinItemModel.CompanysBean.ListsBean, ActCompanyItemOptionBinding> {
    Context mContext;
    public CompanyAdapter(Context context) {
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
        void onItemClick(ZhuangChangZhaoPinItemModel.CompanysBean.ListsBean vo, int pos);
    }

    @Override
    protected ActCompanyItemOptionBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_company_item_option, parent, false);
    }

    @Override
    protected void onBindView(ActCompanyItemOptionBinding binding, ZhuangChangZhaoPinItemModel.CompanysBean.ListsBean model, int position) {
        binding.image.setRadius(20);
        // The handler captures this row's model and position and reads the listener field only
        // when tapped, so a listener set later still receives taps.
        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model, position);
                }
            }
        });

        // An empty picture cancels any pending load and clears the image, so a reused row does not
        // show an earlier company's picture.
        if (!StringUtil.isEmpty(model.getPic())) {
            Picasso.with(mContext).load(model.getPic()).into(binding.image);
        } else {
            Picasso.with(mContext).cancelRequest(binding.image);
            binding.image.setImageDrawable(null);
        }
        binding.companyName.setText(model.getTopic());
        // The label wraps getCount(); a count of 5 gives 共5个在招岗位.
        binding.count.setText("共" + model.getCount() + "个在招岗位");
    }
    int selectPos = 0;
    /**
     * setmAutoMoveRecycleView must be called first, because checkAutoAdjust is invoked on that
     * field directly; notifyDataSetChanged then rebinds all rows.
     */
    public void selectPos(int pos) {
        selectPos = pos;
        mAutoMoveRecycleView.checkAutoAdjust(pos);
        notifyDataSetChanged();
    }
}
