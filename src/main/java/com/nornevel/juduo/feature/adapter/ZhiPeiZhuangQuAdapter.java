/*
 * Renders MenusBean entries as rows with an image that Picasso loads from the menu's pic and with
 * the menu topic as the name, and passes the clicked menu to the listener. Rows reuse their
 * inflated binding through a holder kept in the view tag, so each bind sets the image, the text
 * and the click handler again.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActItemZhiPeiCateBinding;
import com.nornevel.juduo.model.ZhiPeiModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ZhiPeiZhuangQuAdapter extends BaseListAdapter<ZhiPeiModel.MenusBean> {

    /**
     * Null until setListener; clicks do nothing while it is unset.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhiPeiZhuangQuAdapter(Context context, List<ZhiPeiModel.MenusBean> selectms) {
        super(context, selectms);
    }

    @Override
    public View initView(ZhiPeiModel.MenusBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        // A new row is inflated with attachToRoot false and its holder stored; otherwise the
        // holder is taken from the tag.
        if (convertView == null) {
            ActItemZhiPeiCateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_item_zhi_pei_cate, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Picasso is called only when the menu has a pic value. Otherwise any pending load is
        // cancelled and the image view is cleared on this bind.
        if (!StringUtil.isEmpty(model.getPic())) {
            // With into(ImageView), Picasso replaces any earlier request on the same view, so a
            // row scrolled quickly ends up with the latest menu's image.
            Picasso.with(parent.getContext()).load(model.getPic()).into(viewHolder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(viewHolder.binding.image);
            viewHolder.binding.image.setImageDrawable(null);
        }

        viewHolder.binding.name.setText(model.getTopic());

        // The lambda captures this bind's model, so it is set on every bind to keep a recycled row
        // reporting the menu it shows.
        viewHolder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(model);
            }
        });
        return viewHolder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(ZhiPeiModel.MenusBean model);
    }

    class ViewHolder {
        ActItemZhiPeiCateBinding binding;

        public ViewHolder(ActItemZhiPeiCateBinding binding) {
            this.binding = binding;
        }
    }
}
