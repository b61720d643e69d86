/*
 * Builds the child rows of the help list, each showing one child entry's topic. HelpCenterAdapter
 * creates one of these for every parent row it binds and registers itself as the listener. A click
 * therefore sends the child entry and its position up to the parent adapter. Rows are inflated
 * only when no recycled view is passed in, and their bindings are cached as ViewHolder tags.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActHelpCenterChildItemBinding;
import com.nornevel.juduo.model.HelpCenterModel;

import java.util.List;

public class HelpCenterItemAdapter extends BaseListAdapter<HelpCenterModel.ListsBean.ChildsBean> {

    /**
     * Stored from the constructor alongside the context passed to the base class.
     */
    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(HelpCenterModel.ListsBean.ChildsBean bean, int pos);
    }

    private int selectPos = 0;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public HelpCenterItemAdapter(Context context, List<HelpCenterModel.ListsBean.ChildsBean> Datas) {
        super(context, Datas);
        this.mContext = context;
        initManager();
    }

    @Override
    public View initView(final HelpCenterModel.ListsBean.ChildsBean mBean, View convertView, ViewGroup parent, final int pos) {

        ActHelpCenterChildItemBinding binding = null;
        ActHelpCenterChildItemBinding finalBinding = null;
        ViewHolder holder;

        // Inflation happens only with no recycled view; otherwise the holder is read back from the
        // tag set in this branch.
        if (null == convertView) {

            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.act_help_center_child_item, parent, false);

            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        finalBinding = holder.binding;

        finalBinding.topic.setText(mBean.getTopic());


        // Rebound on every bind, so a recycled row reports its present child and position; clicks
        // are ignored while no listener is set.
        finalBinding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(mBean,pos);
            }
        });

        return holder.binding.getRoot();
    }

    @Override
    public void changeStatus(int pos){
        // Stores the position and refreshes the list; any int is accepted.
        selectPos = pos;
        notifyDataSetChanged();
    }

    private void initManager(){

    }


    public class ViewHolder {
        public ActHelpCenterChildItemBinding binding;

        public ViewHolder(ActHelpCenterChildItemBinding binding) {
            this.binding = binding;
        }
    }
}
