/*
 * Binds comment feed entries to comment_item rows: avatar, name, date, HTML content, optional
 * topic, comment and like counts, follow state, like icon and a grid of attached pictures. Each
 * click inside a row goes through one handler, which sends the entry and a type code to
 * onItemChildItemClick. Picture clicks in the nested CommentPicAdapter are reported through
 * onItemChildClick along with the whole picture list. Rows reuse their binding via a ViewHolder
 * stored in the row tag, so every field is set again on each bind.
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
import com.nornevel.juduo.databinding.CommentItemBinding;
import com.nornevel.juduo.model.FindCkModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CommentAdapter extends BaseListAdapter<FindCkModel.ListsBean> {


    public CommentAdapter(Context context, List<FindCkModel.ListsBean> list) {
        super(context, list);
    }


    @Override
    public View initView(final FindCkModel.ListsBean homeMachineModel, View view, ViewGroup parent, int position) {
        CommentItemBinding binding;
        ViewHolder holder = null;

        if (view == null) {
            binding
                    = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.comment_item, parent, false);
            view = binding.getRoot();
            holder = new ViewHolder(binding);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // One handler serves several views and branches on the id of the clicked view. A click on
        // root gives type 0, attach and no_attach both give 1, zan gives 2, and any other id does
        // nothing. For example, a tap on no_attach calls onItemChildItemClick(entry, 1).
        holder.binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.root:
                    if (listener != null) {
                        listener.onItemChildItemClick(homeMachineModel, 0);
                    }
                    break;
                case R.id.attach:
                case R.id.no_attach:
                    if (listener != null) {
                        listener.onItemChildItemClick(homeMachineModel, 1);
                    }
                    break;
                case R.id.zan:
                    if (listener != null) {
                        listener.onItemChildItemClick(homeMachineModel, 2);
                    }
                    break;
            }
        });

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


        // The content is parsed as HTML, so tags in it are rendered as styled text rather than
        // shown literally.
        holder.binding.content.setText(Html.fromHtml(homeMachineModel.getContent()));

        // The text is set in both branches, so a reused row never keeps the previous entry's
        // topic. An empty topic also hides the view.
        if (!StringUtil.isEmpty(homeMachineModel.getHtopic())) {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.VISIBLE);
        } else {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.GONE);
        }
        final int commentCount = homeMachineModel.getCommentcount();
        // Counts above zero are written as numbers, and a zero count is written as 0.
        if (commentCount > 0) {
            holder.binding.commentCount.setText(commentCount + "");
        } else {
            holder.binding.commentCount.setText("0");
        }

        final int zanCount = homeMachineModel.getZancount();
        // As with the comment count, a like count of zero or below is written as 0.
        if (zanCount > 0) {
            holder.binding.zanCount.setText(zanCount + "");
        } else {
            holder.binding.zanCount.setText("0");
        }

        final int isAtatch = homeMachineModel.getIsattent();
        // Only 0 means not followed; any other value shows attach instead of no_attach. Exactly
        // one of the two views is visible after each bind.
        if (isAtatch == 0) {
            //未关注
            holder.binding.noAttach.setVisibility(View.VISIBLE);
            holder.binding.attach.setVisibility(View.GONE);
        } else {
            //已关注
            holder.binding.noAttach.setVisibility(View.GONE);
            holder.binding.attach.setVisibility(View.VISIBLE);
        }

        int iszan = homeMachineModel.getIszan();
        // Only the values 0 and 1 change the icon; any other value keeps the image the row already
        // had.
        if (iszan == 0) {
            holder.binding.xin.setImageResource(R.mipmap.shoucang);
        } else if (iszan == 1) {
            holder.binding.xin.setImageResource(R.mipmap.xin_1);
        }

        // A new picture adapter is built on each bind, so the grid always shows this entry's atlas
        // list.
        final CommentPicAdapter adapter = new CommentPicAdapter(parent.getContext(), homeMachineModel.getAtlas());
        holder.binding.gridView.setAdapter(adapter);
        adapter.setListener(new CommentPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String pic, int position) {
                if (listener != null) {
                    // The whole atlas list goes to the listener together with the tapped index.
                    // For example, tapping the third picture passes the list and 2.
                    listener.onItemChildClick(homeMachineModel.getAtlas(), position);
                }
            }
        });
        return holder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemChildItemClick(FindCkModel.ListsBean bean, int type);

        void onItemChildClick(List<String> images, int position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    class ViewHolder {
        CommentItemBinding binding;

        public ViewHolder(CommentItemBinding binding) {
            this.binding = binding;
        }
    }
}
