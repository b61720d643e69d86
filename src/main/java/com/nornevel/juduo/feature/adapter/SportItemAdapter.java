/*
 * Binds a list of followed-topic entries into list rows, each showing a logo, the topic text and a
 * count with a suffix. initView reuses a row through the holder kept in the view's tag and rebinds
 * every field from the model on each call. Taps on a row go to the listener set through
 * setListener. The click lambda reads the listener field only when tapped, so the listener may be
 * set before or after rows are drawn.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActSportItemItemBinding;
import com.nornevel.juduo.model.MyAttentModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class SportItemAdapter extends BaseListAdapter<MyAttentModel.ListsBean> {

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public SportItemAdapter(Context mContext, List<MyAttentModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(MyAttentModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        // A new row is inflated and its holder stored as the tag only when convertView is null;
        // otherwise the tag set on first inflation is read back, so every row view passed in must
        // have been created by this method.
        ViewHolder holder = null;
        if (convertView == null) {
            ActSportItemItemBinding binding = (ActSportItemItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_sport_item_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An empty picture path clears the image with a null URI, so a recycled row does not keep
        // the logo of the entry it showed before.
        if (!StringUtil.isEmpty(model.getPic())) {
            holder.binding.logo.setImageURI(model.getPic());
        } else {
            holder.binding.logo.setImageURI((String) null);
        }
        holder.binding.topic.setText(model.getTopic());
        // The count is concatenated with the literal suffix, so a count of 12 shows as "12热度".
        holder.binding.hot.setText(model.getCount() +"热度");


        // A new click handler is bound on each call, so it captures this row's current model
        // rather than the one the recycled view last showed.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(model);
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActSportItemItemBinding binding;

        public ViewHolder(ActSportItemItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MyAttentModel.ListsBean model);
    }
}
