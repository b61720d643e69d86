/*
 * Binds each entry to a recycled row showing an avatar, a real name and an intro, using the same
 * row layout and logic as the other user list adapter. A row is inflated once through data
 * binding, and its binding is kept in a VH tag for reuse. Clicks reach an optional listener only
 * when they come from the view with id attach or no_attach.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActCareUserItemBinding;
import com.nornevel.juduo.model.FansModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CareUserV2Adapter extends BaseListAdapter<FansModel.ListsBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CareUserV2Adapter(Context context, List<FansModel.ListsBean> list) {
        super(context, list);
    }

    @Override
    public View initView(FansModel.ListsBean item, View convertView, ViewGroup parent, final int position) {
        final ActCareUserItemBinding binding;
        // A null convertView leads to inflating a new row and tagging it with a VH; a recycled row
        // already carries one.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.act_care_user_item, parent, false);

            convertView = binding.getRoot();
            VH vh = new VH(binding);
            convertView.setTag(vh);
        }
        VH vh = (VH) convertView.getTag();
        {
            // An empty userface skips loading and clears any avatar left from a reused row.
            if (!StringUtil.isEmpty(item.getUserface())) {
                // The avatar is loaded with the parent view's context, since no context is stored
                // in this adapter.
                Picasso.with(parent.getContext()).load(item.getUserface()).into(vh.binding.avatar);
            } else {
                Picasso.with(parent.getContext()).cancelRequest(vh.binding.avatar);
                vh.binding.avatar.setImageDrawable(null);
            }
            vh.binding.username.setText(item.getRealname());
            vh.binding.info.setText(item.getIntro());
            vh.binding.setClick(v -> {
                // The handler filters by view id: only attach and no_attach forward the entry, and
                // any other view passing this handler does nothing.
                if (v.getId() == R.id.attach || v.getId() == R.id.no_attach) {
                    if (listener != null)
                        listener.onItemClick(item);
                }
            });

            return vh.binding.getRoot();
        }
    }

    /**
     * Called with the entry whose attach or no_attach view was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(FansModel.ListsBean item);
    }

    /**
     * Stored as the row view's tag so that recycled rows reuse their binding.
     */
    class VH {
        ActCareUserItemBinding binding;

        public VH(ActCareUserItemBinding binding) {
            this.binding = binding;
        }
    }
}
