/*
 * Builds the rows of an exchange-record list on top of BaseListAdapter, one row per entry.
 * initView inflates the row layout only when no recycled view is passed in, and keeps its binding
 * in a ViewHolder stored as the view's tag. Each bind then refills the image, topic, date and cost
 * from the current entry. Row clicks go to the listener set through setListener, and do nothing
 * while none is set.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActExchangeRecordItemBinding;
import com.nornevel.juduo.model.ScoreExchangeRecordModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExchangeRecordAdapter extends BaseListAdapter<ScoreExchangeRecordModel.ListsBean>{


    public interface OnItemClickListener {
        void onItemClick(ScoreExchangeRecordModel.ListsBean timeModel);
    }

    /**
     * May stay null; the click lambda reads this field when the click happens, so a listener set
     * after rows are shown still receives clicks.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public ExchangeRecordAdapter(Context context, List<ScoreExchangeRecordModel.ListsBean> Datas) {
        super(context, Datas);

    }

    @Override
    public View initView(final ScoreExchangeRecordModel.ListsBean mBean, View convertView, ViewGroup parent, final int pos) {

        ActExchangeRecordItemBinding binding = null;
        ActExchangeRecordItemBinding finalBinding = null;
        ViewHolder holder;

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // holder saved as the tag. Otherwise the tag is read back, which works only because every
        // row view passed back here was created in this branch.
        if (null == convertView) {

            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.act_exchange_record_item, parent, false);

            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        finalBinding = holder.binding;
        // The handler is replaced on every bind, so a recycled row reports the entry it now shows,
        // not the one it was first built for.
        finalBinding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(mBean);
            }
        });
        // An empty pic starts no load; any pending load is cancelled and the avatar view is cleared.
        if (!StringUtil.isEmpty(mBean.getPic()))
            Picasso.with(parent.getContext()).load(mBean.getPic()).into(finalBinding.avatar);
        else {
            Picasso.with(parent.getContext()).cancelRequest(finalBinding.avatar);
            finalBinding.avatar.setImageDrawable(null);
        }
        finalBinding.topic.setText(mBean.getTopic());
        finalBinding.date.setText(mBean.getDate());
        // The cost is shown as a minus sign, the price, then the points suffix; a price of 20
        // gives "-20积分".
        finalBinding.score.setText("-"+mBean.getPrice()+"积分");
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActExchangeRecordItemBinding binding;

        public ViewHolder(ActExchangeRecordItemBinding binding) {
            this.binding = binding;
        }
    }
}
