/*
 * Renders intent-application entries as rows with a rounded logo, topic, time range and status
 * name, reusing rows through a ViewHolder kept in the view's tag. Taps on the edit and delete
 * views are reported to an optional listener with the row's model and a type code.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActIntentApplyManagerItemBinding;
import com.nornevel.juduo.model.IntentApplyManagerModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IntentApplyManagerItemAdapter extends BaseListAdapter<IntentApplyManagerModel.ListsBean> {
    /**
     * Stays null until setListener; the click handler checks it before calling.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public IntentApplyManagerItemAdapter(Context context, List<IntentApplyManagerModel.ListsBean> models) {
        super(context, models);

    }

    @Override
    public View initView(IntentApplyManagerModel.ListsBean model, View convertView, ViewGroup parent, int i) {
        ViewHolder holder;
        // A new binding is inflated and tagged only when no view is given for reuse; otherwise the
        // tagged holder is reused.
        if (convertView == null ) {
            ActIntentApplyManagerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_intent_apply_manager_item,parent,false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!StringUtil.isEmpty(model.getPic())){
            // A radius of 5 is set only when a logo will be loaded; without a URL the pending load
            // is cancelled and the logo cleared so a reused row shows no stale image.
            holder.binding.logo.setRadius(5);
            Picasso.with(parent.getContext()).load(model.getPic()).into(holder.binding.logo);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(holder.binding.logo);
            holder.binding.logo.setImageDrawable(null);
        }

       holder.binding.topic.setText(model.getTopic());
        // The range is plain concatenation, so start 8 and end 17 give "时间:8~17", and a null value
        // appears as "null".
        holder.binding.date.setText("时间:"+model.getStart()+"~"+model.getEnd());
       holder.binding.status.setText(model.getStname());

        // Replaced on every bind so the callback carries this row's model.
        holder.binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type code comes from the view id: editor gives 1, delete gives 0, and any
                // other id does nothing.
                switch (view.getId()){

                    case R.id.editor:
                        if(listener!=null){
                            listener.onItemClick(model,1);
                        }
                        break;
                    case R.id.delete:
                        if(listener!=null){
                            listener.onItemClick(model,0);
                        }
                        break;
                }
            }
        });
        return holder.binding.getRoot();
    }

    class ViewHolder {
        ActIntentApplyManagerItemBinding binding;

        public ViewHolder(ActIntentApplyManagerItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(IntentApplyManagerModel.ListsBean model,int type);
    }
}
