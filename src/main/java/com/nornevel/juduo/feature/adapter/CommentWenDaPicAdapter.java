/*
 * Shows a list of picture URL strings, one image per row, through BaseListAdapter's initView. Each
 * row's comment_pic_item binding is inflated once and kept in a ViewHolder stored as the view's
 * tag, so a recycled row is only rebound. A tap reports the URL and its position to the listener
 * given to setListener.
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

public class CommentWenDaPicAdapter extends BaseListAdapter<String> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String item, int pos);
    }

    public CommentWenDaPicAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View initView(final String vo, View convertView, ViewGroup parent, final int position) {
        // A null convertView means there is no row to recycle, so a fresh binding is inflated and
        // tagged; otherwise the tagged holder of the reused row supplies the binding.
        ViewHolder holder = null;
        if (convertView == null) {
            CommentPicItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comment_pic_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String pic = vo;
        // A non-empty URL loads with the placeholder shown meanwhile. An empty one cancels any
        // pending request and clears the image, so a recycled row neither keeps nor later receives
        // the previous row's picture.
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(parent.getContext()).load(pic).placeholder(R.mipmap.ic_ju_duo_zhan_wei).into(holder.binding.image);
            holder.binding.image.setRadius(15);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }

        // The listener field is read only at tap time, so it may be set after rows are bound; with
        // none set, taps are ignored.
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(vo, position);
                }
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        CommentPicItemBinding binding;

        public ViewHolder(CommentPicItemBinding binding) {
            this.binding = binding;
        }
    }
}
