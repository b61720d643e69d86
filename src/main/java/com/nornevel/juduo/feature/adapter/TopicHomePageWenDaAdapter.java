/*
 * Lists posts with the author's face, name, date, title, body, comment count and a like icon.
 * initView reuses rows through the holder tag, rebinds every field on each call and keeps both
 * follow views hidden. Taps reach the listener's single method with a type code chosen by view id:
 * 1 for either follow view, 0 for the row root, 2 for the like view.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTopicWenDaItemItemBinding;
import com.nornevel.juduo.model.DongDynicModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class TopicHomePageWenDaAdapter extends BaseListAdapter<DongDynicModel.ListsBean> {

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public TopicHomePageWenDaAdapter(Context mContext, List<DongDynicModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(DongDynicModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            ActTopicWenDaItemItemBinding binding = (ActTopicWenDaItemItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_topic_wen_da_item_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The handler is rebound on each call so it captures this row's current model; ids not
        // listed in the switch are ignored.
        holder.binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.attach:
                case R.id.no_attach:
                    if (listener != null) {
                        listener.onItemCareClick(model, 1);
                    }
                    break;
                case R.id.root:
                    if (listener != null) {
                        listener.onItemCareClick(model, 0);
                    }
                    break;
                case R.id.zan:
                    if (listener != null) {
                        listener.onItemCareClick(model, 2);
                    }
                    break;
            }
        });

        // An empty face path clears the image with a null URI, so a recycled row does not show the
        // previous author.
        if (!StringUtil.isEmpty(model.getUserface())) {
            holder.binding.logo.setImageURI(model.getUserface());
        } else {
            holder.binding.logo.setImageURI((String) null);
        }

        holder.binding.noAttach.setVisibility(View.GONE);
        holder.binding.attach.setVisibility(View.GONE);

        // The layout's fields carry other data here: topic gets the real name, count the date,
        // content the model's topic and desc its content.
        holder.binding.topic.setText(model.getRealname());
        holder.binding.count.setText(model.getDate());
        holder.binding.content.setText(model.getTopic());

        holder.binding.desc.setText(model.getContent());

        // The count is always shown, so zero appears as "0" rather than being left blank as in the
        // post detail list.
        holder.binding.commentCount.setText(model.getCommentcount() + "");

        int iszan = model.getIszan();
        // Only 0 and 1 choose an icon; any other value leaves the icon already on the view.
        if (iszan == 0) {
            holder.binding.xin.setImageResource(R.mipmap.xin);
        } else if (iszan == 1) {
            holder.binding.xin.setImageResource(R.mipmap.xin_1);
        }

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActTopicWenDaItemItemBinding binding;

        public ViewHolder(ActTopicWenDaItemItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemCareClick(DongDynicModel.ListsBean model, int type);
    }
}
