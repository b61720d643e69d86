/*
 * Shows hot-position entries as titled rows whose background fill and text colour can be
 * overridden per item by colour strings, and forwards a click with its item to the listener. The
 * holder records the title's original background state and text colours when the row is created,
 * and each bind starts from those, so styling from an earlier item does not carry into a reused
 * row. The xiala view's visibility depends on which colours the item supplies.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActZhiWeiItemBinding;
import com.nornevel.juduo.model.HomePageModel;
import com.nornevel.juduo.widget.utils.StringUtil;

import java.util.List;

public class ZhiWeiAdapter extends BaseListAdapter<HomePageModel.HotpositionBean> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ZhiWeiAdapter(Context context, List<HomePageModel.HotpositionBean> selectms) {
        super(context, selectms);
    }

    @Override
    public View initView(HomePageModel.HotpositionBean model, View convertView, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (convertView == null) {
            ActZhiWeiItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_zhi_wei_item, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.binding.title.setText(model.getTopic());
        // newDrawable().mutate() gives this bind its own drawable, so setColor below changes only
        // this row and not other views sharing the layout's background state; the title background
        // must be a GradientDrawable or the cast throws.
        GradientDrawable backgroundGradientDrawable = (GradientDrawable) viewHolder.defaultBackground.newDrawable().mutate();
        viewHolder.binding.title.setBackground(backgroundGradientDrawable);
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        if (!StringUtil.isEmpty(model.getBgColor())) {
            backgroundGradientDrawable.setColor(Color.parseColor(model.getBgColor()));
            viewHolder.binding.xiala.setVisibility(View.GONE);
        } else {
            viewHolder.binding.xiala.setVisibility(View.VISIBLE);
        }

        // This check runs last, so it decides xiala's final state: an item with bgColor but no
        // textColor ends with xiala visible, and only a textColor hides it.
        if (!StringUtil.isEmpty(model.getTextColor())) {
            viewHolder.binding.title.setTextColor(Color.parseColor(model.getTextColor()));
            viewHolder.binding.xiala.setVisibility(View.GONE);
        } else {
            // Restores the colours captured at creation, since a reused row may still carry the
            // previous item's colour.
            viewHolder.binding.title.setTextColor(viewHolder.defaultTextColors);
            viewHolder.binding.xiala.setVisibility(View.VISIBLE);
        }


        viewHolder.binding.setClick(v -> {
            if (listener != null) {
                listener.onItemClick(model);
            }
        });
        return viewHolder.binding.getRoot();
    }

    public interface OnItemClickListener {
        void onItemClick(HomePageModel.HotpositionBean model);
    }

    class ViewHolder {
        ActZhiWeiItemBinding binding;
        Drawable.ConstantState defaultBackground;
        ColorStateList defaultTextColors;

        public ViewHolder(ActZhiWeiItemBinding binding) {
            this.binding = binding;
            // Captured once from the freshly inflated title, before any bind changes it, so these
            // are the layout's own defaults.
            this.defaultBackground = binding.title.getBackground().getConstantState();
            this.defaultTextColors = binding.title.getTextColors();
        }
    }
}
