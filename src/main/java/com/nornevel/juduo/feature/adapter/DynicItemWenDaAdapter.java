/*
 * Shows WenDaCommentModel comments in act_dynic_item rows. Each row has author, date, avatar,
 * text, like state, a reply list that can be opened and closed (built with DynicItemV2Adapter),
 * and a picture grid built with CommentPicAdapter. The open state of the replies lives in each
 * item through isChecked/setChecked, so recycling rows keeps it. A picture tap opens PagerActivity
 * with the whole picture list and the tapped index. A like tap goes to the listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.PagerActivity;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActDynicItemBinding;
import com.nornevel.juduo.model.WenDaCommentModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DynicItemWenDaAdapter extends BaseListAdapter<WenDaCommentModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(WenDaCommentModel.ListsBean item);
    }

    public DynicItemWenDaAdapter(Context context, List<WenDaCommentModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final WenDaCommentModel.ListsBean vo, View convertView, final ViewGroup parent, final int position) {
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
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(parent.getContext()).load(pic).into(holder.binding.image);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.image);
            holder.binding.image.setImageDrawable(null);
        }

        // A getIszan() of 0 shows R.mipmap.dianzan; any other value shows dianzan1. The count is
        // joined to "" so setText receives text, not a resource id.
        if (vo.getIszan() == 0) {
            holder.binding.dianZan.setImageResource(R.mipmap.dianzan);
        } else {
            holder.binding.dianZan.setImageResource(R.mipmap.dianzan1);
        }
        holder.binding.commentText.setText(vo.getContent());
        holder.binding.dianZanText.setText("" + vo.getZancount());

        int replycount = vo.getReplycount();
        // With replycount 2 the label reads 2条回复 and a fresh DynicItemV2Adapter is bound to this
        // comment's replies. With 0 the label and list are hidden and no adapter is made.
        if (replycount > 0) {
            holder.binding.reply.setVisibility(View.VISIBLE);
            holder.binding.reply.setText(replycount + "条回复");

            DynicItemV2Adapter adapter = new DynicItemV2Adapter(parent.getContext(), vo.getReplys());
            holder.binding.listView.setAdapter(adapter);
            // The list's visibility comes from the item's checked flag, so an opened list is shown
            // again when this comment is rebound.
            holder.binding.listView.setVisibility(vo.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.reply.setVisibility(View.GONE);
            holder.binding.listView.setVisibility(View.GONE);
        }

        final List<String> atlas = vo.getAtlas();
        // The grid is shown and a new CommentPicAdapter is created only when the comment has
        // pictures; otherwise the grid is hidden, so a recycled row does not keep another
        // comment's images.
        if (atlas.size() > 0) {
            holder.binding.gridView.setVisibility(View.VISIBLE);
            CommentPicAdapter adapter = new CommentPicAdapter(parent.getContext(), atlas);
            holder.binding.gridView.setAdapter(adapter);

            adapter.setListener(new CommentPicAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String user, int position) {
                    Intent intent=new Intent(parent.getContext(), PagerActivity.class);
                    // putStringArrayListExtra takes an ArrayList, so the atlas list is cast to
                    // that type; the whole list goes in DATA.
                    intent.putStringArrayListExtra("DATA", (ArrayList<String>) atlas);
                    intent.putExtra("INDEX",position);
                    parent.getContext().startActivity(intent);
                }
            });
        } else {
            holder.binding.gridView.setVisibility(View.GONE);
        }

        // holder is reassigned above, so this final copy is what the anonymous click listener can
        // capture.
        final ViewHolder finalHolder = holder;
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // One listener serves the row, and the clicked view's id chooses the action:
                // dian_zan goes to the outer listener if one is set, reply toggles the list here,
                // and other ids are ignored.
                switch (id) {
                    case R.id.dian_zan:
                        if (listener != null) {
                            listener.onItemClick(vo);
                        }
                        break;
                    case R.id.reply:
                        // The item's flag and the list's visibility flip together, keeping the
                        // next bind of this comment consistent with what is on screen.
                        if (vo.isChecked()) {
                            vo.setChecked(false);
                            finalHolder.binding.listView.setVisibility(View.GONE);
                        } else {
                            vo.setChecked(true);
                            finalHolder.binding.listView.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActDynicItemBinding binding;

        public ViewHolder(ActDynicItemBinding binding) {
            this.binding = binding;
        }
    }
}
