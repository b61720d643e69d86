/*
 * Shows replies of CommentModel entries in act_dynic_reply_item rows; DynicItemAdapter uses it as
 * the nested reply list inside each comment. Each bind sets the author, date, avatar and text and
 * hides the reply label, and a tap on the row gives the reply to the listener. Rows are recycled
 * through a ViewHolder stored as the view's tag.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActDynicReplyItemBinding;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DynicReplyItemAdapter extends BaseListAdapter<CommentModel.ListsBean.ReplysBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CommentModel.ListsBean.ReplysBean item);
    }

    public DynicReplyItemAdapter(Context context, List<CommentModel.ListsBean.ReplysBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final CommentModel.ListsBean.ReplysBean vo, View convertView, ViewGroup parent, final int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflation happens only when there is no row to reuse; a recycled view returns its
            // tagged holder, and every field is rebound below.
            ActDynicReplyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_dynic_reply_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.name.setText(vo.getRealname());
        holder.binding.date.setText(vo.getDate());
        String pic = vo.getUserface();
        // An empty avatar cancels the pending Picasso load and clears the drawable, so a reused
        // row does not show another user's picture.
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(parent.getContext()).load(pic).into(holder.binding.image);

        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        holder.binding.commentText.setText(vo.getContent());
        // The label is hidden on each bind so that a reply row never looks as though it has its
        // own replies.
        holder.binding.reply.setVisibility(View.GONE);

        // The handler captures this reply and reads the listener only at tap time; with no
        // listener set, nothing happens.
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(vo);
                }
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActDynicReplyItemBinding binding;

        public ViewHolder(ActDynicReplyItemBinding binding) {
            this.binding = binding;
        }
    }
}
