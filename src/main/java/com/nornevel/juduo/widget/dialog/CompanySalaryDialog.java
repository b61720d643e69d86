/*
 * Lets the user toggle welfare tags in a flow layout and returns the checked ones on confirm. The
 * constructor turns each string into a new unchecked WelfareModel. It then checks those whose
 * topic matches a preselected model, so the caller's own models are never altered. onCreate binds
 * the models to the FlowLayout, where each tap flips a model's flag and restyles its tag at once.
 * Confirm collects the checked models, passes them to the listener, then dismisses; cancel only
 * dismisses.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.model.WelfareModel;
import com.nornevel.juduo.widget.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanySalaryDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    private List<WelfareModel> welfareModels = new ArrayList<>();
    private List<WelfareModel> selectWelfareModels = new ArrayList<>();
    FlowLayout flowLayout;
    private TextView cancel;
    private TextView confirm;
    OnItemClickListener listener;

    public CompanySalaryDialog(Context mContext, List<String> list, List<WelfareModel> welfareModels_select) {
        super(mContext);
        this.mContext = mContext;

        // The nested loop marks every built model whose topic equals any preselected topic. For
        // example, tags ["A","B","C"] with a preselection of [B] leave only B checked. A null or
        // empty preselection leaves all unchecked, and a repeated tag string gets checked in each
        // copy.
        welfareModels.clear();
        for (String item : list) {
            welfareModels.add(new WelfareModel(item,false));
        }
        if (welfareModels_select != null && welfareModels_select.size() > 0) {
            for (int i = 0; i < welfareModels_select.size(); i++) {
                for (int j = 0; j < welfareModels.size(); j++) {
                    if (welfareModels_select.get(i).getTopic().equals(welfareModels.get(j).getTopic())) {
                        welfareModels.get(j).setChecked(true);
                    }
                }
            }
        }
    }

    public void setListener(OnItemClickListener l) {
        this.listener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_salary);
        flowLayout = (FlowLayout) findViewById(R.id.flow);
        cancel = (TextView) findViewById(R.id.cancel);
        confirm = (TextView) findViewById(R.id.confirm);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.confirm:
                addWelfare();
                dismiss();
                break;
        }
    }

    private void setListener() {

        // Each item's initial look follows its checked flag, so preselected tags appear
        // highlighted on first display.
        flowLayout.setAdapter(welfareModels, R.layout.act_com_salary_item, new FlowLayout.ItemView<WelfareModel>() {
            @Override
            public void getCover(final WelfareModel bean, FlowLayout.ViewHolder holder, View mConvertView, int position, List<View> mViews) {
                final TextView tv = (TextView) holder.getView(R.id.item);
                tv.setText(bean.getTopic());
                if (bean.getChecked()) {
                    tv.setBackgroundResource(R.drawable.ic_shape_light_orange_concer_2);
                    tv.setTextColor(mContext.getResources().getColor(R.color.f56));
                } else {
                    tv.setBackgroundResource(R.drawable.ic_shape_gray_concer_2);
                    tv.setTextColor(mContext.getResources().getColor(R.color.f2));
                }
                holder.mConvertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle writes to the same model object held in welfareModels.
                        // addWelfare therefore reads the user's latest choices without any
                        // separate selection store.
                        if (!bean.getChecked()) {
                            bean.setChecked(true);
                            tv.setBackgroundResource(R.drawable.ic_shape_light_orange_concer_2);
                            tv.setTextColor(mContext.getResources().getColor(R.color.f56));
                        } else {
                            bean.setChecked(false);
                            tv.setBackgroundResource(R.drawable.ic_shape_gray_concer_2);
                            tv.setTextColor(mContext.getResources().getColor(R.color.f2));
                        }
                    }
                });
            }
        });
    }

    //获取所有选中的福利
    private void addWelfare() {
        // A fresh list is built on each confirm, holding checked models in their original tag
        // order. If nothing is checked, the listener gets an empty list.
        selectWelfareModels = new ArrayList<>();
        for (WelfareModel item : welfareModels) {
            if (item.getChecked()) {
                selectWelfareModels.add(item);
            }
        }
        if (listener != null) {
            listener.onItemClick(selectWelfareModels);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(List<WelfareModel> option);
    }

}
