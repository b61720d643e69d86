/*
 * Presents a two-level school picker in an XPopup partial-shadow popup, reusing the salary
 * picker's layout: school groups on the left list, the chosen group's child entries on the right.
 * onCreate finds both lists and the reset and confirm buttons, then setListener binds the group
 * adapter and fills the right list with the first group's children. Tapping a group rebuilds the
 * right list; tapping a child hands that ChildsBean object to the listener and closes the popup.
 */
package com.nornevel.juduo.widget.custom;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.feature.adapter.SchoolItemAdapter;
import com.nornevel.juduo.feature.adapter.SchoolItemPopAdapter;
import com.nornevel.juduo.model.XuanJianModel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class SchoolPop extends PartShadowPopupView implements View.OnClickListener {

    private Context mContext;
    private ListView listView;
    private ListView listView01;

    private SchoolItemAdapter adapter;
    public OnItemClickListener listener;
    private List<XuanJianModel.SchoolsBean> schoolsBeans;

    public interface OnItemClickListener {
        /**
         * The method is named onItemSalaryTextClick but delivers a school ChildsBean object, not
         * text.
         */
        void onItemSalaryTextClick(XuanJianModel.SchoolsBean.ChildsBean childsBean);
    }

    public void setOnItemListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SchoolPop(Context context, List<XuanJianModel.SchoolsBean> salaryModel) {
        super(context);
        this.mContext = context;
        this.schoolsBeans = salaryModel;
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
        adapter = new SchoolItemAdapter(mContext,schoolsBeans);
        listView.setAdapter(adapter);
        adapter.setListener(new SchoolItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(XuanJianModel.SchoolsBean bean, int pos) {
                // Marks the tapped group, then takes its children straight from the bean the
                // adapter passed in.
                adapter.selectPos(pos);
                List<XuanJianModel.SchoolsBean.ChildsBean> salaryBean = bean.getChilds();
                setSalaryChildAdapter(salaryBean);
            }
        });

        // The school list must be non-empty and its first group must be non-null, or get(0) and
        // getChilds fail while the popup is being created.
        List<XuanJianModel.SchoolsBean.ChildsBean> salaryBean = schoolsBeans.get(0).getChilds();
        setSalaryChildAdapter(salaryBean);

    }

    private SchoolItemPopAdapter salaryV2Adapter;

    private void setSalaryChildAdapter(final List<XuanJianModel.SchoolsBean.ChildsBean> salaryBean) {
        // Replacing the adapter on each group change drops any earlier child highlight and keeps
        // salaryV2Adapter pointing at the visible list.
        salaryV2Adapter = new SchoolItemPopAdapter(mContext,salaryBean);
        listView01.setAdapter(salaryV2Adapter);
        salaryV2Adapter.setListener(new SchoolItemPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(XuanJianModel.SchoolsBean.ChildsBean childsBean, int pos) {
                salaryV2Adapter.selectPos(pos);
                // Without a listener the tap only highlights the child and the popup stays open.
                if (listener != null) {
                    listener.onItemSalaryTextClick(childsBean);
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
        // Reset and confirm both just close the popup; the result is delivered only by a child
        // tap.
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
