/*
 * Lists questions with the asker's face, name, date, question text and answer count. initView
 * reuses rows through the holder tag and rebinds every field on each call. Both follow views are
 * hidden on every bind. Taps reach the listener's single method with a type code chosen by view
 * id: 1 for a follow view, 0 for the row root, 2 for the ask-question view.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTopicWenDaItemBinding;
import com.nornevel.juduo.model.MyAskModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class TopicDynicWenDaAdapter extends BaseListAdapter<MyAskModel.ListsBean> {

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private OnItemClickListener listener;

    public TopicDynicWenDaAdapter(Context mContext, List<MyAskModel.ListsBean> data) {
        super(mContext, data);
    }

    @Override
    public View initView(MyAskModel.ListsBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            ActTopicWenDaItemBinding binding = (ActTopicWenDaItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.act_topic_wen_da_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The handler is rebound on each call so it captures the current model; ids not listed in
        // the switch are ignored.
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
                case R.id.ask_question:
                    if (listener != null) {
                        listener.onItemCareClick(model, 2);
                    }
                    break;
            }
        });

        // An empty face path clears the image with a null URI, so a recycled row does not show the
        // previous asker.
        if (!StringUtil.isEmpty(model.getUserface())) {
            holder.binding.logo.setImageURI(model.getUserface());
        } else {
            holder.binding.logo.setImageURI((String) null);
        }

        // Both follow views are hidden regardless of the model.
        holder.binding.noAttach.setVisibility(View.GONE);
        holder.binding.attach.setVisibility(View.GONE);

        // The layout's fields carry other data here: topic holds the real name, count the date,
        // and content the question text.
        holder.binding.topic.setText(model.getRealname());
        holder.binding.count.setText(model.getDate());
        holder.binding.content.setText(model.getTopic());
        // Concatenating with an empty string turns the number into text, so 4 answers show as "4".
        holder.binding.countV.setText(model.getAnswercount() + "");

        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActTopicWenDaItemBinding binding;

        public ViewHolder(ActTopicWenDaItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemCareClick(MyAskModel.ListsBean model, int type);
    }
}
