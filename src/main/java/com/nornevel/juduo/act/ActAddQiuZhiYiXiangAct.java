/*
 * Edits a job-seeking intention made of type, work city, expected position, expected industry and
 * salary, collected into a QiuZhiModel. Setup asks the presenter for salary options and the
 * current resume; the resume callback fills both the views and qiuZhiModel. The type comes from
 * QiuZhiTypeDialog through onItemClick, the salary from a three-wheel popup, and city, position
 * and industry from pick screens whose EventMessages land in onEventMainThread. Pressing finished
 * runs isChecked, which on success shows the loading dialog and sends everything through
 * loadEditintentionModel; onLoadEditComplete or onLoadFailComplete dismisses that dialog.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AddQiuZhiYiXiangContact;
import com.nornevel.juduo.databinding.ActAddQiuZhiYiXiangBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.QiuZhiModel;
import com.nornevel.juduo.model.RankModel;
import com.nornevel.juduo.model.SalaryModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.model.ZhiWeiModel;
import com.nornevel.juduo.presenter.AddQiuZhiYiXiangPresenter;
import com.nornevel.juduo.widget.dialog.QiuZhiTypeDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.GoodsSalaryAdapter;
import com.nornevel.juduo.widget.widget.wheel.GoodsTypeAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
import com.google.gson.Gson;

public class ActAddQiuZhiYiXiangAct extends BaseActivity<ActAddQiuZhiYiXiangBinding> implements QiuZhiTypeDialog.OnItemClickListener, AddQiuZhiYiXiangContact.View {

    ActAddQiuZhiYiXiangBinding binding;
    private SelectCityModel selectCityModel;
    private QiuZhiTypeDialog dialog;
    private RankModel rankModel;
    /**
     * Holds the pending form values that isChecked validates and submits.
     */
    QiuZhiModel qiuZhiModel;
    AddQiuZhiYiXiangContact.Presenter presenter;
    private ZhiWeiModel optionModel;
    /**
     * Stays null until onLoadAddQiuZhiComplete succeeds, and showCitys does nothing while it is
     * null.
     */
    private SalaryModel salaryModel;

    @Override
    protected int getViewId() {
        return R.layout.act_add_qiu_zhi_yi_xiang;
    }

    @Override
    protected void initEvent(ActAddQiuZhiYiXiangBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar style returns after other screens change it.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("添加求职意向");
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }

        });

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.qiu_zhi_type:
                    showProductDialog();
                    break;
                case R.id.select_work:
                    gotoNewAty(ActSelectWorkCityAct.class);
                    break;
                case R.id.except_option:
                    gotoNewAty(ActAllZhiWeiAct.class);
                    break;
                case R.id.except_rank:
                    gotoNewAty(ActAllRankAct.class);
                    break;
                case R.id.except_salar:
                    showCitys(v);
                    break;
                case R.id.finished:
                    isChecked();
                    break;
            }
        });
        // Created before the presenter requests so their callbacks and later events can write into
        // it.
        qiuZhiModel=new QiuZhiModel();
        presenter = new AddQiuZhiYiXiangPresenter(this);
        // The salary options arrive in onLoadAddQiuZhiComplete and the resume arrives in
        // onLoadGetResumeComplete.
        presenter.loadAddQiuZhiModel(4, "");
            presenter.loadGetResume(0);
    }
    private void showProductDialog() {
        // Returns early while a dialog is showing so a second one is never stacked.
        if (dialog != null && dialog.isShowing() == true) {
            return;
        }
        dialog = new QiuZhiTypeDialog(mContext);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the dialog's default window background with an empty drawable.
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(int position, String qiuzhi) {
        dialog.dismiss();
        // The dialog position is stored as the mode, and isChecked accepts only modes 1 and 2.
        qiuZhiModel.setMode(position);
        binding.qiuZhiZeText.setText(qiuzhi);
    }
    private Gson gson=new Gson();
    private void showCitys(View v) {
        if (salaryModel==null)return;
        Wheel3Popwindow mWheel2Popwindow = new Wheel3Popwindow(this);
        GoodsTypeAdapter<SalaryModel.SalaryBean> wheelParentAdapter = new GoodsTypeAdapter<>(this, salaryModel.getSalary());
        // The child wheel starts with the first salary group's children, so the salary list must
        // not be empty.
        GoodsSalaryAdapter<SalaryModel.SalaryBean.ChildsBean> wheelChildrenAdapter = new GoodsSalaryAdapter<>(this, salaryModel.getSalary().get(0).getChilds());
        mWheel2Popwindow.setParentAdapter(wheelParentAdapter)
                .setChildrenAdapter(wheelChildrenAdapter)
                .setSunAdapter(null);
        mWheel2Popwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        mWheel2Popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<SalaryModel.SalaryBean, SalaryModel.SalaryBean.ChildsBean, SalaryModel.SalaryBean.ChildsBean>() {
            @Override
            public void onClick(SalaryModel.SalaryBean parentItem, SalaryModel.SalaryBean.ChildsBean childrenItem, SalaryModel.SalaryBean.ChildsBean sunItem) {
                // When StringUtil.isEmpty reports the parent or child name, only the parent name
                // is shown; otherwise both are joined, e.g. A and B show "A--B".
                if (StringUtil.isEmpty(parentItem.getName())){
                    binding.salar.setText(parentItem.getName());
                }else if (StringUtil.isEmpty(childrenItem.getName())){
                    binding.salar.setText(parentItem.getName());
                }else {
                    binding.salar.setText(parentItem.getName() + "--" + childrenItem.getName());
                }
                // Both names are stored whichever text is shown, and isChecked requires only
                // salary1.
                qiuZhiModel.setSalary1(parentItem.getName());
                qiuZhiModel.setSalary2(childrenItem.getName());

            }
        });

    }


    @Override
    public void onLoadAddQiuZhiComplete(BaseModel objModel) {
        // Any success other than 1 leaves salaryModel unchanged.
        if (objModel.getSuccess()==1){
            // Gson reads untyped numbers as doubles, so 5 becomes 5.0, and stripping ".0" restores
            // whole numbers. Only a ".0" not followed by another digit is stripped.
            salaryModel = gson.fromJson(objModel.getData().toString().replaceAll("\\.0(?!\\d)", ""), SalaryModel.class);


        }
    }

    @Override
    public void onLoadGetResumeComplete(BaseModel<JianLiEditModel> objModel) {
        if (objModel.getSuccess()==1){
            JianLiEditModel.DataBean model=objModel.getData().getData();
            // Mode 1 and mode 2 set a label; any other mode keeps the old text but is still copied
            // into the model, where isChecked rejects it.
            if (model.getMode() == 1) {
                binding.qiuZhiZeText.setText("全职");
            } else if (model.getMode() == 2) {
                binding.qiuZhiZeText.setText("兼职");
            }
            qiuZhiModel.setMode(model.getMode());
            binding.workCity.setText(model.getCityname());
            qiuZhiModel.setCity(model.getCity());
            // Uses only the first entry in yxzwList, when there is one.
            if (model.getYxzwList() != null && !model.getYxzwList().isEmpty()) {
                binding.optionText.setText(model.getYxzwList().get(0).getTopic());
                qiuZhiModel.setYxzwids(model.getYxzwList().get(0).getId()+"");
            }
            binding.rank.setText(model.getYxhyname());
            qiuZhiModel.setYxhyid(model.getYxhyid()+"");
            // Joins the two salary values with one hyphen, e.g. 5 and 8 show "5-8".
            binding.salar.setText(model.getSalary1()+"-"+model.getSalary2());
            qiuZhiModel.setSalary1(model.getSalary1());
            qiuZhiModel.setSalary2(model.getSalary2());
        }
    }

    @Override
    public void onLoadEditComplete(BaseModel objModel) {
        // Dismisses the loading dialog that isChecked showed, whatever the outcome.
        shapeLoadingDialog.dismiss();
        if (objModel.getSuccess() == 1) {
            T.showShort(mContext, "已保存");
            // Opens MainRootActivity on success; on failure the server message is shown.
            gotoNewAty(MainRootActivity.class);
        }else {
            T.showShort(mContext, objModel.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        shapeLoadingDialog.dismiss();
    }

    /**
     * Codes that the pick screens post back (city 0, position 1, industry 2).
     */
    public static final int action = 0;
    /**
     * Position and industry codes posted by their pick screens, alongside the city code above.
     */
    public static final int actonOption=1;
    public static final int actonRank=2;

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        switch (message.action){
            case action:
                selectCityModel = message.model;
                binding.workCity.setText(selectCityModel.getName());
                // The city id goes into the model, and isChecked treats 0 as unset.
                qiuZhiModel.setCity(selectCityModel.getId());
                break;
            case actonOption:
                optionModel = message.optionModel;
                binding.optionText.setText(optionModel.getName());
                // Ids are stored as strings, matching the text checks in isChecked.
                qiuZhiModel.setYxzwids(optionModel.getId()+"");
                break;
            case actonRank:
                rankModel = message.rankModel;
                binding.rank.setText(rankModel.getName());
                qiuZhiModel.setYxhyid(rankModel.getId()+"");
                break;

        }
    }

    private void isChecked() {
        // Checks run in order and the first missing value shows its toast and stops; salary2 is
        // not checked.
        if (qiuZhiModel.getMode()!=1&&qiuZhiModel.getMode()!=2){
            T.showShort(mContext,"请选择求职类型");
            return;
        } if (qiuZhiModel.getCity()==0){
            T.showShort(mContext,"请选择工作城市");
            return;
        } if (StringUtil.isEmpty(qiuZhiModel.getYxzwids())){
            T.showShort(mContext,"请选择期望职业");
            return;
        } if (StringUtil.isEmpty(qiuZhiModel.getYxhyid())){
            T.showShort(mContext,"请选择期望行业");
            return;
        } if (StringUtil.isEmpty(qiuZhiModel.getSalary1())){
            T.showShort(mContext,"请选择期望薪资");
            return;
        }
        // The dialog is shown before the request, and both result callbacks dismiss it.
        shapeLoadingDialog.show();
        presenter.loadEditintentionModel(qiuZhiModel.getMode(),qiuZhiModel.getCity(),qiuZhiModel.getYxhyid(),qiuZhiModel.getYxzwids(),qiuZhiModel.getSalary1(),qiuZhiModel.getSalary2());
    }

}
