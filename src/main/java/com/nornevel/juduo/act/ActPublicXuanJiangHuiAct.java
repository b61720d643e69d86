/*
 * A form screen that publishes, or prefills and republishes, an XuanJiangHui entry with a title,
 * province, school, description, one picture and start and end times. setListener reads the
 * "status" extra into id, wires the clicks and asks the presenter for the model.
 * onLoadXuanJiangHuiComplete then stores the province list and, when an existing entry comes back,
 * fills the fields and the selections. The pickers set schoolsBean, childBeans and childBean, the
 * date dialog sets startTime or endTime according to index, and an image upload sets picUrl.
 * isChecked reads all of this shared state before it calls the presenter to publish.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.PublicXuanJiangHuiContact;
import com.nornevel.juduo.databinding.ActPublicXuanJiangHuiBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.XuanJiangHuiModel;
import com.nornevel.juduo.presenter.PublicXuanJiangHuiPresenter;
import com.nornevel.juduo.widget.date.DatePickDialog;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
import com.nornevel.juduo.widget.widget.wheel.XuanJiangHuiAdapter;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the View for the presenter: it issues the load, upload and publish requests and receives
 * their results through the onLoad callbacks below.
 */
public class ActPublicXuanJiangHuiAct extends BaseActivity<ActPublicXuanJiangHuiBinding> implements PublicXuanJiangHuiContact.View {

    private ActPublicXuanJiangHuiBinding binding;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private PublicXuanJiangHuiContact.Presenter presenter;
    /**
     * Read from the "status" extra and is 0 when that extra is absent; the same value goes to both
     * the initial load and the publish call.
     */
    int id;
    private DatePickDialog datePickDialog;
    private ArrayList<ImageItem> images;
    private int maxImgCount = 1;               //允许选择图片最大数
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Set only by a successful upload, from getPic rather than the absolute URL used for display;
     * it is passed as it stands, possibly null, when publishing.
     */
    private String picUrl;
    /**
     * Province list from the server; each entry's getChilds supplies the schools offered by
     * showSchool.
     */
    private List<XuanJiangHuiModel.SchoolsBean> schoolsBeans;
    private XuanJiangHuiModel.SchoolsBean schoolsBean;//省
    /**
     * Only this bean's id is sent as the school when publishing.
     */
    private XuanJiangHuiModel.SchoolsBean childBean;//学校
    private List<XuanJiangHuiModel.SchoolsBean> childBeans;
    private XuanJiangHuiModel.DataBean dataBean;
    /**
     * Holds data + " " + time from the date dialog, or the server string when prefilled; isChecked
     * only tests that it is not empty and does not compare it with endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Is 0 for the start field and 1 for the end field; set before showAll so the shared date
     * listener knows which field to fill.
     */
    int index;

    @Override
    protected int getViewId() {
        return R.layout.act_public_xuan_jiang_hui;
    }

