/*
 * Presents a two-level salary picker in an XPopup partial-shadow popup: salary groups on the left
 * list and the selected group's children on the right. onCreate finds both lists and the reset and
 * confirm buttons, then setListener binds the group adapter and fills the right list with group 0.
 * A group tap marks it and rebuilds the right list for that group. A child tap reports
 * "group-child" text to the listener and closes the popup.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.OptionItemSalaryAdapter;
import com.nornevel.juduo.feature.adapter.OptionItemSalaryV2Adapter;
import com.nornevel.juduo.model.SalaryModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class SalarPop extends PartShadowPopupView implements View.OnClickListener {

    private Context mContext;
    private ListView listView;
    private ListView listView01;

    private OptionItemSalaryAdapter adapter;
    /**
     * When null, child taps still highlight the row but the popup stays open, because dismiss sits
     * inside the null check.
     */
    public OnItemClickListener listener;
    private SalaryModel salaryModel;

    public interface OnItemClickListener {
        void onItemSalaryTextClick(String city);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SalarPop(Context context, SalaryModel salaryModel) {
        super(context);
        this.mContext = context;
        this.salaryModel = salaryModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        listView = (ListView) findViewById(R.id.list_view);
        listView01 = (ListView) findViewById(R.id.list_view_01);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);

        setListener();
    }

    private void setListener() {
        adapter = new OptionItemSalaryAdapter(mContext,salaryModel.getSalary());
        listView.setAdapter(adapter);
        adapter.setListener(new OptionItemSalaryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SalaryModel.SalaryBean bean, int pos) {
                // Highlights the tapped group before the child list is replaced.
                adapter.selectPos(pos);

                // Reads the group back from the model by position rather than using the bean
                // argument, which matches only while the adapter shows the model's own list.
                final SalaryModel.SalaryBean salaryBean = salaryModel.getSalary().get(pos);
                setSalaryChildAdapter(salaryBean);

            }
        });

        // Preloads the first group's children, so the salary list must hold at least one group; an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        SalaryModel.SalaryBean salaryBean = salaryModel.getSalary().get(0);
        setSalaryChildAdapter(salaryBean);

    }

    private OptionItemSalaryV2Adapter salaryV2Adapter;

    private void setSalaryChildAdapter(final SalaryModel.SalaryBean salaryBean) {
        // A fresh child adapter is built on every group change, so any earlier child highlight is
        // lost and salaryV2Adapter always refers to the list now on screen.
        salaryV2Adapter = new OptionItemSalaryV2Adapter(mContext,salaryBean.getChilds());
        listView01.setAdapter(salaryV2Adapter);
        salaryV2Adapter.setListener(new OptionItemSalaryV2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(SalaryModel.SalaryBean.ChildsBean childsBean, int pos) {
                salaryV2Adapter.selectPos(pos);
                if (listener != null) {
                    // Joins group and child names with a hyphen; for group "A" and child "B" the
                    // listener gets "A-B".
                    listener.onItemSalaryTextClick(salaryBean.getName()+"-"
                    +childsBean.getName());
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.act_option_item_salary;
    }

    @Override
    public void onClick(View v) {
        // Both reset and confirm only close the popup; neither clears a selection or reports
        // anything.
        int id = v.getId();
        if (id == R.id.reset) {
            dismiss();
        } else if (id == R.id.confirm) {
            dismiss();
        }

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


}
