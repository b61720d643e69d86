/*
 * Activity screen for creating or, when the intent carries a nonzero "id", editing a part-time job
 * posting. The three option buttons ask the presenter for a list, keyed by scene, and
 * onLoadPublicComplete reads the same scene to parse the reply and open a picker anchored at the
 * stored view. Wheel pickers and date dialogs write both the visible text and the fields that
 * isChecked validates. A picked work address arrives as an EventMessage and starts a
 * reverse-geocode and region lookup that ends in regionBean. Submitting needs regionBean, and the
 * presenter's reply closes the screen on success.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.constant.Constant;
import com.nornevel.juduo.contact.PublicContact;
import com.nornevel.juduo.databinding.ActPublicJianZhiBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.JianZhiOptionModel;
import com.nornevel.juduo.model.PayWayModel;
import com.nornevel.juduo.model.PublicJianZhiModel;
import com.nornevel.juduo.model.RegionModel;
import com.nornevel.juduo.model.SettleModel;
import com.nornevel.juduo.model.TimeModel;
import com.nornevel.juduo.model.WorkLoactionModel;
import com.nornevel.juduo.presenter.PublicJianZhiPresenter;
import com.nornevel.juduo.widget.custom.OptionSalaryPop;
import com.nornevel.juduo.widget.date.DatePickDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.dialog.ShowDateBottomDialog;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.GoodsJieSuanAdapter;
import com.nornevel.juduo.widget.widget.wheel.GoodsTimesAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *  发布兼职
 */
public class ActPublicJianZhiAct extends BaseActivity<ActPublicJianZhiBinding> implements PublicContact.View, OptionSalaryPop.OnItemClickListener, ShowDateBottomDialog.OnItemClickListener {

    /**
     * Action code that onEventMainThread compares against to accept a picked work location; events
     * with any other action are passed to the superclass only.
     */
    public static final int locact = 2320;
    ActPublicJianZhiBinding binding;
    /**
     * Selects the option list: 1 job type, 2 salary pay way, 3 settlement way. The same value is
     * sent to loadJzParamsModel and read again when the reply arrives, so it must not change in
     * between.
     */
    int scene = 1;
    /**
     * True while an option list request is waiting for its reply; scene and view stay as they are
     * until then.
     */
    private boolean optionLoading;

    /**
     * Stores the binding before setListener runs, because setListener and every handler
     * dereference this field.
     */
    @Override
    protected void initEvent(ActPublicJianZhiBinding binding) {
        this.binding = binding;
        setListener();
    }

