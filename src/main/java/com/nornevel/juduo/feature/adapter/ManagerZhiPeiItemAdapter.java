/*
 * Builds the manager rows for ZhiPeiManagerModel.ListsBean entries from the act_manager_zhi_pei
 * layout, showing topic, region, address and stname. One click handler serves the whole binding
 * and tells buttons apart by view id, turning each into an action code passed to the
 * OnItemClickListener with the row's data. Rows reuse a cached ViewHolder taken from the view's
 * tag, and text and handler are rebound on every call.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActManagerZhiPeiBinding;
import com.nornevel.juduo.model.ZhiPeiManagerModel;

import java.util.List;

public class ManagerZhiPeiItemAdapter extends BaseListAdapter<ZhiPeiManagerModel.ListsBean> {
    public ManagerZhiPeiItemAdapter(Context context, List<ZhiPeiManagerModel.ListsBean> lists) {
        super(context, lists);
    }

    @Override
    public View initView(final ZhiPeiManagerModel.ListsBean data, View itemView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (itemView == null) {
            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            ActManagerZhiPeiBinding binding = DataBindingUtil.inflate(mInflater, R.layout.act_manager_zhi_pei, parent, false);
            itemView = binding.getRoot();
            holder = new ViewHolder(binding);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }
        holder.binding.topic.setText(data.getTopic());
        // Region and address get fixed prefixes, while topic and stname are shown exactly as the
        // model returns them.
        holder.binding.regionname.setText("区域:" + data.getRegionname());
        holder.binding.address.setText("地址:" + data.getAddress());
        holder.binding.stname.setText(data.getStname());
        holder.binding.setClick(v -> {
            // The action codes are fixed here: editor gives 0, close gives 1 and delete gives 2.
            // Any other id that reaches this handler falls through the switch, and no callback is
            // made.
            switch (v.getId()) {
                case R.id.close:
                    // Each case checks for a listener by itself, so a tap with none set is
                    // ignored.
                    if (null != listener)
                        listener.onItemClick(data, 1);
                    break;
                case R.id.delete:
                    if (null != listener)
                        listener.onItemClick(data, 2);
                    break;
                case R.id.editor:
                    if (null != listener)
                        listener.onItemClick(data, 0);
                    break;
            }
        });
        return holder.binding.getRoot();

    }

    class ViewHolder {
        ActManagerZhiPeiBinding binding;

        public ViewHolder(ActManagerZhiPeiBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {

        /**
         * action carries the code chosen by view id in initView; callers must use the same mapping
         * (0 editor, 1 close, 2 delete).
         */
        void onItemClick(ZhiPeiManagerModel.ListsBean data, int action);

    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
