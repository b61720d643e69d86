/*
 * Renders a feed of posts, each with an avatar loaded through Picasso, name, date, HTML content,
 * an optional topic label, comment and like counts, a follow toggle, a like icon and a grid of
 * attached pictures. initView reuses rows through the holder tag and rebinds every field on each
 * call, so values from a recycled row are overwritten. Taps go to one listener: the row's click
 * handler maps the tapped view to a type code for onItemCareClick. The picture grid's own adapter
 * forwards a picture tap as the whole picture list plus the index, through onItemChildClick.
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
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TopicDetailAdapter extends BaseListAdapter<TopicDetailItemModel.ListsBean> {

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public TopicDetailAdapter(Context mContext, List<TopicDetailItemModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(TopicDetailItemModel.ListsBean homeMachineModel, View convertView, ViewGroup parent, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            CommentItemBinding binding = (CommentItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.comment_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Type codes passed to onItemCareClick: 0 for the like view, 1 for either follow view, 2
        // for the row root; other ids are ignored.
        holder.binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.zan:
                    if (listener != null) {
                        listener.onItemCareClick(homeMachineModel, 0);
                    }
                    break;
                case R.id.attach:
                case R.id.no_attach:
                    if (listener != null) {
                        listener.onItemCareClick(homeMachineModel, 1);
                    }
                    break;

                case R.id.root:
                    if (listener != null) {
                        listener.onItemCareClick(homeMachineModel, 2);
                    }
                    break;
            }
        });


        // With an empty avatar path, any pending Picasso load into this recycled image view is
        // cancelled before the image is cleared, so an earlier request cannot finish later and
        // show another user's face.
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
        // Content is parsed as HTML, so markup in it is rendered as styled text rather than shown
        // literally.
        holder.binding.content.setText(Html.fromHtml(homeMachineModel.getContent()));
        if (!StringUtil.isEmpty(homeMachineModel.getHtopic())) {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.VISIBLE);
        } else {
            // The text is still set while hidden, so the view holds this row's value and not the
            // previous row's.
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.GONE);
        }

        int commentcount = homeMachineModel.getCommentcount();
        // A count of zero or less shows an empty string instead of a number; a count of 3 shows as
        // "3". The like count below follows the same rule.
        if (commentcount > 0) {
            holder.binding.commentCount.setText("" + commentcount);
        } else {
            holder.binding.commentCount.setText("");
        }


        int count = homeMachineModel.getZancount();
        if (count > 0) {
            holder.binding.zanCount.setText("" + count);
        } else {
            holder.binding.zanCount.setText("");
        }

        if (homeMachineModel.getIsattent() == 0) {
            holder.binding.noAttach.setVisibility(View.VISIBLE);
            holder.binding.attach.setVisibility(View.GONE);
        } else {
            holder.binding.noAttach.setVisibility(View.GONE);
            holder.binding.attach.setVisibility(View.VISIBLE);
        }

        int iszan = homeMachineModel.getIszan();
        // Only 0 and 1 choose an icon; any other value leaves whatever icon the view already had.
        if (iszan == 0) {
            holder.binding.xin.setImageResource(R.mipmap.xin);
        } else if (iszan == 1) {
            holder.binding.xin.setImageResource(R.mipmap.xin_1);
        }

        List<String> atlas = homeMachineModel.getAtlas();
        // A new CommentPicAdapter is created on every bind. A null or empty atlas hides the grid.
        if (atlas != null && atlas.size() != 0) {
            holder.binding.gridView.setVisibility(View.VISIBLE);
            CommentPicAdapter adapter = new CommentPicAdapter(parent.getContext(), homeMachineModel.getAtlas());
            holder.binding.gridView.setAdapter(adapter);
            adapter.setListener((picPath, position1) -> {
                if (listener != null) {
                    // The receiver gets every picture of this post and the index of the tapped
                    // one; position1 is the grid's index, not the row position.
                    listener.onItemChildClick(homeMachineModel.getAtlas(), position1);
                }
            });
        } else {
            holder.binding.gridView.setVisibility(View.GONE);
        }

        return holder.binding.getRoot();
    }

    class ViewHolder {
        CommentItemBinding binding;

        public ViewHolder(CommentItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemChildClick(List<String> picPath, int position);

        void onItemChildItemClick(TopicDetailItemModel.ListsBean model, int pos);

        void onItemCareClick(TopicDetailItemModel.ListsBean model, int type);

    }
}