    /**
     * Runs on every resume, so the status bar style is applied again after returning from the map
     * page or a dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);

    }

    private void setListener() {
        binding.title.title.setText("发布兼职");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });

        // 0 is the default when no id was passed and means a new posting; a nonzero id loads the
        // existing record and is sent with the submit.
        id = getIntent().getIntExtra("id", 0);
        presenter = new PublicJianZhiPresenter(this);
        if (id != 0) {
            presenter.loadJzEditJianZhiModel(id);
        }

        // One click handler for the whole layout, dispatched by view id.
        binding.setClick(v -> {

            switch (v.getId()) {
                case R.id.jingyan:
                    // While a request is pending, taps on the three option buttons are ignored so
                    // scene and view keep their values until the reply reads them. Example: tap
                    // jingyan (scene 1), then salary_way before the reply; the second tap is
                    // dropped and the reply is still parsed as a job-type list anchored at
                    // jingyan.
                    if (optionLoading) break;
                    view = v;
                    scene = 1;
                    getOptionList();
                    break;
                case R.id.salary_way:
                    if (optionLoading) break;
                    view = v;
                    scene = 2;
                    getOptionList();
                    break;
                case R.id.jie_suan_way:
                    if (optionLoading) break;
                    view = v;
                    scene = 3;
                    getOptionList();
                    break;
                case R.id.shen_ji:
                    showSex(v);
                    break;
                case R.id.start_date:
                    // indexDate tells onItemClick which field gets the picked date: 0 start, 1
                    // end.
                    indexDate = 0;
                    showDateProductDialog();
                    break;
                case R.id.end_date:
                    indexDate = 1;
                    showDateProductDialog();
                    break;
                case R.id.start_time:
                    // timeIndex tells the time wheel's callback which field gets the hour: 0
                    // start, 1 end.
                    timeIndex = 0;
                    showTimes(v);
                    break;
                case R.id.end_time:
                    timeIndex = 1;
                    showTimes(v);
                    break;
                case R.id.address:
                    // The chosen location comes back as an EventMessage with action locact,
                    // handled in onEventMainThread.
                    H5MapPublicAct.gotoH5(mContext, "工作地址");
                    break;
                case R.id.jihe_time:
                    // timeAction routes the DatePickDialog result: 0 to the gathering time, 1 to
                    // the sign-up end time.
                    timeAction = 0;
                    showAll(v);
                    break;
                case R.id.bao_ming_time:
                    timeAction = 1;
                    showAll(v);
                    break;
                case R.id.submit:
                    isChecked();
                    break;
                case R.id.image_action:
                    // seleceImg flips between 0 and 1 and is sent as the last submit argument;
                    // setEditData sets it from the record's enabled value.
                    if (seleceImg == 0) {
                        seleceImg = 1;
                        binding.image.setImageResource(R.mipmap.ic_v_gouxuan);
                    } else {
                        seleceImg = 0;
                        binding.image.setImageResource(R.mipmap.ic_v_weixuan);
                    }
                    break;
            }

        });

        // Choices for the gender-limit wheel; the chosen string is stored as sexlimit and sent as
        // is.
        sexList.add("男");
        sexList.add("女");
        sexList.add("不限");

        // Twenty-four whole-hour entries, 00:00 through 23:00, back the start and end time wheel,
        // so a picked time is always on the hour.
        timeModels.add(new TimeModel("00:00"));
        timeModels.add(new TimeModel("01:00"));
        timeModels.add(new TimeModel("02:00"));
        timeModels.add(new TimeModel("03:00"));
        timeModels.add(new TimeModel("04:00"));
        timeModels.add(new TimeModel("05:00"));
        timeModels.add(new TimeModel("06:00"));
        timeModels.add(new TimeModel("07:00"));
        timeModels.add(new TimeModel("08:00"));
        timeModels.add(new TimeModel("09:00"));
        timeModels.add(new TimeModel("10:00"));
        timeModels.add(new TimeModel("11:00"));
        timeModels.add(new TimeModel("12:00"));
        timeModels.add(new TimeModel("13:00"));
        timeModels.add(new TimeModel("14:00"));
        timeModels.add(new TimeModel("15:00"));
        timeModels.add(new TimeModel("16:00"));
        timeModels.add(new TimeModel("17:00"));
        timeModels.add(new TimeModel("18:00"));
        timeModels.add(new TimeModel("19:00"));
        timeModels.add(new TimeModel("20:00"));
        timeModels.add(new TimeModel("21:00"));
        timeModels.add(new TimeModel("22:00"));
        timeModels.add(new TimeModel("23:00"));

        // One dialog, created here and reused by showAll. The result is the date and time joined
        // by a single space and goes to the field chosen by timeAction; values other than 0 and 1
        // are dropped.
        datePickDialog = new DatePickDialog(mContext);
        datePickDialog.setOnDatePickListener((date, time) -> {
            datePickDialog.dismiss();
            if (timeAction == 0) {
                jiheTime = date + " " + time;
                binding.jiheTime.setText(date + " " + time);
            } else {
                if (timeAction == 1) {
                    baomingTime = date + " " + time;
                    binding.baoMingTime.setText(date + " " + time);
                }
            }
        });

    }

    /**
     * A failed option request only clears the flag, so the buttons respond again and no picker
     * opens.
     */
    @Override
    public void onLoadFailComplete() {
        optionLoading = false;
    }

