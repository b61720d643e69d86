/*
 * Binds a list of posts into reusable rows (avatar, name, date, HTML content, topic, comment and
 * like counts, picture grid) and forwards taps to one optional OnItemClickListener. initView
 * either inflates a CommentItemBinding and stores a ViewHolder in the view's tag, or takes the
 * holder from a reused view, then rebinds the row's fields for the current item. Taps on the row,
 * attachment or like views become onItemChildItemClick with a type code, while taps on a picture
 * in the nested CommentPicAdapter become onItemChildClick with the item's whole atlas and the
 * tapped index.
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
import com.nornevel.juduo.model.HomePageDongDynicModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomePageDynicAdapter extends BaseListAdapter<HomePageDongDynicModel.ListsBean> {
    /**
     * May stay null; every callback below checks it first, so taps made before setListener are
     * simply dropped.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public HomePageDynicAdapter(Context context, List<HomePageDongDynicModel.ListsBean> models) {
        super(context, models);
    }

    @Override
    public View initView(HomePageDongDynicModel.ListsBean homeMachineModel, View convertView, ViewGroup parent, int i) {
        ViewHolder holder;
        // A null convertView means nothing to reuse, so a binding is inflated and its holder is
        // put in the tag; otherwise the tag set here is read back, which requires every reused
        // view to have come from this method.
        if (convertView == null ) {
            CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.comment_item,parent,false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is set on each bind so that it captures this row's item; keeping the old
        // one on a reused row would report the item previously shown there.
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type code comes from the clicked view's id: root gives 0, attach or
                // no_attach give 1, and zan gives 2; any other id does nothing.
                switch (view.getId()){
                    case R.id.root:
                        if(listener!=null){
                            listener.onItemChildItemClick(homeMachineModel,0);
                        }
                        break;
                    case R.id.attach:
                    case R.id.no_attach:
                        if(listener!=null){
                            listener.onItemChildItemClick(homeMachineModel,1);
                        }
                        break;
                    case R.id.zan:
                        if(listener!=null){
                            listener.onItemChildItemClick(homeMachineModel,2);
                        }
                        break;
                }

            }

        });
        // With no avatar URL, the pending Picasso request is cancelled and the image cleared, so a
        // reused row neither keeps the previous avatar nor receives it late.
        if (!StringUtil.isEmpty(homeMachineModel.getUserface())) {
            Picasso.with(parent.getContext()).load(homeMachineModel.getUserface()).into(holder.binding.avatar);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.avatar);
            holder.binding.avatar.setImageDrawable(null);
        }
        holder.binding.name.setText(homeMachineModel.getRealname());
        holder.binding.date.setText(homeMachineModel.getDate());
        // Content is parsed as HTML, so tags in the text are rendered as styling rather than shown
        // literally.
        holder.binding.content.setText(Html.fromHtml(homeMachineModel.getContent()));

        if (!StringUtil.isEmpty(homeMachineModel.getHtopic())){
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.VISIBLE);
        }else {
            holder.binding.htopic.setText(homeMachineModel.getHtopic());
            holder.binding.htopic.setVisibility(View.GONE);
        }

        int commentcount = homeMachineModel.getCommentcount();
        // A count of zero or less shows an empty label instead of "0"; a count of 3 shows "3".
        if (commentcount> 0) {
            holder.binding.commentCount.setText(commentcount+"");
        } else {
            holder.binding.commentCount.setText("");
        }
        int zancount = homeMachineModel.getZancount();
        if (zancount> 0) {
            holder.binding.zanCount.setText(zancount+"");
        } else {
            holder.binding.zanCount.setText("");
        }

        // Both attachment views are hidden for every item, whatever the item holds.
        holder.binding.noAttach.setVisibility(View.GONE);
        holder.binding.attach.setVisibility(View.GONE);

        // An iszan of 0 shows the xin icon and 1 shows xin_1; other values leave the icon
        // unchanged.
        int iszan = homeMachineModel.getIszan();
        if(iszan==0){
            holder.binding.xin.setImageResource(R.mipmap.xin);
        }else if(iszan==1){
            holder.binding.xin.setImageResource(R.mipmap.xin_1);
        }

        // A fresh CommentPicAdapter is built on every bind from the item's atlas, and its tap
        // handler passes the whole atlas plus the position instead of the single tapped image
        // string.
        final CommentPicAdapter picAdapter = new CommentPicAdapter(parent.getContext(),homeMachineModel.getAtlas());
        holder.binding.gridView.setAdapter(picAdapter);
        picAdapter.setListener(new CommentPicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String image, int position) {
                if (listener!=null)
                    listener.onItemChildClick(homeMachineModel.getAtlas(),position);
            }
        });
        return holder.binding.getRoot();
    }

    /**
     * Kept in the row view's tag so a reused view gets its binding back without inflating again.
     */
    class ViewHolder {
        CommentItemBinding binding;

        public ViewHolder(CommentItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * type values for onItemChildItemClick are 0 for the row, 1 for attachments, 2 for the like
     * view.
     */
    public interface OnItemClickListener{
        void onItemChildClick(List<String> imags , int index);

        void onItemChildItemClick(HomePageDongDynicModel.ListsBean homeMachineModel, int type);
    }
}
