/*
 * Shows comments in act_dynic_item rows: author, date, avatar, text, a like icon and count, and a
 * reply label. The label opens or closes a nested list built with DynicReplyItemAdapter from the
 * comment's replies. The open state is kept in each item through isChecked/setChecked, not in the
 * view, so it survives row recycling and is restored on every bind. A tap on the like icon is
 * passed to the listener; a tap on the reply label is handled here.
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
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DynicItemAdapter extends BaseListAdapter<CommentModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(CommentModel.ListsBean item);
    }

    public DynicItemAdapter(Context context, List<CommentModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final CommentModel.ListsBean vo, View convertView, ViewGroup parent, final int position) {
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

        // A getIszan() of 0 selects R.mipmap.dianzan; any other value selects dianzan1.
        if (vo.getIszan() == 0) {
            holder.binding.dianZan.setImageResource(R.mipmap.dianzan);
        } else {
            holder.binding.dianZan.setImageResource(R.mipmap.dianzan1);
        }
        holder.binding.commentText.setText(vo.getContent());
        // Concatenating with "" makes a String, because setText with a bare int would treat the
        // count as a resource id.
        holder.binding.dianZanText.setText("" + vo.getZancount());

        int replycount = vo.getReplycount();
        // A replycount of 3 shows the label 3条回复 and a reply list. At 0 or below, both the label
        // and the list are hidden, and no nested adapter is created.
        if (replycount > 0) {
            holder.binding.reply.setVisibility(View.VISIBLE);
            holder.binding.reply.setText(replycount + "条回复");

            // A new nested adapter is built on every bind, so a recycled row always shows this
            // comment's replies rather than those of the comment it showed before.
            DynicReplyItemAdapter adapter = new DynicReplyItemAdapter(parent.getContext(), vo.getReplys());
            holder.binding.listView.setAdapter(adapter);
            // Visibility is taken from the item's checked flag, so a list the user opened stays
            // open after the row scrolls away and back.
            holder.binding.listView.setVisibility(vo.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.reply.setVisibility(View.GONE);
            holder.binding.listView.setVisibility(View.GONE);

        }

        // The anonymous listener can capture only a final or effectively final variable, and
        // holder is reassigned above, so a final copy is taken.
        final ViewHolder finalHolder = holder;
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same listener is given to the binding, and the pressed view's id picks the
                // action; ids other than dian_zan and reply do nothing.
                int id = v.getId();
                switch (id) {
                    case R.id.dian_zan:
                        if (listener != null) {
                            listener.onItemClick(vo);
                        }
                        break;
                    case R.id.reply:
                        // The flag in the item and the list's visibility are changed together, so
                        // the next bind of this comment matches what is on screen.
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
