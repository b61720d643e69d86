/*
 * Renders each XuanJiangHuiItemModel.ListsBean as one row from a data-bound layout, reusing a
 * recycled row's binding through the view tag. Every bind fills the logo, topic, school, date and
 * status text. It then installs a fresh click handler that maps the pressed button to an int code
 * and passes that code with the item to the listener given to setListener. The listener can be set
 * or replaced at any time, because it is read when a click happens, not when the row is bound.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActIntentApplyManagerItemItemBinding;
import com.nornevel.juduo.model.XuanJiangHuiItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class IntentApplyManagerxuanItemAdapter extends BaseListAdapter<XuanJiangHuiItemModel.ListsBean> {

    /**
     * Null until setListener is called; while it is null, presses on a row's buttons are ignored.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public IntentApplyManagerxuanItemAdapter(Context context, List<XuanJiangHuiItemModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(final XuanJiangHuiItemModel.ListsBean t, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;

        // A null convertView means no row can be reused, so a new binding is inflated and stored
        // as the tag. Otherwise the tag must hold the ViewHolder this method put there, or the
        // cast fails.
        if (convertView == null) {
            ActIntentApplyManagerItemItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_intent_apply_manager_item_item, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The logo is loaded only when a picture address is present; otherwise it is cleared.
        if (!StringUtil.isEmpty(t.getPic())) {
            holder.binding.logo.setImageURI(t.getPic());
        } else {
            holder.binding.logo.setImageURI((String) null);
        }
        holder.binding.topic.setText(t.getTopic());
        holder.binding.schoolName.setText("学校:" + t.getSchoolname());
        holder.binding.time.setText("时间:"+t.getDate());
        holder.binding.status.setText(t.getStname());

        // status codes: 0 = edit, 1 = close, 2 = delete
        holder.binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.editor:
                    if (listener != null) {
                        listener.onItemClick(t, 0);
                    }
                    break;
                case R.id.close:
                    if (listener != null) {
                        listener.onItemClick(t, 1);
                    }
                    break;
                case R.id.delete:
                    if (listener != null) {
                        listener.onItemClick(t, 2);
                    }
                    break;
            }
        });

        // This is the same view as convertView after the branch above.
        return holder.binding.getRoot();
    }

    class ViewHolder {

        ActIntentApplyManagerItemItemBinding binding;

        public ViewHolder(ActIntentApplyManagerItemItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(XuanJiangHuiItemModel.ListsBean item, int status);
    }
}
