/*
 * Binds the answer options of a question detail into list rows. Each row shows the option's rate
 * directly followed by its name. The first row gets one background drawable and every later row
 * another. The ViewHolder stored in the row view's tag lets recycled views be rebound without
 * inflating again, and taps go to the optional listener with the option and its position.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActWenDaDetailItemBinding;
import com.nornevel.juduo.model.QuestionDetailModel;

import java.util.List;

//问答列表
public class WenDaItemAdapter extends BaseListAdapter<QuestionDetailModel.DataBean.OptionsBean> {

    /**
     * Optional; the click lambda checks it for null before calling it.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public WenDaItemAdapter(Context mContext, List<QuestionDetailModel.DataBean.OptionsBean> items) {
        super(mContext, items);
    }

    @Override
    public View initView(QuestionDetailModel.DataBean.OptionsBean item, View view, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (view == null) {
            ActWenDaDetailItemBinding activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_wen_da_detail_item, parent, false);
            view = activityMainBinding.getRoot();
            viewHolder = new ViewHolder(activityMainBinding);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        // The background depends only on position, not on the option, so row 0 is styled apart
        // whatever it holds. Both branches set it so a recycled row is always restyled.
        if (position == 0) {
            viewHolder.binding.item.setBackground(parent.getContext().getResources().getDrawable(R.drawable.ic_shape_wen_da_detail));
        } else {
            viewHolder.binding.item.setBackground(parent.getContext().getResources().getDrawable(R.drawable.ic_shape_wen_da_red_detail));
        }
        // Rate and name are joined with no separator, so a rate of 40 and a name of "Yes" show as
        // "40Yes".
        viewHolder.binding.item.setText((item.getRate() + item.getName()));
        // The callback receives the position of the row that was tapped.
        viewHolder.binding.setClick(v -> {
            if (listener != null)
                listener.onItemClick(item, position);
        });
        return viewHolder.binding.getRoot();
    }

    /**
     * Caches the row binding in the view tag so reuse skips inflation.
     */
    class ViewHolder {

        ActWenDaDetailItemBinding binding;

        public ViewHolder(ActWenDaDetailItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(QuestionDetailModel.DataBean.OptionsBean item, int position);
    }
}
