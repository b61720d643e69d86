/*
 * Builds a two-level help list. Each parent row shows its topic and a nested list view. That
 * nested list is filled by a new HelpCenterItemAdapter made from the entry's children. This
 * adapter registers itself as the listener of every child adapter it creates, so a click on a
 * child row reaches onItemClick here. That method opens H5Act with the child's topic and web URL.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.act.H5Act;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActHelpCenterParentItemBinding;
import com.nornevel.juduo.model.HelpCenterModel;
import com.nornevel.juduo.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseListAdapter<HelpCenterModel.ListsBean> implements HelpCenterItemAdapter.OnItemClickListener {

    /**
     * Kept from the constructor for building child adapters and starting H5Act.
     */
    private Context mContext;

    public interface OnItemClickListener {
        void onItemClick(HelpCenterModel.ListsBean bean,int pos);
    }

    private int selectPos = 0;
    private List<HomeModel> avatars = new ArrayList<>();

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public HelpCenterAdapter(Context context, List<HelpCenterModel.ListsBean> Datas) {
        super(context, Datas);
        this.mContext = context;
        initManager();
    }

    @Override
    public View initView(final HelpCenterModel.ListsBean mBean, View convertView, ViewGroup parent, final int pos) {

        ActHelpCenterParentItemBinding binding = null;
        ActHelpCenterParentItemBinding finalBinding = null;
        ViewHolder holder;

        // A null convertView leads to inflation and storing the holder as the tag; recycled views
        // are cast back from that tag.
        if (null == convertView) {

            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.act_help_center_parent_item, parent, false);

            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        finalBinding = holder.binding;

        finalBinding.title.setText(mBean.getTopic());

        // A new child adapter is built on every bind, so a recycled row always lists the children
        // of the entry at this position.
        HelpCenterItemAdapter mAdapter = new HelpCenterItemAdapter(mContext, mBean.getChilds());
        // Points child clicks at onItemClick below instead of at the listener field.
        mAdapter.setListener(this);
        finalBinding.listView.setAdapter(mAdapter);

        return holder.binding.getRoot();
    }

    @Override
    public void changeStatus(int pos){
        // Stores the position and redraws all rows; there is no range check.
        selectPos = pos;
        notifyDataSetChanged();
    }

    private void initManager(){

    }


    public class ViewHolder {
        public ActHelpCenterParentItemBinding binding;

        public ViewHolder(ActHelpCenterParentItemBinding binding) {
            this.binding = binding;
        }
    }

    @Override
    public void onItemClick(HelpCenterModel.ListsBean.ChildsBean bean, int pos) {
        H5Act.gotoH5(mContext,bean.getTopic(),bean.getWeburl());
    }
}