    @Override
    protected void initEvent(ActPublicXuanJiangHuiBinding binding) {
        // Kept in a field because the click lambdas and the presenter callbacks use it after
        // initEvent returns.
        this.binding = binding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        setListener();
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("发布宣讲会");
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        id = getIntent().getIntExtra("status", 0);
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.xueli1://选择学校的地方
                    // A school can only be picked inside a province, so the province must be
                    // chosen first; after a prefill schoolsBean is already set.
                    if (schoolsBean == null) {
                        T.showShort(mContext, "请先选择省级");
                        return;
                    }
                    showSchool(v);
                    break;
                case R.id.photo_add:
                    takePhotoV2();
                    break;
                case R.id.start://开始时间
                    index = 0;
                    showAll(v);
                    break;
                case R.id.end://结束时间
                    index = 1;
                    showAll(v);
                    break;
                case R.id.shen_ji:
                    showCitys(v);
                    break;
                case R.id.login://上传服务器
                    isChecked();
                    break;

            }
        });

        // One dialog serves both time fields, and index decides where its result goes.
        datePickDialog = new DatePickDialog(mContext);


        datePickDialog.setOnDatePickListener((data, time) -> {
            datePickDialog.dismiss();
            if (index == 0) {//开始
                startTime = data + " " + time;
                binding.start.setText(data + " " + time);
            } else if (index == 1) {
                endTime = data + " " + time;
                binding.end.setText(data + " " + time);
            }
        });
        // The presenter must exist before any click reaches it; until the load answers,
        // schoolsBeans is null and showCitys returns without showing anything.
        presenter = new PublicXuanJiangHuiPresenter(this);
        presenter.loadXuanJiangHuiModel(id);
    }

    /**
     * 发布结果
     *
     * @param model
     */
    @Override
    public void onLoadPublicXuanJiangHuiComplete(BaseModel model) {
        // Closes the loading dialog that isChecked showed before publishing.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {//状态码为1的时候返回的数据
            T.showShort(mContext, "发布成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }


    /**
     * 宣讲会 详细信息
     *
     * @param model
     */
    @Override
    public void onLoadXuanJiangHuiComplete(BaseModel<XuanJiangHuiModel> model) {
        if (model.getSuccess() == 1) {//状态码为1的时候返回的数据
            // Stored even when there is no existing entry, so the province picker works for a new
            // entry too.
            schoolsBeans = model.getData().getSchools();//省级的数据
            dataBean = model.getData().getData();
            // A non-null dataBean means an existing entry is being edited, so the form and
            // selections are restored from it.
            if (dataBean != null) {
                binding.editorTitle.setText(dataBean.getTopic());//标题
                binding.shenJiV.setText(dataBean.getPname());//省级
                binding.xueli.setText(dataBean.getSchoolname());//学校


                if (!StringUtil.isEmpty(dataBean.getPic())) {
                    Picasso.with(mContext).load(dataBean.getPic()).into(binding.photoAdd);
                }
                binding.desc.setText(dataBean.getContent());//描述
                binding.start.setText(dataBean.getStart());
                binding.end.setText(dataBean.getEnd());
                // Rebuilt beans let isChecked pass without reopening the pickers; only childBean's
                // id is ever sent.
                schoolsBean = new XuanJiangHuiModel.SchoolsBean();
                schoolsBean.setId(dataBean.getSchoolid());
                schoolsBean.setName(dataBean.getPname());

                childBean = new XuanJiangHuiModel.SchoolsBean();
                childBean.setId(dataBean.getSchoolid());
                childBean.setName(dataBean.getSchoolname());
                startTime = dataBean.getStart();
                endTime = dataBean.getEnd();
                List<XuanJiangHuiModel.SchoolsBean> beans = model.getData().getSchools();//省级的数据

                // Matches the saved province by name to restore its school list; if nothing
                // matches, childBeans keeps its old value and showSchool may return silently. If
                // two entries share a name, the last match wins.
                for (int i = 0; i < beans.size(); i++) {
                    if (dataBean.getPname().equals(beans.get(i).getName())) {
                        XuanJiangHuiModel.SchoolsBean schoolsBean1 = beans.get(i);
                        childBeans = schoolsBean1.getChilds();
                    }
                }

            }


        }
    }


    /**
     * 图片上传成功 返回
     *
     * @param model
     */
    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        // Closes the loading dialog that upAvatar showed.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            // The relative path is kept for publishing, while the absolute one is loaded for
            // preview; on failure the previous picUrl stays.
            picUrl = model.getData().getPic();
            Glide.with(mContext).load(model.getData().getAbspic()).into(binding.photoAdd);
        }
    }

    @Override
    public void onLoadFailComplete() {
    }

    /**
     * 选择省 地方的办法
     *
     * @param v
     */
    private void showCitys(View v) {
        // Returns silently while the province list is not loaded or is empty.
        if (schoolsBeans == null || schoolsBeans.size() == 0) {
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        // Only the parent wheel gets an adapter, so the popup shows a single list of provinces.
        popwindow.setParentAdapter(new XuanJiangHuiAdapter<>(this, schoolsBeans)).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);

        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<XuanJiangHuiModel.SchoolsBean, XuanJiangHuiModel.SchoolsBean, XuanJiangHuiModel.SchoolsBean>() {
            @Override
            public void onClick(XuanJiangHuiModel.SchoolsBean data, XuanJiangHuiModel.SchoolsBean data1,
                    XuanJiangHuiModel.SchoolsBean time) {
                // Only the first argument, the chosen parent item, is used; the other two are
                // ignored.
                schoolsBean = data;
                binding.shenJiV.setText(schoolsBean.getName());
                // Changes the school list the school picker offers. childBean is cleared until a
                // school is picked.
                childBeans = data.getChilds();
                childBean = null;
                binding.xueli.setText("");
            }
        });
    }


    /**
     * 选择学校的办法
     *
     * @param v
     */
    private void showSchool(View v) {
        // Empty until a province is chosen or a prefill finds a matching province.
        if (childBeans == null || childBeans.size() == 0) {
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new XuanJiangHuiAdapter<>(this, childBeans)).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);

        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<XuanJiangHuiModel.SchoolsBean, XuanJiangHuiModel.SchoolsBean, XuanJiangHuiModel.SchoolsBean>() {
            @Override
            public void onClick(XuanJiangHuiModel.SchoolsBean data, XuanJiangHuiModel.SchoolsBean data1,
                    XuanJiangHuiModel.SchoolsBean time) {
                childBean = data;
                binding.xueli.setText(childBean.getName());
            }
        });
    }


    /**
     * 拍照
     */
    private void takePhotoV2() {
        // The list order must match the positions handled below: 0 opens the camera, 1 opens the
        // gallery.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        // Both branches set the select limit to maxImgCount (1) before starting
                        // the picker, and results return through onActivityResult with
                        // REQUEST_CODE_SELECT.
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra("TAKE", true);  //如果是直接从相机获取,则直接启动相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }

            }
        }, list);
    }

    // 弹窗选择
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list);
        // The dialog is only shown while the activity is not finishing; the caller ignores the
        // returned dialog.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the ImagePicker result code and our request code must match before the result
        // extras are read.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // Only element 0 is uploaded, in line with the one-image limit.
                    upAvatar(new File(images.get(0).path));
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview path reads EXTRA_IMAGE_ITEMS instead of EXTRA_RESULT_ITEMS, then
                // uploads the first item the same way.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    upAvatar(new File(images.get(0).path));
                }
            }
        }

    }

    /*
         * 上传图片
         */
    private void upAvatar(File file) {
        // The file is sent as a form part under the key "file", named after the local file name.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        //"file"是上传到服务器图片的key
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // An empty multipart body is sent alongside the part as the presenter's first argument.
        RequestBody request = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        // Stays visible until onLoadUpLoadPicComplete dismisses it.
        shapeLoadingDialog.show();
        presenter.loadUpLoadPicModel(request, part);

    }

    public void showAll(View view) {
        // Each opening resets the selection to the current date, so an earlier pick is not
        // preselected.
        datePickDialog.show();
        //选择器模式分年月日时分、年月日、月日时分、年月等模式，默认为年月日时分模式
        datePickDialog.changeMode(10);
        datePickDialog.setSelectedDate(new Date());
    }

    /**
     * 发布前校验
     */
    private void isChecked() {
        // Checks run in form order and stop at the first failure, which shows its message and
        // returns without sending anything.
        String editorTitle = binding.editorTitle.getText().toString().trim();//标题
        if (StringUtil.isEmpty(editorTitle)) {
            T.showShort(mContext, "请输入标题");
            return;
        }

        if (schoolsBean == null) {
            T.showShort(mContext, "请选择省级");
            return;
        }
        if (childBean == null) {
            T.showShort(mContext, "请选择学校");
            return;
        }

        String shiChangV = binding.desc.getText().toString().trim();//简短的描述
        if (StringUtil.isEmpty(shiChangV)) {
            T.showShort(mContext, "请填写描述");
            return;
        }
        if (StringUtil.isEmpty(startTime)) {
            T.showShort(mContext, "请选择开始时间");
            return;
        }
        if (StringUtil.isEmpty(endTime)) {
            T.showShort(mContext, "请选择结束时间");
            return;
        }

        // Dismissed in onLoadPublicXuanJiangHuiComplete once the publish result arrives.
        shapeLoadingDialog.show();

        // The province is not sent separately; the school id from childBean and the stored picUrl
        // and times go with the trimmed text fields.
        presenter.loadPublicXuanJiangHuiModel(id, editorTitle,
                childBean.getId(), picUrl, shiChangV, startTime, endTime);
    }

}
