/*
 * Shows HomeModel entries as rows with an icon from the model's resource id and a title. An
 * underline is shown only on the selected row. The selection lives in the private selectPos field,
 * starts at 0, and is changed through the changeStatus override, which refreshes the list. Row
 * clicks send the model and its position to the listener, if one is set. The adapter does not
 * change the selection on its own, so the caller must call changeStatus.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.FindTitleItemBinding;
import com.nornevel.juduo.model.HomeModel;

import java.util.List;

public class FindTitleCateAdapter extends BaseListAdapter<HomeModel> {


    public interface OnItemClickListener {
        void onItemClick(HomeModel homeModel, int pos);
    }


    /**
     * Declared here, so initView and changeStatus use this field and not any field with the same
     * name in BaseListAdapter. Starting at 0 underlines the first row.
     */
    private int selectPos = 0;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public FindTitleCateAdapter(Context context, List<HomeModel> Datas) {
        super(context, Datas);

    }

    @Override
    public View initView(final HomeModel mdl, View convertView, ViewGroup parent, final int pos) {

        FindTitleItemBinding binding = null;
        FindTitleItemBinding finalBinding = null;
        ViewHolder holder;

        if (null == convertView) {

            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.find_title_item, parent, false);

            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        finalBinding = holder.binding;

        // getResId is passed straight to setImageResource, so it must be a valid drawable resource
        // id.
        finalBinding.cate.setImageResource(mdl.getResId());
        finalBinding.name.setText(mdl.getTitle());
        // Each bind sets the underline one way or the other, because a recycled row keeps the
        // visibility it had at its last position; INVISIBLE keeps the line's space in the layout.
        if (selectPos == pos) {
            finalBinding.line.setVisibility(View.VISIBLE);
        } else {
            finalBinding.line.setVisibility(View.INVISIBLE);
        }
        finalBinding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(mdl, pos);
            }
        });

        return holder.binding.getRoot();
    }

    @Override
    public void changeStatus(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        FindTitleItemBinding binding;

        public ViewHolder(FindTitleItemBinding binding) {
            this.binding = binding;
        }
    }
}
