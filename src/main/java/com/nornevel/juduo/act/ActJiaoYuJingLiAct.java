/*
 * Form for adding one education record: school name, degree, major, start date and end date.
 * setListener wires the clicks, then asks the presenter for the degree options;
 * onLoadJiaoYuJingLiComplete converts them into a XueLiModel, and the degree picker does nothing
 * until that has arrived. Both date fields share one bottom date dialog, and the index field
 * records which field the picked date goes into. Saving checks the five fields in order, sends
 * them along with id, and closes the screen on success.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ActJiaoYuJingLiContact;
import com.nornevel.juduo.databinding.ActJiaoYuJingLiBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.XueLiModel;
import com.nornevel.juduo.presenter.JiaoYuJingLiPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.dialog.ShowDateBottomDialog;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.GoodsJieSuanAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
import com.google.gson.Gson;

public class ActJiaoYuJingLiAct extends BaseActivity<ActJiaoYuJingLiBinding> implements ActJiaoYuJingLiContact.View, ShowDateBottomDialog.OnItemClickListener {
    ActJiaoYuJingLiBinding binding;
    ActJiaoYuJingLiContact.Presenter presenter;
    private ShowDateBottomDialog dateBottomDialog;
    /**
     * 0 sends the picked date to the start date field, and 1 sends it to the end date field; set
     * just before the date dialog opens.
     */
    int index;
    /**
     * Not assigned in this class, so isChecked sends the int default of 0.
     */
    int id;
    private XueLiModel xueLiModel;
    private Gson gson = new Gson();

    @Override
    protected void initEvent(ActJiaoYuJingLiBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }


    private void setListener() {
        // Hides the message view in the shared title bar; only the back button is handled.
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("教育经历");
        binding.title.setClick(v -> {
            int i = v.getId();
            if (i == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            int i = v.getId();
            if (i == R.id.end_time) {
                index = 1;
                showDateProductDialog();
            } else if (i == R.id.save) {
                isChecked();
            } else if (i == R.id.select_time) {
                index = 0;
                showDateProductDialog();
            } else if (i == R.id.select_xue_li) {
                showSchool(v);
            }
        });
        presenter = new JiaoYuJingLiPresenter(this);
        // The degree options come back through onLoadJiaoYuJingLiComplete and are stored in
        // xueLiModel.
        presenter.loadJiaoYuJingLiModel(6, "");
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with its own message;
     * trim makes text of only spaces count as empty.
     */
    private void isChecked() {
        String schoolName = binding.schoolName.getText().toString().trim();
        if (StringUtil.isEmpty(schoolName)) {
            T.showShort(mContext, "请输入学校名称");
            return;
        }

        String xueLi = binding.selectXueLi.getText().toString().trim();
        if (StringUtil.isEmpty(xueLi)) {
            T.showShort(mContext, "请选择学历");
            return;
        }

        String zhuanYe = binding.zhuangYe.getText().toString().trim();
        if (StringUtil.isEmpty(zhuanYe)) {
            T.showShort(mContext, "请输入专业");
            return;
        }

        String selectTime = binding.selectTime.getText().toString().trim();
        if (StringUtil.isEmpty(selectTime)) {
            T.showShort(mContext, "请选择入学时间");
            return;
        }

        String endTime = binding.endTime.getText().toString().trim();
        if (StringUtil.isEmpty(endTime)) {
            T.showShort(mContext, "请选择毕业时间");
            return;
        }

        // The loading dialog is dismissed in onLoadSaveJiaoYuJingComplete.
        shapeLoadingDialog.show();
        presenter.loadEditSaveJiaoYuJingLiModel(id, schoolName, xueLi, zhuanYe, selectTime, endTime);
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadJiaoYuJingLiComplete(BaseModel model) {
        if (model.getSuccess() == 1) {
            // The raw BaseModel gives getData no concrete type, so the data is turned into JSON
            // and parsed again as XueLiModel; on a failed response xueLiModel stays null.
            xueLiModel = gson.fromJson(gson.toJson(model.getData()), XueLiModel.class);
        }
    }

    @Override
    public void onLoadSaveJiaoYuJingComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "保存成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    private void showSchool(View v) {
        // Until the degree options have loaded, tapping the degree field does nothing.
        if (xueLiModel == null) {
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(ActJiaoYuJingLiAct.this);
        GoodsJieSuanAdapter goodsJieSuanAdapter = new GoodsJieSuanAdapter(ActJiaoYuJingLiAct.this, xueLiModel.getXueli());
        popwindow.setShowAll(0);
        // Only the first wheel gets items; with the second and third adapters set to null, the
        // popup shows one column of degrees.
        popwindow.setParentAdapter(goodsJieSuanAdapter).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String year, String month, String data) {

                // With a single column, only the first value of the callback holds the chosen
                // degree.
                binding.selectXueLi.setText(year);
            }
        });
    }

    private void showDateProductDialog() {
        // Stops a second date dialog from opening on top of one that is still showing.
        if (dateBottomDialog != null && dateBottomDialog.isShowing()) return;
        dateBottomDialog = new ShowDateBottomDialog(mContext);
        dateBottomDialog.setCanceledOnTouchOutside(true);
        dateBottomDialog.setCancelable(true);
        dateBottomDialog.show();
        dateBottomDialog.setListener(this);
        Window dialogWindow = dateBottomDialog.getWindow();
        // Anchored to the bottom of the screen at full width, with the same empty background as
        // other dialogs in the app.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(String date) {
        // The dialog closes first, then the date goes to the field chosen by index: 0 for the
        // start date, anything else for the end date.
        dateBottomDialog.dismiss();
        if (index == 0) {
            binding.selectTime.setText(date);
        } else {
            binding.endTime.setText(date);
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.act_jiao_yu_jing_li;
    }
}
