/*
 * Binds dynamic feed entries to comment_item_item rows with avatar, name, date, HTML content,
 * optional topic, comment and like counts, and a grid of pictures. Row clicks go to
 * onItemChildItemClick with type 0 for root and 1 for attach. Picture taps go to onItemChildClick
 * with the single picture address and its index. The ViewHolder, kept in the row tag, also saves
 * the layout's initial count texts so that rows with no counts can be reset to them.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.CommentItemItemBinding;
import com.nornevel.juduo.model.CkDongTaiModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentCareAdapter extends BaseListAdapter<CkDongTaiModel.ListsBean> {

    public CommentCareAdapter(Context context, List<CkDongTaiModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final CkDongTaiModel.ListsBean homeMachineModel, View view, ViewGroup parent, int position) {
        CommentItemItemBinding binding;
        ViewHolder holder = null;

        // The ViewHolder is built only here, right after inflation. That is why its saved count
        // texts are the layout's own rather than numbers from an earlier entry.
        if (view == null) {
            binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.comment_item_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (!StringUtil.isEmpty(homeMachineModel.getUserface())) {
            Picasso.with(parent.getContext())
                    .load(homeMachineModel.getUserface())
                    .into(holder.binding.avatar);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.name.setText(homeMachineModel.getRealname());
        holder.binding.date.setText(homeMachineModel.getDate());


        holder.binding.content.setText(Html.fromHtml(homeMachineModel.getContent()));

        // The topic text is reset in both branches, and an empty topic hides the view, so a reused
        // row shows nothing from its previous entry.
        if (!StringUtil.isEmpty(homeMachineModel.getHtopic())) {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.VISIBLE);
        } else {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.GONE);
        }
        final int commentCount = homeMachineModel.getCommentcount();
        // Counts are set only when they are above zero. Otherwise the text is reset to the
        // layout's value.
        if (commentCount > 0) {
            holder.binding.commentCount.setText(commentCount + "");
        } else {
            holder.binding.commentCount.setText(holder.commentCountText);
        }

        final int zanCount = homeMachineModel.getZancount();
        // A like count of zero or below restores the saved layout text, the same rule the comment
        // count follows.
        if (zanCount > 0) {
            holder.binding.zanCount.setText(zanCount + "");
        } else {
            holder.binding.zanCount.setText(holder.zanCountText);
        }

        // Only root and attach are handled here; clicks on any other view using this handler are
        // ignored.
        holder.binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.root:
                    if (listener != null) {
                        listener.onItemChildItemClick(homeMachineModel, 0);
                    }
                    break;
                case R.id.attach:
                    if (listener != null) {
                        listener.onItemChildItemClick(homeMachineModel, 1);
                    }
                    break;
            }
        });

        CommentPicAdapter adapter = new CommentPicAdapter(parent.getContext(), homeMachineModel.getAtlas());
        holder.binding.gridView.setAdapter(adapter);
        adapter.setListener(new CommentPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String pic, int position) {
                if (listener != null) {
                    // Only the tapped picture's address and its index in the atlas list are passed
                    // on.
                    listener.onItemChildClick(pic, position);
                }
            }
        });

        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemChildItemClick(CkDongTaiModel.ListsBean bean, int type);

        void onItemChildClick(String pic, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    class ViewHolder {
        CommentItemItemBinding binding;
        /**
         * These are captured once in the constructor and never updated, so they keep the layout's
         * text for every later bind of this row.
         */
        CharSequence commentCountText;
        CharSequence zanCountText;

        public ViewHolder(CommentItemItemBinding binding) {
            this.binding = binding;
            this.commentCountText = binding.commentCount.getText();
            this.zanCountText = binding.zanCount.getText();
        }
    }
}
