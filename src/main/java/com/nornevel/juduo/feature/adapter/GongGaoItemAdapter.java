/*
 * Builds the rows of a notice list on top of BaseListAdapter. initView inflates the layout only
 * when there is no recycled view, and caches the binding in a ViewHolder tag. Each bind sets the
 * logo radius, title, and a line with the date and read count. It then loads the picture URL into
 * the logo, or clears the logo when there is none. A click sends the notice and its position to
 * the listener registered with setListener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActGongGaoItemBinding;
import com.nornevel.juduo.model.NoticeModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GongGaoItemAdapter extends BaseListAdapter<NoticeModel.ListsBean>{


    public interface OnItemClickListener {
        /**
         * Called with the clicked notice and the list position captured when its row was last
         * bound.
         */
        void onItemItemClick(NoticeModel.ListsBean bean, int pos);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public GongGaoItemAdapter(Context context, List<NoticeModel.ListsBean> Datas) {
        super(context, Datas);

    }

    @Override
    public View initView(final NoticeModel.ListsBean mBean, View convertView, ViewGroup parent, final int pos) {

        ActGongGaoItemBinding binding = null;
        ActGongGaoItemBinding finalBinding = null;
        ViewHolder holder;

        // No recycled view means a fresh inflate whose holder is saved as the tag; a recycled
        // view's tag is cast back, which relies on every row view being built here.
        if (null == convertView) {

            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.act_gong_gao_item, parent, false);

            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        finalBinding = holder.binding;

        // Set on every bind, so new and recycled rows get the same radius.
        finalBinding.logo.setRadius(5);

        // The lambda is rebound each time, so a reused row reports its current notice and
        // position.
        finalBinding.setClick(view -> {
            if (listener != null) {
                listener.onItemItemClick(mBean,pos);
            }
        });
        finalBinding.topic.setText(mBean.getTopic());
        // The date, a space, the hit count and the read suffix are joined; a hit count of 12 ends
        // the line with "12阅读".
        finalBinding.date.setText(mBean.getDate()+" "+mBean.getHit()+"阅读");

        // An empty pic starts no load; any pending load is cancelled and the logo view is cleared.
        if (!StringUtil.isEmpty(mBean.getPic()))
            Picasso.with(parent.getContext()).load(mBean.getPic()).into(finalBinding.logo);
        else {
            Picasso.with(parent.getContext()).cancelRequest(finalBinding.logo);
            finalBinding.logo.setImageDrawable(null);
        }
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActGongGaoItemBinding binding;

        public ViewHolder(ActGongGaoItemBinding binding) {
            this.binding = binding;
        }
    }
}
