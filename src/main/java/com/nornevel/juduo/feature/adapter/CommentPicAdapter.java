/*
 * Shows a list of picture addresses in comment_pic_item cells, loading each one with Picasso and
 * rounding its corners. The comment adapters create one of these per entry and listen for taps,
 * and each tap reports the address and its index in the list.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.CommentPicItemBinding;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentPicAdapter extends BaseListAdapter<String> {

    public CommentPicAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View initView(final String s, View view, ViewGroup parent, int position) {
        CommentPicItemBinding binding;
        ViewHolder holder = null;

        if (view == null) {
            binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.comment_pic_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The placeholder is shown while the load runs. The corner radius is applied after into
        // has started the request.
        if (!StringUtil.isEmpty(s)) {
            Picasso.with(parent.getContext())
                    .load(s)
                    .placeholder(R.mipmap.ic_ju_duo_zhan_wei)
                    .into(holder.binding.image);
            holder.binding.image.setRadius(15);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageResource(R.mipmap.ic_ju_duo_zhan_wei);
        }

        // Both the address and the position are captured for this bind. For example, a tap on the
        // first cell reports its address and 0.
        holder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(s, position);
            }
        });

        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(String pic, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    class ViewHolder {
        CommentPicItemBinding binding;

        public ViewHolder(CommentPicItemBinding binding) {
            this.binding = binding;
        }
    }
}
