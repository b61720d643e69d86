/*
 * Binds topic question-and-answer rows. Each TopicDetailItemModel.ListsBean fills an avatar, a
 * pair of follow-state buttons and text fields in a data-bound row. Taps on the row go to an
 * optional listener. A row view is inflated only when none is supplied for reuse; otherwise the
 * ViewHolder cached in its tag is rebound in place. Every tap goes through onItemCareClick, with
 * type 0 for the ask button, 1 for either follow button and 2 for the row root.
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
import com.nornevel.juduo.model.TopicDetailItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

//问答列表
public class TopicWenDaAdapter extends BaseListAdapter<TopicDetailItemModel.ListsBean> {

    /**
     * Optional; each callback site checks it for null, so leaving it unset makes every tap a
     * no-op.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TopicWenDaAdapter(Context mContext, List<TopicDetailItemModel.ListsBean> items) {
        super(mContext, items);
    }

    /**
     * The cast in the else branch relies on a non-null view having come from this method, because
     * only here is a ViewHolder set as the tag.
     */
    @Override
    public View initView(TopicDetailItemModel.ListsBean item, View view, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (view == null) {
            ActTopicWenDaItemBinding activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_topic_wen_da_item, parent, false);
            view = activityMainBinding.getRoot();
            viewHolder = new ViewHolder(activityMainBinding);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();
        // The handler is replaced on every bind so the lambda captures the current item rather
        // than the item the recycled view last showed.
        viewHolder.binding.setClick(v -> {
            switch (v.getId()) {
                // No break here, so attach falls through to no_attach and both follow buttons
                // report type 1; the item's isattent value is what tells the two states apart.
                case R.id.attach:
                    //取消关注
                case R.id.no_attach:
                    if (listener != null)
                        listener.onItemCareClick(item, 1);
                    break;
                case R.id.ask_question:
                    //问答
                    if (listener != null)
                        listener.onItemCareClick(item, 0);
                    break;
                case R.id.root:
                    if (listener!=null)
                        listener.onItemCareClick(item,2);
                    break;
            }
        });
        // Only a non-empty face URL is passed to the logo. Otherwise the logo is cleared.
        if (!StringUtil.isEmpty(item.getUserface())) {
            viewHolder.binding.logo.setImageURI(item.getUserface());
        } else {
            viewHolder.binding.logo.setImageURI((String) null);
        }

        // An isattent of 0 shows no_attach and hides attach; any other value does the reverse, so
        // exactly one of the two is visible on every bind.
        if (item.getIsattent()==0){
            viewHolder.binding.noAttach.setVisibility(View.VISIBLE);
            viewHolder.binding.attach.setVisibility(View.GONE);
        }else{
            viewHolder.binding.noAttach.setVisibility(View.GONE);
            viewHolder.binding.attach.setVisibility(View.VISIBLE);
        }

        // Field names do not match content: topic shows the real name and count shows the date.
        viewHolder.binding.topic.setText(item.getRealname());
        viewHolder.binding.count.setText(item.getDate());
        viewHolder.binding.content.setText(item.getTopic());
        // Appending an empty string makes the count text. An int passed straight to setText would
        // be read as a string resource id.
        viewHolder.binding.countV.setText(item.getCommentcount() + "");
        return viewHolder.binding.getRoot();
    }

    class ViewHolder {

        ActTopicWenDaItemBinding binding;

        public ViewHolder(ActTopicWenDaItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * In onItemCareClick, type 0 means ask, 1 means a follow-button tap and 2 means a tap on the
     * row root.
     */
    public interface OnItemClickListener {
        void onItemCareClick(TopicDetailItemModel.ListsBean item, int type);

        void onItemChildItemClick(TopicDetailItemModel.ListsBean item, int position);

        void onItemChildClick(List<String> item, int position);
    }
}
