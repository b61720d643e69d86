/*
 * Shows each hot company entry as a row with a rounded picture and its topic, reusing rows through
 * a ViewHolder kept in the view's tag. A tap on a row is passed, together with that row's model,
 * to an optional listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhaoPinHotZhaoItemBinding;
import com.nornevel.juduo.model.HotZhaoCompanyModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotZhaoMingCompanyAdapter extends BaseListAdapter<HotZhaoCompanyModel.ListsBean> {
    /**
     * Null until setListener is called; the click handler checks it, so earlier taps are ignored.
     */
    private HotZhaoMingCompanyAdapter.OnItemClickListener listener;

    public void setListener(HotZhaoMingCompanyAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public HotZhaoMingCompanyAdapter(Context context, List<HotZhaoCompanyModel.ListsBean> models) {
        super(context, models);

    }

    @Override
    public View initView(HotZhaoCompanyModel.ListsBean model, View convertView, ViewGroup parent, int i) {
        HotZhaoMingCompanyAdapter.ViewHolder holder;
        // A null convertView means inflating a new binding and tagging the view with its holder;
        // otherwise the holder is read back from that tag.
        if (convertView == null ) {
            ActZhaoPinHotZhaoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhao_pin_hot_zhao_item,parent,false);
            convertView = binding.getRoot();
            holder = new HotZhaoMingCompanyAdapter.ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (HotZhaoMingCompanyAdapter.ViewHolder) convertView.getTag();
        }

        if (!StringUtil.isEmpty(model.getPic())){
            // The corner radius of 10 is applied only when there is a picture to load.
            holder.binding.image.setRadius(10);
            Picasso.with(parent.getContext()).load(model.getPic()).into(holder.binding.image);
        } else {
            // With no picture URL, any pending load is cancelled and the image cleared, so a
            // reused row does not show the previous company's picture.
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }

       holder.binding.name.setText(model.getTopic());

        // The listener is replaced on each bind so the tap reports this row's model, not the one
        // the reused view showed before.
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null)
                    listener.onItemClick(model);
            }
        });

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActZhaoPinHotZhaoItemBinding binding;

        public ViewHolder(ActZhaoPinHotZhaoItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HotZhaoCompanyModel.ListsBean model);
    }
}