    @Override
    public void onLoadPublicComplete(BaseModel model) {
        // The flag is cleared before the success check, so a non-success reply also unlocks the
        // buttons. The data is round-tripped through Gson, serialized and then parsed into the
        // class for the current scene, because getData is untyped here.
        optionLoading = false;
        if (model.getSuccess() == 1) {
            if (scene == 1) {
                JianZhiOptionModel jianZhiOptionModel = gson.fromJson(gson.toJson(model.getData()), JianZhiOptionModel.class);
                // The job-type list is handed straight to the popup, while pay ways and settle
                // ways are kept in fields that their show methods null-check.
                showOption(view, jianZhiOptionModel);
            } else if (scene == 2) {
                payWayModel = gson.fromJson(gson.toJson(model.getData()), PayWayModel.class);
                showSalaryPayWays(view);
            } else if (scene == 3) {
                settleModel = gson.fromJson(gson.toJson(model.getData()), SettleModel.class);
                showCitys(view);
            }
        }
    }

    @Override
    public void onLoadJianZhiComplete(BaseModel<PublicJianZhiModel> model) {
        if (model.getSuccess() == 1) {
            PublicJianZhiModel.DataBean data = model.getData().getData();
            dataBean = data;
            setEditData(dataBean);
        }
    }

    @Override
    public void onLoadExchangeRegionModel(BaseModel<RegionModel> model) {
        // Last step of the location chain; regionBean must be set before isChecked lets a submit
        // through.
        if (model.getSuccess() == 1) {
            regionBean = model.getData().getData();
            region = regionBean.getSrid();
        }
    }

    @Override
    public void onLoadAllNameComplete(GoCityModel goCityModel) {
        String province = goCityModel.getResult().getAd_info().getProvince();
        String city = goCityModel.getResult().getAd_info().getCity();
        String district = goCityModel.getResult().getAd_info().getDistrict();

        presenter.loadExchangeRegionModel(province, city, district);
    }

