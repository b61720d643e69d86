/*
 * Activity for publishing, or editing, an online application posting. The form collects a title, a
 * province, a city, a category, a description, content, start and end times and an optional
 * picture, and then submits them through the presenter. On setup it asks the presenter for the
 * province/city list and the category list. When the launching intent carries a nonzero "status"
 * extra, it also loads an existing record, and that callback prefills the form and the selected
 * beans. The picker popups, the date dialog and the image upload each fill shared fields, which
 * isChecked validates and sends together with that id.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.PublicIntentApplyContact;
import com.nornevel.juduo.databinding.ActPublicIntentApplyBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.EditIntentApplyModel;
import com.nornevel.juduo.model.IntentApplyModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.presenter.PublicIntentApplyPresenter;
import com.nornevel.juduo.widget.date.DatePickDialog;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.IntentApplyAdapter;
import com.nornevel.juduo.widget.widget.wheel.IntentApplyCateAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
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

public class ActPublicIntentApplyAct extends BaseActivity<ActPublicIntentApplyBinding> implements PublicIntentApplyContact.View {
    /**
     * Created in setListener before any load is requested, so every presenter call made from
     * clicks or results comes after it exists.
     */
    PublicIntentApplyContact.Presenter presenter;

    ActPublicIntentApplyBinding binding;
    /**
     * cityid and cateid stay 0 and page stays 1; they are only passed to loadIntentApplyModel,
     * whose result is used here just for its category list.
     */
    int cityid;
    int cateid;
    int page = 1;
    /**
     * Province list from onLoadCompanyCityComplete; it stays null until a successful response, and
     * until then the province picker does nothing.
     */
    private List<CompanyCityModel.DataBean> dataBeans;
    private List<IntentApplyModel.CateListBean> cateListBeans;
    private DatePickDialog datePickDialog;
    /**
     * Selected province, set by the province picker or rebuilt from the edited record with only an
     * id and a name.
     */
    private CompanyCityModel.DataBean cityBean;
    /**
     * Selected city; reset to null whenever a new province is picked, so an old city never
     * survives a province change.
     */
    private CompanyCityModel.DataBean childBean;
    private IntentApplyModel.CateListBean cateBean;
    /**
     * Tells the shared date dialog which field to fill: 0 for start, 1 for end.
     */
    int index;
    /**
     * Start and end are stored as "date time" strings, either from the dialog or copied from the
     * edited record.
     */
    private String startTime;
    private String endTime;
    /**
     * Server path returned by the upload (getPic) and sent on submit; it stays null when no
     * picture is chosen, which isChecked allows.
     */
    private String picUrl;
    /**
     * Value of the "status" extra, 0 when absent; it is passed unchanged as the first submit
     * argument and turns on edit loading when nonzero.
     */
    int id;
    private EditIntentApplyModel.DataBean dataBean;

    @Override
    protected void initEvent(ActPublicIntentApplyBinding binding) {
        // Kept in a field because the click lambdas, pickers and presenter callbacks all write
        // through it.
        this.binding = binding;
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        setListener();
    }

    @Override
    public void onLoadFailComplete() {

    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("发布网申");

        binding.title.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back://返回
                    finish();
                    break;
            }
        });

        binding.setClick(v->{
           switch (v.getId()){
               case R.id.photo_add://头像
                   takePhotoV2();
                   break;
               case R.id.shen_ji://省级
                   showCitys(v);
                   break;
               // In edit mode cityBean was built from the record with only an id and a name, so it
               // is replaced by the loaded province entry of the same name before the city picker
               // reads its children; this needs both the province list and the record to have
               // arrived, otherwise the rebuilt bean is used as is.
               case R.id.xueli1://市级
                   if(id!=0){
                       if(dataBeans!=null&&dataBean!=null){
                           for(int i=0;i<dataBeans.size();i++){
                               if(cityBean.getName().equals(dataBeans.get(i).getName())){
                                   cityBean = dataBeans.get(i);
                               }
                           }
                       }
                   }
                  showCitysChildren(v);
                   break;
               case R.id.lei_xing://类型
                   showCateGray(v);
                   break;
               case R.id.login://发布
                   isChecked();
                   break;
               case R.id.start:
                   index=0;
                   showAll(v);
                   break;
               case R.id.end:
                   index=1;
                   showAll(v);
                   break;
           }
        });

        // Read after the click handler is installed, but the handler only reads id when a click
        // happens, so it sees this value.
        id = getIntent().getIntExtra("status",0);

        datePickDialog = new DatePickDialog(mContext);
        // The listener checks index as set by the last start/end click, so one dialog serves both
        // fields; for example, clicking end sets index 1 and the pick goes to endTime.
        datePickDialog.setOnDatePickListener((date,time) -> {
            datePickDialog.dismiss();
            if(index == 0){
                startTime = date+" "+time;
                binding.start.setText(date+" "+time);
            }else if(index == 1){
                endTime  = date+" "+time;
                binding.end.setText(date+" "+time);
            }
        });
        presenter = new PublicIntentApplyPresenter(this);
        // Three independent loads; each callback fills its own field, so they may complete in any
        // order, and the edit record is requested only when id is nonzero.
        presenter.loadCompanyCityModel();
        presenter.loadIntentApplyModel(cityid,cateid,page);
        if(id!=0){
            presenter.loadGetEditIntentApplyModel(id);
        }
    }

    @Override
    public void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> model) {
        // Only success 1 stores the list; any other result leaves the field as it was.
        if(model.getSuccess()==1){
            dataBeans = model.getData().getData();
        }
    }

    @Override
    public void onLoadIntentApplyComplete(BaseModel<IntentApplyModel> model) {
        if(model.getSuccess()==1){
            cateListBeans = model.getData().getCateList();
        }
    }

    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        // The loading dialog shown in upAvatar is dismissed before the success check, so it closes
        // even when the upload fails.
        shapeLoadingDialog.dismiss();
        if(model.getSuccess()==1){
            // The relative path is kept for submission, while the absolute address from getAbspic
            // is only used to show the picture.
            picUrl = model.getData().getPic();
            Glide.with(mContext).load(model.getData().getAbspic()).into(binding.photoAdd);
        }
    }

    @Override
    public void onLoadPublicIntentApplyComplete(BaseModel model) {
        // Closes the dialog shown by isChecked; success finishes the screen, anything else shows
        // the server message and keeps the form for another try.
        shapeLoadingDialog.dismiss();
        if(model.getSuccess() == 1){
            T.showShort(mContext,"发布成功");
            finish();
        }else{
            T.showShort(mContext,model.getMsg());
        }
    }

    @Override
    public void onLoadEditIntentApplyComplete(BaseModel<EditIntentApplyModel> model) {
        if(model.getSuccess()==1){
            dataBean = model.getData().getData();
            binding.title.title.setText("编辑网申");
            binding.editorTitle.setText(dataBean.getTopic());
            binding.shenJiV.setText(dataBean.getPname());
            binding.xueli.setText(dataBean.getCname());
            binding.leiXingV.setText(dataBean.getInftname());
            // The province, city and category beans are rebuilt from the record's ids and names,
            // so isChecked can pass without the user reopening any picker.
            cityBean = new CompanyCityModel.DataBean();
            cityBean.setId(dataBean.getProvince());
            cityBean.setName(dataBean.getPname());
            childBean = new CompanyCityModel.DataBean();
            childBean.setId(dataBean.getCity());
            childBean.setName(dataBean.getCname());
            cateBean = new IntentApplyModel.CateListBean();
            cateBean.setId(dataBean.getInftype());
            cateBean.setTopic(dataBean.getInftname());
            binding.desc.setText(dataBean.getIntro());
            binding.content.setText(dataBean.getContent());
            binding.start.setText(dataBean.getStart());
            binding.end.setText(dataBean.getEnd());
            startTime =  dataBean.getStart();
            endTime =  dataBean.getEnd();
            picUrl =  dataBean.getPic();
            // Here the stored path itself is loaded for display, unlike after an upload, where the
            // absolute address is shown.
            if(!StringUtil.isEmpty(picUrl)){
                Picasso.with(mContext).load(picUrl).into(binding.photoAdd);
            }
        }
    }

    /**
     * 显示省级
     */
    private void showCitys(View view){
        // Returns silently when the province list has not loaded or is empty.
        if(dataBeans==null||dataBeans.size()==0){
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new IntentApplyAdapter<CompanyCityModel.DataBean>(this,dataBeans))
                .setChildrenAdapter(null).setSunAdapter(null);

        popwindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        popwindow.setShowAll(0);


        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<CompanyCityModel.DataBean, CompanyCityModel.DataBean, CompanyCityModel.DataBean>() {
            @Override
            public void onClick(CompanyCityModel.DataBean parent, CompanyCityModel.DataBean child, CompanyCityModel.DataBean sun) {
                // Picking a province clears the city selection and its text, forcing a fresh city
                // choice that belongs to this province.
                cityBean = parent;
                binding.shenJiV.setText(parent.getName());
                childBean = null;
                binding.xueli.setText("");
            }
        });
    }

    /**
     * 显示市级
     */
    private void showCitysChildren(View view){
        // Prompts to choose a province first when none is selected or the selected one has no
        // cities.
        if(cityBean==null||cityBean.getChilds().size()==0){
            T.showShort(mContext,"请先选择省份");
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new IntentApplyAdapter<CompanyCityModel.DataBean>(this,cityBean.getChilds()))
                .setChildrenAdapter(null).setSunAdapter(null);

        popwindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        popwindow.setShowAll(0);


        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<CompanyCityModel.DataBean, CompanyCityModel.DataBean, CompanyCityModel.DataBean>() {
            @Override
            public void onClick(CompanyCityModel.DataBean parent, CompanyCityModel.DataBean child, CompanyCityModel.DataBean sun) {
                // The city arrives as the parent argument because only the parent wheel was given
                // an adapter; children and grandchildren are null.
                childBean = parent;
                binding.xueli.setText(parent.getName());
            }
        });
    }


    /**
     * 显示类型
     */
    private void showCateGray(View view){
        // Like the province picker, this silently does nothing until categories have loaded.
        if(cateListBeans==null||cateListBeans.size()==0){
            return;
        }
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new IntentApplyCateAdapter< IntentApplyModel.CateListBean>(this,cateListBeans))
                .setChildrenAdapter(null).setSunAdapter(null);

        popwindow.showAtLocation(view, Gravity.BOTTOM,0,0);
        popwindow.setShowAll(0);


        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<IntentApplyModel.CateListBean, IntentApplyModel.CateListBean,  IntentApplyModel.CateListBean>() {
            @Override
            public void onClick( IntentApplyModel.CateListBean parent,  IntentApplyModel.CateListBean child,  IntentApplyModel.CateListBean sun) {
                cateBean = parent;
                binding.leiXingV.setText(parent.getTopic());
            }
        });
    }

    private ArrayList<ImageItem> images;
    /**
     * A limit of 1 means each pick yields a single image, which onActivityResult takes as item 0.
     */
    private int maxImgCount = 1;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private void takePhotoV2() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens the picker straight into the camera through
                // EXTRAS_TAKE_PICKERS, and position 1 opens the gallery; both use
                // REQUEST_CODE_SELECT, so their results are handled the same way.
                switch (position) {
                    case 0: // 直接调起相机
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, list);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is shown only when the activity is not finishing, but it is returned in
        // either case.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are told apart by the picker's result code and then by request code; each branch
        // uploads the first returned item and returns early when no item list is present.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(images==null){
                    return;
                }
                upAvatar(new File(images.get(0).path));
            }
        }else if(resultCode == ImagePicker.RESULT_CODE_BACK){
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if(images==null){
                    return;
                }
                upAvatar(new File(images.get(0).path));
            }
        }
    }
    /**
     * 上传头像
     */
    private void upAvatar(File file){
        // The file goes in a form part named "file", with an empty multipart text body as the
        // companion argument the presenter takes.
        RequestBody photoRequestBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
        RequestBody rb = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        // Dismissed in onLoadUpLoadPicComplete whether or not the upload succeeds.
        shapeLoadingDialog.show();
        presenter.loadUpLoadPicModel(rb,part);
    }

    public void showAll(View view) {
        datePickDialog.show();
        datePickDialog.changeMode(10);

        // The dialog is reset to the current time on every open, even when a start or end time is
        // already set.
        datePickDialog.setSelectedDate(new Date());
    }

    /**
     * Checks title, province, city, category, description, content, start and end in that order;
     * the first one missing shows its prompt and stops, and the picture is never required.
     */
    private void isChecked() {

        String editorTitle = binding.editorTitle.getText().toString().trim();
        if (StringUtil.isEmpty(editorTitle)) {
            T.showShort(mContext, "请输入标题");
            return;
        }
        if (cityBean==null) {
            T.showShort(mContext, "请选择省级");
            return;
        }
        if (childBean==null) {
            T.showShort(mContext, "请选择市级");
            return;
        }
        if (cateBean==null) {
            T.showShort(mContext, "请选择类型");
            return;
        }
       String desc = binding.desc.getText().toString().trim();
        if (StringUtil.isEmpty(desc)) {
            T.showShort(mContext, "请填写描述");
            return;
        }
        String content = binding.content.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请填写内容");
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

        // The loading dialog is dismissed in onLoadPublicIntentApplyComplete, and the ids are
        // taken from the selected beans, not from the displayed text.
        shapeLoadingDialog.show();
        presenter.loadPublicIntentApplyModel(id,editorTitle,cityBean.getId(),childBean.getId(),cateBean.getId(),picUrl,desc,content,startTime,endTime);

    }

    @Override
    protected int getViewId() {
        // Layout inflated by BaseActivity, which passes its binding to initEvent.
        return R.layout.act_public_intent_apply;
    }
}
