/*
 * Binds recommended job postings into list rows. Each ZhuangChangZhaoPinItemModel.ListsBeanX fills
 * position, salary, recruiter, company, region, experience and education text, plus a verification
 * badge and a logo that Picasso loads. Each bind also builds a new ZhiWeiItemAdapter for the row's
 * horizontal recycleView01 and gives it the posting's welfare list. Row views are reused through
 * the ViewHolder kept in the view tag. A tap on the row's click binding reports the item to the
 * optional listener.
 */
package com.nornevel.juduo.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseListAdapter;
import com.nornevel.juduo.databinding.ActTuiJianOptionItemBinding;
import com.nornevel.juduo.model.ZhuangChangZhaoPinItemModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

//推荐列表
public class TuiJianOptionAdapter extends BaseListAdapter<ZhuangChangZhaoPinItemModel.ListsBeanX> {

    /**
     * Kept apart from the base class so that Picasso and the nested adapter can be created with
     * it.
     */
    private Context mContext;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TuiJianOptionAdapter(Context mContext, List<ZhuangChangZhaoPinItemModel.ListsBeanX> items) {
        super(mContext, items);
        this.mContext = mContext;
    }

    @Override
    public View initView(ZhuangChangZhaoPinItemModel.ListsBeanX item, View view, ViewGroup parent, int position) {
        ViewHolder viewHolder;
        if (view == null) {
            ActTuiJianOptionItemBinding activityMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.act_tui_jian_option_item, parent, false);
            view = activityMainBinding.getRoot();
            viewHolder = new ViewHolder(activityMainBinding);
            view.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) view.getTag();

        viewHolder.binding.position.setText(item.getPosition());
        viewHolder.binding.salaryrange.setText(item.getSalaryrange());

        // Picasso loads only a non-empty picture URL; otherwise the logo is cleared.
        if (!StringUtil.isEmpty(item.getPic())) {
            Picasso.with(mContext)
                    .load(item.getPic())
                    .into(viewHolder.binding.logo);
        } else {
            // Cancelling matters on a recycled row. Otherwise a load started for the previous item
            // could finish later and draw the old picture into this logo after it was cleared.
            Picasso.with(mContext).cancelRequest(viewHolder.binding.logo);
            viewHolder.binding.logo.setImageDrawable(null);
        }

        viewHolder.binding.username.setText(item.getUsername());
        viewHolder.binding.companyname.setText(item.getCompanyname());
        viewHolder.binding.region.setText(item.getRegion());
        viewHolder.binding.explimit.setText(item.getExplimit());
        viewHolder.binding.xueli.setText(item.getXueli());
        List<String> welfare = item.getWelfare();
        // An authstatus of 0 hides the verification badge; any other value shows it, and both
        // branches set visibility so a reused row is always restyled.
        if (item.getAuthstatus() == 0)
            viewHolder.binding.renZheng.setVisibility(View.GONE);
        else
            viewHolder.binding.renZheng.setVisibility(View.VISIBLE);

        // A new nested adapter is made on every bind, including for recycled rows. It gets the
        // recycler view before being attached, and only then receives the welfare strings.
        ZhiWeiItemAdapter zhiweiItemAdapter = new ZhiWeiItemAdapter(mContext);
        zhiweiItemAdapter.setmAutoMoveRecycleView(viewHolder.binding.recycleView01);
        viewHolder.binding.recycleView01.setAdapter(zhiweiItemAdapter);
        zhiweiItemAdapter.setData(welfare);
        // The second argument is always 0, not the row position, even though the interface names
        // it position.
        viewHolder.binding.setClick(v -> {
            if (listener != null)
                listener.onItemClick(item, 0);
        });
        return viewHolder.binding.getRoot();
    }

    class ViewHolder {

        ActTuiJianOptionItemBinding binding;

        public ViewHolder(ActTuiJianOptionItemBinding binding) {
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ZhuangChangZhaoPinItemModel.ListsBeanX type, int position);
    }
}