    @Override
    public void onLoadPublicJianZhiComplete(BaseModel model) {
        // Dismisses the loading dialog shown in isChecked. On success a toast is shown and the
        // screen closes; otherwise the server message is shown and the form stays for another try.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext,"发布成功");
            finish();
        } else {
            T.showShort(mContext,model.getMsg());
        }
    }

    /**
     * Copies the record into both the views and the fields that isChecked reads, so an untouched
     * edit form passes those checks. The job type is rebuilt as a ZhiwuBean from ctag and ctagname
     * so that getId works at submit.
     */
    private void setEditData(PublicJianZhiModel.DataBean dataBean) {
        jianzhiTypeBean = new JianZhiOptionModel.ZhiwuBean();
        jianzhiTypeBean.setId(dataBean.getCtag());
        jianzhiTypeBean.setTopic(dataBean.getCtagname());

        binding.jingyan.setText(dataBean.getCtagname());
        binding.editor.setText(dataBean.getCompanyname());
        binding.optionName.setText(dataBean.getPosition());
        jieSuanWays = dataBean.getSettleway();
        binding.jieSuanWay.setText(jieSuanWays);
        // Appending "" turns the number into a CharSequence; passing an int to setText would be
        // taken as a string resource id.
        binding.zhaoPinNum.setText(dataBean.getNeednum() + "");

        sexlimit = dataBean.getSexlimit();
        binding.shenJiV.setText(sexlimit);

        binding.inputSalary.setText(dataBean.getSalary() + "");
        salaryPayWays = dataBean.getSalaryunit();

        startDate = dataBean.getStartdate();
        binding.startDate.setText(startDate);

        endDate = dataBean.getEnddate();
        binding.endDate.setText(endDate);

        startTime = dataBean.getStarttime();
        binding.startTime.setText(startTime);

        endTime = dataBean.getEndtime();
        binding.endTime.setText(endTime);

        binding.addressDetail.setText(dataBean.getAddress());

        binding.posdescribe.setText(dataBean.getPosdescribe());
        binding.specialPosdescribe.setText(dataBean.getPosdemand());
        jiheTime = dataBean.getClumpdatetime();
        binding.jiheTime.setText(jiheTime);
        binding.jiHeAddress.setText(dataBean.getClumpaddress());

        baomingTime = dataBean.getSignupendtime();
        binding.baoMingTime.setText(baomingTime);

        region = dataBean.getRegion();

        // enabled 0 sets the check image to unchecked and 1 to checked. Any other value leaves
        // seleceImg at its current value and the image unchanged.
        int enabled = dataBean.getEnabled();
        if (enabled == 0) {
            seleceImg = 0;
            binding.image.setImageResource(R.mipmap.ic_v_weixuan);
        } else if (enabled == 1) {
            seleceImg = 1;
            binding.image.setImageResource(R.mipmap.ic_v_gouxuan);
        }

    }

    PublicContact.Presenter presenter;
    /**
     * Anchor of the last accepted option tap, read when the reply arrives.
     */
    private View view;
    /**
     * Created on the first job-type reply and reused after that.
     */
    private OptionSalaryPop optionPop;
    private JianZhiOptionModel.ZhiwuBean jianzhiTypeBean;
    private SettleModel settleModel;
    private PayWayModel payWayModel;
    private String jieSuanWays;
    private List<String> sexList = new ArrayList<>();
    private String sexlimit;
    private String startDate;
    private String endDate;
    int indexDate;
    private DatePickDialog datePickDialog;
    private String jiheTime;
    private String baomingTime;
    /**
     * Reverse-geocode request URL built in onEventMainThread.
     */
    private String allMapUrl;
    private WorkLoactionModel workLoactionModel;
    private ShowDateBottomDialog dateBottomDialog;
    private List<TimeModel> timeModels = new ArrayList<>();
    int timeIndex;
    private String startTime;
    private String endTime;
    int seleceImg;
    int timeAction;
    int id;
    private String salaryPayWays;
    private RegionModel.DataBean regionBean;
    /**
     * Region srid, from the record in edit mode or from the region lookup.
     */
    private int region;

    private void showOption(View v, JianZhiOptionModel jianZhiOptionModel) {
        // The popup is built only once, with the first reply's data and anchor. Later job-type
        // replies reuse it, so it keeps showing the first list at the first view. toggle shows it
        // if hidden and hides it if shown.
        if (null == optionPop) {
            optionPop = (OptionSalaryPop) new XPopup.Builder(mContext)
                    .atView(v)
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)//点击透传
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    }).asCustom(new OptionSalaryPop(mContext, jianZhiOptionModel));
        }
        // Set again on each call; the choice comes back in onItemOptionTextClick.
        optionPop.setOnItemListener(this);
        optionPop.toggle();
    }


    @Override
    public void onItemOptionTextClick(JianZhiOptionModel.ZhiwuBean jianzhiTypeBean) {
        // The chosen type's id is what isChecked sends as the job type.
        this.jianzhiTypeBean = jianzhiTypeBean;
        binding.jingyan.setText(jianzhiTypeBean.getTopic());
    }


    /**
     * Shared by every reply parse in onLoadPublicComplete.
     */
    private Gson gson = new Gson();

    private void getOptionList() {
        // The flag is set before the request; onLoadPublicComplete and onLoadFailComplete both
        // clear it.
        optionLoading = true;
        presenter.loadJzParamsModel(scene);
    }


    /**
     * Shows the settleway list as a single-column wheel; the child and grandchild adapters are
     * null, so only the first callback argument is used.
     */
    private void showCitys(View view) {

        if (settleModel == null) {
            return;
        }

        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        GoodsJieSuanAdapter adapter = new GoodsJieSuanAdapter<>(this, settleModel.getSettleway());
        popwindow.setParentAdapter(adapter)
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popwindow.setShowAll(0);

        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String wayName, String t2, String t3) {
                jieSuanWays = wayName;
                binding.jieSuanWay.setText(jieSuanWays);
            }
        });
    }

    /**
     * Same single-column wheel pattern, fed by the payway list from the scene 2 reply.
     */
    private void showSalaryPayWays(View view) {

        if (payWayModel == null) {
            return;
        }

        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        GoodsJieSuanAdapter<String> adapter = new GoodsJieSuanAdapter(this, payWayModel.getPayway());
        popwindow.setParentAdapter(adapter)
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popwindow.setShowAll(0);

        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String t1, String t2, String t3) {
                salaryPayWays = t1;
                binding.salaryWay.setText(salaryPayWays);
            }
        });
    }


    /**
     * sexList is set at declaration, so the null check never returns early.
     */
    private void showSex(View view) {
        if (sexList == null) {
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        GoodsJieSuanAdapter<String> adapter = new GoodsJieSuanAdapter(this, sexList);
        popwindow.setShowAll(0);
        popwindow.setParentAdapter(adapter)
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String sex, String t2, String t3) {
                sexlimit = sex;
                binding.shenJiV.setText(sex);
            }
        });
    }

    private void showDateProductDialog() {
        // A tap while the dialog is showing is ignored; otherwise a new dialog is built each time.
        if (null != dateBottomDialog && dateBottomDialog.isShowing()) {
            return;
        }
        dateBottomDialog = new ShowDateBottomDialog(mContext);
        dateBottomDialog.setCanceledOnTouchOutside(true);
        dateBottomDialog.setCancelable(true);
        dateBottomDialog.show();
        // The window is set up after show: anchored to the bottom at full width, with an empty
        // BitmapDrawable in place of the default dialog background.
        dateBottomDialog.setListener(this);

        Window window = dateBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());

    }

    @Override
    public void onItemClick(String startDate) {
        dateBottomDialog.dismiss();
        if (indexDate == 0) {
            this.startDate = startDate;
            binding.startDate.setText(startDate);
        } else if (indexDate == 1) {
            endDate = startDate;
            binding.endDate.setText(startDate);
        }
    }

    /**
     * Time wheel over timeModels; only the first column's TimeModel is read, and timeIndex picks
     * the target field.
     */
    private void showTimes(View view) {

        if (timeModels == null) {
            return;
        }

        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        GoodsTimesAdapter<TimeModel> adapter = new GoodsTimesAdapter(this, timeModels);
        popwindow.setParentAdapter(adapter)
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);

        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<TimeModel, TimeModel, TimeModel>() {
            @Override
            public void onClick(TimeModel parent, TimeModel t2, TimeModel t3) {
                if (timeIndex == 0) {
                    startTime = parent.getTime();
                    binding.startTime.setText(startTime);
                } else if (timeIndex == 1) {
                    endTime = parent.getTime();
                    binding.endTime.setText(endTime);
                }
            }
        });
    }

    /**
     * Opens the shared dialog in mode 10 and preselects the current moment each time, so a value
     * picked earlier is not shown again as the selection.
     */
    public void showAll(View v) {
        datePickDialog.show();
        datePickDialog.changeMode(10);
        datePickDialog.setSelectedDate(new Date());
    }

    @Override
    protected int getViewId() {
        return R.layout.act_public_jian_zhi;
    }


    /**
     * Checks the required inputs in a fixed order and stops with a toast at the first failure.
     * Company name, special demand, gathering address, gender limit, times and gathering time are
     * optional and may be sent empty or null.
     */
    private void isChecked() {

        if (null == jianzhiTypeBean) {
            T.showShort(mContext, "请选择兼职类型");
            return;
        }

        String companyname = binding.editor.getText().toString().trim();
        String position = binding.optionName.getText().toString().trim();
        if (StringUtil.isEmpty(position)) {
            T.showShort(mContext, "请输入职位名称");
            return;
        }

        if (StringUtil.isEmpty(jieSuanWays)) {
            T.showShort(mContext, "请选择结算方式");
            return;
        }

        String needNum = binding.zhaoPinNum.getText().toString().trim();
        if (StringUtil.isEmpty(needNum)) {
            T.showShort(mContext, "请输入招聘人数");
            return;
        }

        String salary = binding.inputSalary.getText().toString().trim();
        if (StringUtil.isEmpty(salary)) {
            T.showShort(mContext, "请输入薪资待遇");
            return;
        }

        if (StringUtil.isEmpty(salaryPayWays)) {
            T.showShort(mContext, "请选择薪酬方式");
            return;
        }

        if (StringUtil.isEmpty(startDate)) {
            T.showShort(mContext, "请选择兼职开始日期");
            return;
        }

        if (StringUtil.isEmpty(endDate)) {
            T.showShort(mContext, "请选择兼职结束日期");
            return;
        }

        // A work location must be picked on this screen even in edit mode, because only
        // onEventMainThread sets workLoactionModel.
        if (null == workLoactionModel) {
            T.showShort(mContext, "请选择工作地址");
            return;
        }

        String posdescribe = binding.posdescribe.getText().toString().trim();
        if (StringUtil.isEmpty(posdescribe)) {
            T.showShort(mContext, "请输入职位描述");
            return;
        }

        String posdemand = binding.specialPosdescribe.getText().toString().trim();
        String clumpaddress = binding.jiHeAddress.getText().toString().trim();

        if (StringUtil.isEmpty(baomingTime)) {
            T.showShort(mContext, "请选择报名结束时间");
            return;
        }

        // regionBean is set only after an address is picked and two lookups reply; submitting
        // before that shows a generic failure toast.
        if (null == regionBean) {
            T.showShort(mContext, "提交失败");
            return;
        }

        // Dismissed in onLoadPublicJianZhiComplete.
        shapeLoadingDialog.show();
        // A nonzero id marks an edit. The id is passed in every branch, as 0 for a new posting.
        if (id != 0) {
            if (null == workLoactionModel) {
                presenter.loadPublicJianZhiModel(id, jianzhiTypeBean.getId(), companyname, position, needNum, sexlimit, jieSuanWays, salary, salaryPayWays,
                        startDate, endDate, startTime, endTime, dataBean.getAddress(), dataBean.getLng(), dataBean.getLat(), dataBean.getRegion(), posdescribe, posdemand,
                        jiheTime, clumpaddress, baomingTime, seleceImg);
            } else {
                presenter.loadPublicJianZhiModel(id, jianzhiTypeBean.getId(), companyname, position, needNum, sexlimit, jieSuanWays, salary, salaryPayWays,
                        startDate, endDate, startTime, endTime, workLoactionModel.getAddress(), workLoactionModel.getLng(), workLoactionModel.getLat(), regionBean.getSrid(), posdescribe, posdemand,
                        jiheTime, clumpaddress, baomingTime, seleceImg);
            }
        } else {
            presenter.loadPublicJianZhiModel(id, jianzhiTypeBean.getId(), companyname, position, needNum, sexlimit, jieSuanWays, salary, salaryPayWays,
                    startDate, endDate, startTime, endTime, workLoactionModel.getAddress(), workLoactionModel.getLng(), workLoactionModel.getLat(), regionBean.getSrid(), posdescribe, posdemand,
                    jiheTime, clumpaddress, baomingTime, seleceImg);
        }


    }


    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
        if (eventMessage.action == locact) {
            workLoactionModel = eventMessage.workLoactionModel;
            binding.addressDetail.setText(workLoactionModel.getAddress());
            allMapUrl = Constant.mapUrl + workLoactionModel.getLat() + "," + workLoactionModel.getLng() + "&key=" + Constant.TenKey;
            presenter.onExchangeAllNameModel(allMapUrl);
        }
    }


    /**
     * Record loaded in edit mode; it stays null for a new posting.
     */
    private PublicJianZhiModel.DataBean dataBean;

}
