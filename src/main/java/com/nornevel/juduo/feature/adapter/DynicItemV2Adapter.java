/*
 * Shows reply entries from WenDaCommentModel in the act_dynic_item layout shared with the comment
 * rows, filling only the author, date and avatar. The reply label is hidden on every bind, so a
 * row never offers its own nested replies. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActDynicItemBinding;
import com.nornevel.juduo.model.CommentModel;
import com.nornevel.juduo.model.WenDaCommentModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DynicItemV2Adapter extends BaseListAdapter<WenDaCommentModel.ListsBean.ReplysBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CommentModel.ListsBean item);
    }

    public DynicItemV2Adapter(Context context, List<WenDaCommentModel.ListsBean.ReplysBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final WenDaCommentModel.ListsBean.ReplysBean vo, View convertView, ViewGroup parent, final int position) {
        // With no convertView a binding is inflated and tagged; otherwise the tagged holder is
        // reused and the fields below overwrite the earlier reply's values.
        ViewHolder holder = null;
        if (convertView == null) {
            ActDynicItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_dynic_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.name.setText(vo.getRealname());
        holder.binding.date.setText(vo.getDate());
        String pic = vo.getUserface();
        // An empty avatar cancels any pending Picasso load and clears the image, so a recycled row
        // shows no earlier user's picture.
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(parent.getContext()).load(pic).into(holder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }
        // The label is hidden on each bind, not only at inflate time, because a reused view could
        // have had it visible.
        holder.binding.reply.setVisibility(View.GONE);
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActDynicItemBinding binding;

        public ViewHolder(ActDynicItemBinding binding) {
            this.binding = binding;
        }
    }
}
