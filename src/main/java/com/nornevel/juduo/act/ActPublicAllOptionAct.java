/*
 * Drives a full-time job posting form, both for a new post and for editing an existing one, and
 * sends the choices and typed fields through the presenter. When the intent carries an id, the
 * stored post is fetched and shown in the form first; otherwise only the welfare tags are loaded.
 * Each picker sets scene and the tapped view, then asks the presenter for options, and
 * onLoadAddQiuZhiComplete uses scene to parse the reply into the matching model and open the right
 * picker at that view. A picked address arrives as an event and is resolved into province, city
 * and district, then into a region number. Submit checks the fields in order, joins the checked
 * welfare tags and posts everything; a success reply closes the screen.
 */
package com.nornevel.juduo.act;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.constant.Constant;
import com.nornevel.juduo.contact.PublicAllOptionContact;
import com.nornevel.juduo.databinding.ActPublicAllOptionBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.AllZhiOptionModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ExpireModel;
import com.nornevel.juduo.model.GoCityModel;
import com.nornevel.juduo.model.PublicOptionDetailModel;
import com.nornevel.juduo.model.PublicSuccessModel;
import com.nornevel.juduo.model.RegionModel;
import com.nornevel.juduo.model.SalaryModel;
import com.nornevel.juduo.model.TimeModel;
import com.nornevel.juduo.model.WelfareModel;
import com.nornevel.juduo.model.WelfarePublicModel;
import com.nornevel.juduo.model.WorkLoactionModel;
import com.nornevel.juduo.model.XueLiModel;
import com.nornevel.juduo.presenter.PublicAllOptionPresenter;
import com.nornevel.juduo.widget.custom.OptionV1Pop;
import com.nornevel.juduo.widget.custom.OptionV2Pop;
import com.nornevel.juduo.widget.custom.OptionV3Pop;
import com.nornevel.juduo.widget.custom.XueLiPop;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.FlowLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.CompanyScaleAdapter;
import com.nornevel.juduo.widget.widget.wheel.GoodsSalaryAdapter;
import com.nornevel.juduo.widget.widget.wheel.GoodsTimesAdapter;
import com.nornevel.juduo.widget.widget.wheel.GoodsTypeAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 全职发布页面
 */
