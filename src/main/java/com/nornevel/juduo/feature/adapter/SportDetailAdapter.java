/*
 * Lists comment posts under a sport topic, each with avatar, name, date, HTML content, an optional
 * topic tag, comment and like counts, a follow state and a grid of pictures. initView reuses the
 * inflated comment layout through a tagged ViewHolder and rewrites every field on each bind so
 * recycled rows show no stale data. Taps on the row go to onItemChildItemClick; taps on a picture
 * pass through a nested CommentPicAdapter built per bind and reach onItemChildClick with the whole
 * picture list. Both need the listener set through setListener.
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
import com.nornevel.juduo.model.SportDetailItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SportDetailAdapter extends BaseListAdapter<SportDetailItemModel.ListsBean> {
    /**
     * Holds the binding so a reused convertView can be refilled without inflating the layout
     * again.
     */
    class ViewHolder{
        CommentItemBinding binding;
        public ViewHolder(CommentItemBinding binding) {
            this.binding=binding;
        }

    }
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener
    {
        /**
         * Receives the post and its row position when the row itself is tapped.
         */
        void onItemChildItemClick(SportDetailItemModel.ListsBean monitor, int pos);
        /**
         * Receives the post's full picture list and the index of the tapped picture, so a viewer
         * can open at that picture.
         */
        void onItemChildClick( List<String> picBeans,int pos);

    }
    public SportDetailAdapter(Context context, List<SportDetailItemModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(SportDetailItemModel.ListsBean homeMachineModel, View convertView, ViewGroup parent, int position) {
        ViewHolder holder ;
        if(convertView==null)
        {
            CommentItemBinding  itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comment_item, parent, false);
            convertView = itemBinding.getRoot();
            holder = new ViewHolder(itemBinding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.setClick(v -> {
            if(listener!=null){
                listener.onItemChildItemClick(homeMachineModel,position);
            }
        });

        // With no avatar URL, any pending Picasso load is cancelled and the image cleared, so a
        // reused row does not show another user's face.
        if(!StringUtil.isEmpty(homeMachineModel.getUserface()))
        {
            Picasso.with(parent.getContext()).load(homeMachineModel.getUserface()).into(holder.binding.avatar);
        }else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.name.setText(homeMachineModel.getRealname());
        holder.binding.date.setText(homeMachineModel.getDate());
        // The content is parsed as HTML, so markup in it is rendered rather than shown as text.
        holder.binding.content.setText(Html.fromHtml(homeMachineModel.getContent()));
        // The tag view is hidden when the topic is empty and shown only when there is text to
        // display.
        if(!StringUtil.isEmpty(homeMachineModel.getHtopic())){
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.VISIBLE);
        }else {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.GONE);
        }
        // A count of 0 or less shows as blank rather than "0"; a count of 7 shows as "7".
        if(homeMachineModel.getCommentcount()>0){
            holder.binding.commentCount.setText(homeMachineModel.getCommentcount()+"");
        }else {
            holder.binding.commentCount.setText("");
        }

        // Like counts follow the same rule: a count of zero or less leaves the text empty.
        if(homeMachineModel.getZancount()>0){
            holder.binding.zanCount.setText(homeMachineModel.getZancount()+"");
        }else {
            holder.binding.zanCount.setText("");
        }
        // isattent 0 shows the not-followed button and hides the followed one; any other value
        // does the reverse.
        if(homeMachineModel.getIsattent()==0) {
            holder.binding.noAttach.setVisibility(View.VISIBLE);
            holder.binding.attach.setVisibility(View.GONE);
        }else {
            holder.binding.noAttach.setVisibility(View.GONE);
            holder.binding.attach.setVisibility(View.VISIBLE);
        }
        // A new picture adapter is made on every bind from the post's atlas, so the grid always
        // shows the current post's pictures.
        CommentPicAdapter adapter = new CommentPicAdapter(parent.getContext(),homeMachineModel.getAtlas());
        holder.binding.gridView.setAdapter(adapter);
        adapter.setListener(new CommentPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String picBeans, int position) {
                if(listener!=null){
                    listener.onItemChildClick(homeMachineModel.getAtlas(),position);
                }
            }
        });
        return holder.binding.getRoot();
    }
}
