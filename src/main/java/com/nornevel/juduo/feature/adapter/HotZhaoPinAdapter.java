/*
 * Shows each FamousBean entry as a row with its topic text and picture, reusing rows through a
 * ViewHolder kept in the view's tag. A tap on a row hands that row's model to an optional
 * listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhaoPinThreeItemBinding;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotZhaoPinAdapter extends BaseListAdapter<HomePageModel.FamousBean> {
    /**
     * Null until setListener is called; taps before then are ignored by the null check.
     */
    private HotZhaoPinAdapter.OnItemClickListener listener;

    public void setListener(HotZhaoPinAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public HotZhaoPinAdapter(Context context, List<HomePageModel.FamousBean> models) {
        super(context, models);

    }

    @Override
    public View initView(HomePageModel.FamousBean model, View convertView, ViewGroup parent, int i) {
        HotZhaoPinAdapter.ViewHolder holder;
        // Inflates and tags a new binding only when there is no view to reuse; otherwise the
        // holder comes back from the tag.
        if (convertView == null ) {
            ActZhaoPinThreeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhao_pin_three_item,parent,false);
            convertView = binding.getRoot();
            holder = new HotZhaoPinAdapter.ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (HotZhaoPinAdapter.ViewHolder) convertView.getTag();
        }

       holder.binding.item.setText(model.getTopic());
        // An empty picture URL cancels any pending Picasso load on this image view and clears it,
        // so a recycled row cannot show or later receive another entry's picture.
        if (!StringUtil.isEmpty(model.getPic())){
            Picasso.with(parent.getContext()).load(model.getPic()).into(holder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }


        // Rebound on every call so the captured model always matches the row currently displayed.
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
        ActZhaoPinThreeItemBinding binding;

        public ViewHolder(ActZhaoPinThreeItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(HomePageModel.FamousBean model);
    }
}