public class ActPublicAllOptionAct extends BaseActivity<ActPublicAllOptionBinding> implements XueLiPop.OnItemClickListener,
        PublicAllOptionContact.View, OptionV1Pop.OnItemClickListener, OptionV2Pop.OnItemClickListener, OptionV3Pop.OnItemClickListener {
    /**
     * Action code matched in onEventMainThread to recognise the message whose workLoactionModel
     * holds the picked address.
     */
    public static final int locact = 2320;
    ActPublicAllOptionBinding binding;
    PublicAllOptionContact.Presenter presenter;
    private OptionV1Pop optionV1Pop;
    private OptionV2Pop optionV2Pop;
    private OptionV3Pop optionV3Pop;
    /**
     * Tells onLoadAddQiuZhiComplete how to parse the next options reply: 2 is the position tree, 4
     * salary, 5 the expire list, 6 education and 9 welfare tags. It keeps the last value set and
     * starts at 9, so the first load fills the welfare tags.
     */
    int scene = 9;

    private AllZhiOptionModel optionModel;
    /**
     * Chosen first level; together with the two fields below it forms the three position levels,
     * where choosing a higher level clears the lower ones and submit requires all three.
     */
    private AllZhiOptionModel.PositionBean positionLevelBean;
    private AllZhiOptionModel.PositionBean.ChildsBeanX childsBeanX;
    private AllZhiOptionModel.PositionBean.ChildsBeanX childPostionBean;
    /**
     * Anchor for the pending options reply; it also tells the scene-2 handler which level's picker
     * was tapped.
     */
    private View view;
    private List<TimeModel> timeModels = new ArrayList<>();
    /**
     * Chosen education text, sent unchanged on submit.
     */
    private String scale;
    private XueLiModel xueLiModel;
    private String jingyan;
    private SalaryModel salaryModel;
    /**
     * Joined salary pair set by the salary picker; submit reads the displayed label instead of
     * this field.
     */
    private String salary;
    /**
     * 0 while the start-time picker is open and 1 for the end time; read by the shared time picker
     * callback.
     */
    int timeIndex;
    private String startTime;
    private String endTime;
    /**
     * Address picked in this session; null until the location event arrives, and a new post cannot
     * be submitted without it.
     */
    private WorkLoactionModel workLoactionModel;
    private String allMapUrl;
    private Gson gson = new Gson();
    /**
     * Region number sent on submit: the stored one when editing, replaced by the srid once a
     * picked address has been resolved.
     */
    private int region;
    private RegionModel.DataBean regionBean;
    /**
     * Visibility flag toggled by image_action, 1 checked and 0 not, sent as the last submit
     * argument.
     */
    int seleceImg;
    /**
     * Welfare tags shown in the flow layout; each carries its own checked state, which submit
     * reads.
     */
    private List<WelfareModel> welfareModels = new ArrayList<>();
    private String welfare;
    private WelfarePublicModel welfarePublicModel;
    private int indexwalare;
    /**
     * Id of the post being edited, read from the intent extra; 0 means a new post.
     */
    int id;
    private PublicOptionDetailModel.DataBean dataBean;
    private ExpireModel expireModel;
    /**
     * Welfare tags stored on the post being edited, used to pre-check the matching tags when the
     * welfare list arrives.
     */
    private List<String> welfareEditorBean;

    @Override
    protected void initEvent(ActPublicAllOptionBinding binding) {
        // Kept for the listeners and callbacks; setListener must run after this because it reads
        // the binding.
        this.binding = binding;
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_public_all_option;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("发布全职");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view1 -> {
            if (view1.getId() == R.id.ic_back) {
                finish();
            }
        });
        // Each picker button records scene and the tapped view before calling the presenter,
        // because the reply callback reads both to decide what to parse and where to anchor.
        this.binding.setClick(view2 -> {
            switch (view2.getId()) {
                case R.id.expire://期限
                    scene = 5;
                    this.view = view2;
                    presenter.loadAddQiuZhiModel(scene, "");
                    break;
                case R.id.image_action://是否可见

                    // Flips between 0 and 1 and swaps the check image to match.
                    if (seleceImg == 0) {
                        seleceImg = 1;
                        binding.image.setImageResource(R.mipmap.ic_v_gouxuan);
                    } else {
                        seleceImg = 0;
                        binding.image.setImageResource(R.mipmap.ic_v_weixuan);
                    }

                    break;
                case R.id.select_zhi_wei_lei://选择一级职位类型

                    this.scene = 2;
                    this.view = view2;
                    presenter.loadAddQiuZhiModel(scene, "");
                    break;
                case R.id.select_zhi_wei_lei_v1_text://选择二级职位类型

                    if (positionLevelBean == null) {
                        T.showShort(mContext, "请先选择一级职位类型");
                        return;
                    }
                    // A post being edited rebuilt its levels from ids alone, so their children
                    // come from the position tree first.
                    if (positionLevelBean.getChilds() == null) {
                        this.scene = 2;
                        this.view = view2;
                        presenter.loadAddQiuZhiModel(scene, "");
                        return;
                    }
                    // Rebuilt on each tap so the list shows the children of the current first
                    // level.
                    showV2Option(view2, positionLevelBean.getChilds());
                    break;
                case R.id.shen_ji://选择三级职位类型

                    if (childsBeanX == null) {
                        T.showShort(mContext, "请先选择二级职位类型");
                        return;
                    }
                    if (childsBeanX.getChilds() == null) {
                        this.scene = 2;
                        this.view = view2;
                        presenter.loadAddQiuZhiModel(scene, "");
                        return;
                    }
                    showV3Option(view2, childsBeanX.getChilds());
                    break;
                case R.id.start_time://开始时间
                    // timeIndex tells the shared time picker which field its choice fills.
                    this.timeIndex = 0;
                    showTimes(view2);
                    break;
                case R.id.end_time://结束时间
                    this.timeIndex = 1;
                    showTimes(view2);
                    break;
                case R.id.xueli_c://学历选择
                    scene = 6;
                    this.view = view2;
                    presenter.loadAddQiuZhiModel(scene, "");
                    break;
                case R.id.salary_text://薪资选择
                    scene = 4;
                    this.view = view2;
                    presenter.loadAddQiuZhiModel(scene, "");
                    break;
                case R.id.address://地址选择
                    // The address comes back later through onEventMainThread, not from this call.
                    H5MapPublicAct.gotoH5(mContext, "工作地址");
                    break;
                case R.id.submit://提交
                    isChecked();

                    break;
            }
        });

        // Builds the 24 whole-hour choices, 00:00 to 23:00, used by both time pickers; entry i is
        // hour i. This runs once, inside setListener.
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


        // A missing extra yields 0, which is treated as a new post.
        id = getIntent().getIntExtra("id", 0);
        presenter = new PublicAllOptionPresenter(this);

        if (id != 0) {


            // Edit: fetch the stored post; its callback then requests the welfare list, so the
            // stored tags can be checked.
            presenter.loadPublicAllOptionModel(id);
        } else {
            // New post: scene is still 9 here, so this loads only the welfare tags.
            presenter.loadAddQiuZhiModel(scene, "");
        }
    }


    @Override
    public void onLoadAddQiuZhiComplete(BaseModel model) {
        if (model.getSuccess() == 1) {
            if (scene == 2) {
                optionModel = gson.fromJson(gson.toJson(model.getData()), AllZhiOptionModel.class);
                List<AllZhiOptionModel.PositionBean> position = optionModel.getPosition();
                // The tapped view decides whether this is a fresh first-level pick or a fill-in
                // for the rebuilt levels.
                if (this.view.getId() != R.id.select_zhi_wei_lei) {
                    // Asked for by a lower level of a post being edited: the rebuilt levels take
                    // their children from the tree, and that level's picker opens.
                    for (AllZhiOptionModel.PositionBean bean : position) {
                        if (bean.getId() == positionLevelBean.getId() && bean.getChilds() != null) {
                            positionLevelBean.setChilds(bean.getChilds());
                            for (AllZhiOptionModel.PositionBean.ChildsBeanX child : bean.getChilds()) {
                                // The second-level fill is skipped while no second level is set.
                                if (childsBeanX != null && child.getId() == childsBeanX.getId()) {
                                    childsBeanX.setChilds(child.getChilds());
                                }
                            }
                        }
                    }
                    // shen_ji reaches here only with childsBeanX set, because its click handler
                    // returns first when childsBeanX is null.
                    if (this.view.getId() == R.id.shen_ji) {
                        showV3Option(this.view, childsBeanX.getChilds());
                    } else {
                        showV2Option(this.view, positionLevelBean.getChilds());
                    }
                } else {
                    showOption(this.view, position);
                }
            } else if (scene == 6) {//学历

                xueLiModel = gson.fromJson(gson.toJson(model.getData()), XueLiModel.class);
                showCompanyScale(this.view);
            } else if (scene == 5) {//经验
                //期限
                expireModel = gson.fromJson(gson.toJson(model.getData()), ExpireModel.class);
                showExpireScale(this.view);

            } else if (scene == 4) {//工资
                // The regex strips a ".0" that is not followed by another digit before parsing,
                // e.g. 3000.0 becomes 3000, while 2.05 is left alone because its ".0" is followed
                // by 5.
                salaryModel = gson.fromJson(gson.toJson(model.getData()).replaceAll("\\.0(?!\\d)", ""), SalaryModel.class);
                showSalaryScale(this.view);
            } else if (scene == 9) {//福利
                welfarePublicModel = gson.fromJson(gson.toJson(model.getData()), WelfarePublicModel.class);

                List<String> welfare = welfarePublicModel.getWelfare();

                // Cleared first so a repeated welfare reply replaces the tags instead of adding to
                // them.
                welfareModels.clear();
                for (String bean : welfare) {
                    welfareModels.add(new WelfareModel(bean));
                }


                // Pre-checks each shown tag whose topic equals a stored tag; a stored tag missing
                // from the list is dropped. For example, stored [A, X] against the list [A, B]
                // checks only A.
                if (welfareEditorBean != null && welfareEditorBean.size() > 0) {
                    for (int i = 0; i < welfareEditorBean.size(); i++) {

                        for (int j = 0; j < welfareModels.size(); j++) {
                            if (welfareEditorBean.get(i).equals(welfareModels.get(j).getTopic())) {

                                welfareModels.get(j).setChecked(true);

                            }
                        }
                    }
                }


                // Redraws the flow layout with the new list.
                resetRepair();


            }
        }

    }

    @Override
    public void onLoadExchangeRegionModel(BaseModel<RegionModel> model) {
        if (model.getSuccess() == 1) {
            // Region reply for the picked address; its srid replaces region, and a failed reply
            // leaves the previous value.
            regionBean = model.getData().getData();

            this.region = regionBean.getSrid();
        }
    }

    private void resetRepair() {
        // Binds one item per welfare tag; a click toggles the bean's flag and its image in place,
        // without redrawing the layout.
        binding.flow.setAdapter(welfareModels, R.layout.act_com_salary_v_item, new FlowLayout.ItemView<WelfareModel>() {
            @Override
            public void getCover(WelfareModel bean, FlowLayout.ViewHolder holder, View i, int index, List<View> list) {
                TextView itemText = holder.getView(R.id.item);
                ImageView image = holder.getView(R.id.img);
                itemText.setText(bean.getTopic());
                if (bean.getChecked()) {
                    image.setImageResource(R.mipmap.ic_v_gouxuan);
                } else {
                    image.setImageResource(R.mipmap.ic_v_weixuan);
                }

                holder.mConvertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (bean.getChecked()) {
                            bean.setChecked(false);
                            image.setImageResource(R.mipmap.ic_v_weixuan);
                        } else {
                            bean.setChecked(true);
                            image.setImageResource(R.mipmap.ic_v_gouxuan);
                        }

                    }
                });

            }
        });
    }

    @Override
    public void onLoadPublicAllOptionOptionComplete(PublicSuccessModel model) {
        // Closes the loading dialog shown by isChecked before acting on the reply; on success the
        // screen finishes, otherwise the server message is shown.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "发布成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }

    }

    @Override
    public void onLoadPublicAllOptionComplete(BaseModel<PublicOptionDetailModel> model) {


        if (model.getSuccess() == 1) {
            // The three position levels are rebuilt from the stored ids and names. This lets
            // submit pass validation without reopening the pickers; their children are fetched
            // when a lower level's picker is opened.
            dataBean = model.getData().getData();


            positionLevelBean = new AllZhiOptionModel.PositionBean();
            positionLevelBean.setId(dataBean.getCtag());
            positionLevelBean.setTopic(dataBean.getCtagname());

            binding.selectZhiWeiLeiText.setText(dataBean.getCtagname());


            childsBeanX = new AllZhiOptionModel.PositionBean.ChildsBeanX();
            childsBeanX.setId(dataBean.getMtag());
            childsBeanX.setTopic(dataBean.getMtagname());

            binding.selectZhiWeiLeiV1.setText(dataBean.getMtagname());

            childPostionBean = new AllZhiOptionModel.PositionBean.ChildsBeanX();
            childPostionBean.setId(dataBean.getStag());
            childPostionBean.setTopic(dataBean.getStagname());

            binding.shenJiV.setText(dataBean.getStagname());


            binding.editor.setText(dataBean.getCompanyname());
            binding.optionName.setText(dataBean.getPosition());
            // Prefixing an empty string turns the int count into text; TextView.setText with a
            // bare int would treat it as a resource id.
            binding.zhaoPinNum.setText("" + dataBean.getNeednum());
            // Stored values go both to the fields submit sends and to the labels, so a picker left
            // untouched still submits the stored value.
            scale = dataBean.getXueli();

            binding.xueli.setText(scale);
            jingyan = dataBean.getExplimit();

            binding.jingyan.setText(jingyan);
            salary = dataBean.getSalaryrange();

            binding.salary.setText(salary);
            startTime = dataBean.getStarttime();

            binding.startTime.setText(startTime);
            endTime = dataBean.getEndtime();

            binding.endTime.setText(endTime);
            binding.addressDetail.setText(dataBean.getAddress());
            binding.posdescribe.setText(dataBean.getPosdescribe());


            // Kept until a newly picked address resolves to another region.
            region = dataBean.getRegion();//所在地区


            // Only 0 and 1 are mapped; any other value leaves seleceImg at 0 and the image
            // unchanged.
            int enabled = dataBean.getEnabled();
            if (enabled == 0) {
                seleceImg = 0;
                binding.image.setImageResource(R.mipmap.ic_v_weixuan);
            } else if (enabled == 1) {
                seleceImg = 1;
                binding.image.setImageResource(R.mipmap.ic_v_gouxuan);
            }

            welfareEditorBean = this.dataBean.getWelfare();

            // Requests the welfare list now that welfareEditorBean is set, so the matching tags
            // come back checked.
            presenter.loadAddQiuZhiModel(scene, "");


        }


    }


    @Override
    public void onLoadAllNameComplete(GoCityModel model) {


        // Reverse-geocode reply for the picked point; its province, city and district go on to the
        // region lookup, whose reply arrives in onLoadExchangeRegionModel.
        String province = model.getResult().getAd_info().getProvince();
        String city = model.getResult().getAd_info().getCity();
        String district = model.getResult().getAd_info().getDistrict();


        presenter.loadExchangeRegionModel(province, city, district);
    }

    @Override
    public void onLoadFailComplete() {

    }

    /**
     * The first-level popup is built once, with the list and anchor of the first call; later calls
     * only toggle it, showing it if hidden and hiding it if shown.
     */
    private void showOption(View view, List<AllZhiOptionModel.PositionBean> models) {
        if (optionV1Pop == null) {
            optionV1Pop = (OptionV1Pop) new XPopup.Builder(mContext)
                    .atView(view)
                    .dismissOnTouchOutside(true)
                    .isClickThrough(true)
                    .autoOpenSoftInput(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new OptionV1Pop(mContext, models));
        }

        optionV1Pop.setOnItemListener(this);

        optionV1Pop.toggle();
    }

    private void showV2Option(View view, List<AllZhiOptionModel.PositionBean.ChildsBeanX> models) {
        // Unlike the first-level popup, this one is rebuilt on every call so it always lists the
        // children of the current first level.
        optionV2Pop = (OptionV2Pop) new XPopup.Builder(mContext)
                .atView(view)
                .dismissOnTouchOutside(true)
                .isClickThrough(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(new OptionV2Pop(mContext, models));
        optionV2Pop.setOnItemListener(this);

        optionV2Pop.toggle();
    }

    @Override
    public void onItemOptionClick(AllZhiOptionModel.PositionBean bean) {
        // A new first level invalidates the lower levels, so reset clears them.
        this.positionLevelBean = bean;

        binding.selectZhiWeiLeiText.setText(this.positionLevelBean.getTopic());

        reset();
    }

    /**
     * Clears both lower levels and restores their placeholder labels, so submit stops at the
     * second-level check until new levels are picked.
     */
    private void reset() {
        childsBeanX = null;
        childPostionBean = null;

        binding.selectZhiWeiLeiV1.setText("选择类型");
        binding.shenJiV.setText("选择类型");
    }

    @Override
    public void onItemOptionClick(AllZhiOptionModel.PositionBean.ChildsBeanX bean) {
        // A new second level clears only the third.
        this.childsBeanX = bean;
        childPostionBean = null;
        binding.shenJiV.setText("选择类型");

        binding.selectZhiWeiLeiV1.setText(bean.getTopic());
    }

    private void showV3Option(View view, List<AllZhiOptionModel.PositionBean.ChildsBeanX> models) {
        // Rebuilt on every call with the children of the current second level.
        optionV3Pop = (OptionV3Pop) new XPopup.Builder(mContext)
                .atView(view)
                .dismissOnTouchOutside(true)
                .isClickThrough(true)
                .autoOpenSoftInput(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                    }
                })
                .asCustom(new OptionV3Pop(mContext, models));
        optionV3Pop.setOnItemListener(this);

        optionV3Pop.toggle();
    }

    @Override
    public void onItemOptionV3Click(AllZhiOptionModel.PositionBean.ChildsBeanX bean) {
        childPostionBean = bean;

        binding.shenJiV.setText(this.childPostionBean.getTopic());
    }

    private void showCompanyScale(View view) {
        // Nothing opens if the education reply has not been parsed.
        if (xueLiModel == null) {
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        // Single-column wheel: only the parent adapter is set, and the listener's first value is
        // the chosen education text.
        popwindow.setParentAdapter(new CompanyScaleAdapter(this, xueLiModel.getXueli())).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String str1, String str2, String str3) {
                scale = str1;
                binding.xueli.setText(str1);
            }
        });
    }

    private void showExpireScale(View view) {
        if (expireModel == null) {
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        // The same single wheel, fed with the expire model's list; the choice fills jingyan, which
        // submit reads back from the label.
        popwindow.setParentAdapter(new CompanyScaleAdapter(this, expireModel.getWorkexp())).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String str1, String str2, String str3) {
                jingyan = str1;
                binding.jingyan.setText(str1);
            }
        });
    }

    private void showSalaryScale(View view) {
        if (salaryModel == null) {


            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        // Two linked columns: salary ranges and, to start, the children of the first range; get(0)
        // assumes salaryModel holds at least one range.
        GoodsTypeAdapter<SalaryModel.SalaryBean> adapter = new GoodsTypeAdapter(this, salaryModel.getSalary());
        GoodsSalaryAdapter<SalaryModel.SalaryBean.ChildsBean> adapter1 = new GoodsSalaryAdapter<>(this, salaryModel.getSalary().get(0).getChilds());
        popwindow.setParentAdapter(adapter).setChildrenAdapter(adapter1).setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<SalaryModel.SalaryBean, SalaryModel.SalaryBean.ChildsBean, SalaryModel.SalaryBean>() {
            @Override
            public void onClick(SalaryModel.SalaryBean bean1, SalaryModel.SalaryBean.ChildsBean bean2, SalaryModel.SalaryBean bean3) {
                // With both names, e.g. 3000 and 5000, the label reads 3000--5000 and the field
                // holds 3000-5000; if either name is empty, the label shows only the first name.
                if (StringUtil.isEmpty(bean1.getName()) || StringUtil.isEmpty(bean2.getName())) {
                    binding.salary.setText(bean1.getName());
                } else {
                    binding.salary.setText(bean1.getName() + "--" + bean2.getName());
                }
                salary = bean1.getName() + "-" + bean2.getName();
            }
        });
    }

    private void showTimes(View view) {
        if (timeModels == null) {


            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new GoodsTimesAdapter<>(this, timeModels)).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<TimeModel, TimeModel, TimeModel>() {
            @Override
            public void onClick(TimeModel timeModel1, TimeModel timeModel2, TimeModel timeModel3) {

                // Only the first column is used; timeIndex, set by the tapped button, picks which
                // field is filled.
                if (timeIndex == 0) {
                    startTime = timeModel1.getTime();
                    binding.startTime.setText(startTime);
                } else if (timeIndex == 1) {
                    endTime = timeModel1.getTime();
                    binding.endTime.setText(endTime);
                }
            }
        });
    }

    /**
     * Checks in order the three position levels, the position name, the headcount, education,
     * experience and, for a new post, the address; the first gap shows a toast and stops the
     * submit. Company name, salary, times and description may be empty. Experience and salary are
     * read from their labels, so the submitted values are what the screen shows.
     */
    private void isChecked() {


        if (positionLevelBean == null) {
            T.showShort(mContext, "请选择一级职位类型");
            return;
        }

        if (childsBeanX == null) {
            T.showShort(mContext, "请选择二级职位类型");
            return;
        }

        if (childPostionBean == null) {
            T.showShort(mContext, "请选择三级职位类型");
            return;
        }

        String editor = binding.editor.getText().toString().trim();

        String optionName = binding.optionName.getText().toString().trim();
        if (StringUtil.isEmpty(optionName)) {
            T.showShort(mContext, "请输入职位名称");
            return;
        }
        String zhaoPinNum = binding.zhaoPinNum.getText().toString().trim();
        if (StringUtil.isEmpty(zhaoPinNum)) {
            T.showShort(mContext, "请输入招聘人数");
            return;
        }
        if (StringUtil.isEmpty(scale)) {
            T.showShort(mContext, "请选择学历");
            return;
        }
        String jingyan = binding.jingyan.getText().toString().trim();

        if (StringUtil.isEmpty(jingyan)) {
            T.showShort(mContext, "请选择工作经验");
            return;
        }

        String salary = binding.salary.getText().toString().trim();

        // An edited post may keep its stored address, so only a new post needs one picked.
        if (id == 0) {
            if (workLoactionModel == null) {
                T.showShort(mContext, "请选择工作地址");
                return;
            }
        }


        String posdescribe = binding.posdescribe.getText().toString().trim();
        // Joins the checked tags with commas in list order, e.g. checked A and C give A,C; with
        // none checked, welfare stays null. indexwalare counts the tags joined so far.
        welfare = null;
        indexwalare = 0;
        for (int i = 0; i < welfareModels.size(); i++) {

            if (welfareModels.get(i).getChecked()) {
                if (indexwalare == 0) {
                    welfare = welfareModels.get(i).getTopic();
                } else {
                    welfare = welfare + "," + welfareModels.get(i).getTopic();
                }
                indexwalare++;
            }
        }


        // Dismissed in onLoadPublicAllOptionOptionComplete.
        shapeLoadingDialog.show();

        if (id == 0) {
            // New post: id 0, the picked address and the resolved region.
            presenter.loadPublicAllOptionOptionModel(id, positionLevelBean.getId(), childsBeanX.getId(), childPostionBean.getId(), editor, optionName, Integer.parseInt(zhaoPinNum), scale, jingyan, salary, startTime, endTime, workLoactionModel.getAddress(), workLoactionModel.getLng(), workLoactionModel.getLat(), region, posdescribe, welfare, seleceImg);
        } else {

            // Edit without a new address: resends the stored address, coordinates and region.
            if (workLoactionModel == null) {
                presenter.loadPublicAllOptionOptionModel(id, positionLevelBean.getId(), childsBeanX.getId(), childPostionBean.getId(), editor, optionName, Integer.parseInt(zhaoPinNum), scale, jingyan, salary, startTime, endTime, this.dataBean.getAddress(), this.dataBean.getLng(), this.dataBean.getLat(), dataBean.getRegion(), posdescribe, welfare, seleceImg);
            } else {
                // Edit with a new address: uses it together with the current region.
                presenter.loadPublicAllOptionOptionModel(id, positionLevelBean.getId(), childsBeanX.getId(), childPostionBean.getId(), editor, optionName, Integer.parseInt(zhaoPinNum), scale, jingyan, salary, startTime, endTime, workLoactionModel.getAddress(), workLoactionModel.getLng(), workLoactionModel.getLat(), region, posdescribe, welfare, seleceImg);
            }
        }

    }




    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);

        // Stores and shows the picked address, then starts the lookup chain: reverse geocode
        // first, then region.
        if (message.action == locact) {//地理位置返回地址

            workLoactionModel = message.workLoactionModel;

            binding.addressDetail.setText(workLoactionModel.getAddress());


            // The query puts lat then lng, comma separated, after Constant.mapUrl, with the key
            // appended.
            allMapUrl = Constant.mapUrl + workLoactionModel.getLat() + "," + workLoactionModel.getLng() + "&key=" + Constant.TenKey;


            presenter.onExchangeAllNameModel(allMapUrl);

        }

    }

    @Override
    public void onItemXueLiTextClick(String text) {


    }
}
