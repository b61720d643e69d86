/*
 * Runs a résumé form with name, sex, birthday, phone, email, work experience, visibility status
 * and an avatar image. Setup creates the presenter, which fetches the work-experience options into
 * workexp and any saved résumé to prefill the fields. It also builds a JianLiModel that collects
 * the values for submission. Dialogs and wheel popups write their choices into the bound text
 * views, and the avatar goes through the image picker and an upload whose returned picture value
 * is kept in the model. On submit, each text field is checked in turn, copied into the model and
 * sent through the presenter; a success opens ActAddQiuZhiYiXiangAct.
 */
package com.nornevel.juduo.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.CreateResumeContact;
import com.nornevel.juduo.databinding.ActCreateJianLiBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ExpireModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.JianLiModel;
import com.nornevel.juduo.model.JianLiPublicModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.presenter.CreateResumePresenter;
import com.nornevel.juduo.widget.dialog.ChoseSexDialog;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.dialog.ShowDateBottomDialog;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.GoodsExpireAdapter;
import com.nornevel.juduo.widget.widget.wheel.JianLiStatusAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActCreateJianLiAct extends BaseActivity<ActCreateJianLiBinding> implements ShowDateBottomDialog.OnItemClickListener,CreateResumeContact.View {
    private ActCreateJianLiBinding binding;
    /**
     * Kept so showDateProductDialog can skip opening a second date dialog while one is showing,
     * and so onItemClick can close it.
     */
    private ShowDateBottomDialog dateBottomDialog;
    private int maxImgCount = 1;//允许选择图片最大数
    private ArrayList<ImageItem> images;//选择的图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    private Gson gson = new Gson();
    private CreateResumeContact.Presenter presenter;
    /**
     * Collects the values sent on submit. The picture and status can come from the upload, the
     * prefill or the status wheel. The text fields are overwritten from the form in isChecked.
     */
    private JianLiModel model;
    /**
     * Visibility options for the status wheel: 0 shown as 私密 and 1 as 公开, matching how the prefill
     * maps its enabled flag.
     */
    private List<JianLiPublicModel> arrstatus = new ArrayList<>();
    /**
     * Status option last picked in the wheel. It stays null until the user picks one, and until
     * then the status already in model is submitted.
     */
    private JianLiPublicModel jianLiPublicModel;
    /**
     * Work-experience labels from onLoadExpertComplete; null until that callback succeeds.
     */
    private List<String> workexp;
    @Override
    protected int getViewId() {
        return R.layout.act_create_jian_li;
    }

    @Override
    protected void initEvent(ActCreateJianLiBinding view) {
        binding = view;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    /**
     * Each click id maps to one picker or to submit. The load requests go out before model is
     * assigned, and onLoadGetResumeComplete writes into model, so model must be set before that
     * callback runs.
     */
    private void setListener() {
        binding.title.title.setText("创建简历");
        binding.title.message.setVisibility(View.INVISIBLE);
        //图片选择
        initImagePicker();
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        binding.setClick((View view) -> {
            switch (view.getId()) {
                case R.id.birthday://选择生日
                    showDateProductDialog();
                    break;
                case R.id.expire://选择工作经验
                    showCitys(view);
                    break;
                case R.id.avatar_tab://添加头像
                    takePhotoV2();
                    break;
                case R.id.submit://提交
                    isChecked();
                    break;
                case R.id.choose_sex://选择性别
                    showSexPop();
                    break;
                case R.id.jian_li_status://选择简历状态
                    showStatus(view);
                    break;
            }
        });
        presenter = new CreateResumePresenter(this);
        // Results come back through onLoadExpertComplete and onLoadGetResumeComplete.
        presenter.loadExpertModel(5,"");
        presenter.loadGetResume(0);
        model = new JianLiModel();
        arrstatus.add(new JianLiPublicModel(0,"私密"));
        arrstatus.add(new JianLiPublicModel(1,"公开"));
    }
    /**
     * Sets up the shared picker singleton for one rectangular crop, with an 800x800 pixel crop
     * frame and a 1000x1000 pixel saved file. The settings remain on the instance for later
     * launches.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
       //选中数量限制
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        //裁剪框的大小。去掉下面4行，系统自动使用控件大小作为宽高
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        //设置裁剪输出图片大小。去掉下面两行，系统自动使用控件大小作为输出大小
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }
    //单张或多张照片选择
    private void takePhotoV2() {
        List<String> arr = new ArrayList<>();
        arr.add("拍照");
        arr.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch(position){
                    case 0:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intentTakePic = new Intent(mContext, ImageGridActivity.class);
                        intentTakePic.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        ActCreateJianLiAct.this.startActivityForResult(intentTakePic, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intentAlbum = new Intent(mContext, ImageGridActivity.class);
                        ActCreateJianLiAct.this.startActivityForResult(intentAlbum, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }
            }
        },arr);
    }
    /**
     * Shows the selection dialog only while the activity is not finishing; the dialog is returned
     * either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    File f = new File(images.get(0).path);
                    upAvatar(f);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    File f = new File(images.get(0).path);
                    upAvatar(f);
                }
            }
        }
    }
    /**
     * Sends the image as multipart part file, with an empty form-data body as the other argument.
     * The loading dialog is closed by onLoadUpLoadPicComplete or onLoadFailComplete.
     */
    private void upAvatar(File file) {
        RequestBody rBody = RequestBody.create(MultipartBody.FORM, file);
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), rBody);
        RequestBody issueId = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        shapeLoadingDialog.show();
        presenter.loadUpLoadPicModel(issueId, photo);
    }
    //选择性别
    private void showSexPop(){
        ChoseSexDialog.Builder builder = new ChoseSexDialog.Builder(this);
        builder.setManText( new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                binding.sex.setText("男");
                dialog.dismiss();
            }
        });
        builder.setWomanText(new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                binding.sex.setText("女");
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ChoseSexDialog dialog = builder.create();
        dialog.show();
    }
    //选择日期
    private void showDateProductDialog() {
        if (null != dateBottomDialog && dateBottomDialog.isShowing()) {
            //防止重复打开
            return;
        }
        dateBottomDialog = new ShowDateBottomDialog(mContext);
        dateBottomDialog.setCanceledOnTouchOutside(true);
        dateBottomDialog.setCancelable(true);
        dateBottomDialog.show();
        // This activity is the listener, so a picked date arrives in onItemClick.
        dateBottomDialog.setListener(this);
        // Pins the window to the bottom at full width and content height, with an empty drawable
        // replacing the default background.
        Window window = dateBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(String date) {
        dateBottomDialog.dismiss();
        binding.birthdayDate.setText(date);
    }
    //校验输入并提交
    private void isChecked(){
        String ed = binding.editor.getText().toString().trim();
        if(StringUtil.isEmpty(ed)){
            T.showShort(mContext, "请填写真实姓名");
            return;
        }
        model.setUsername(ed);
        String sex = binding.sex.getText().toString().trim();
        if(StringUtil.isEmpty(sex)){
            T.showShort(mContext, "请选择性别");
            return;
        }
        model.setSex(sex);
        String birthday =  binding.birthdayDate.getText().toString().trim();
        if(StringUtil.isEmpty(birthday)){
            T.showShort(mContext, "请选择出生日期");
            return;
        }
        model.setBirthdayData(birthday);
        String phone = binding.phone.getText().toString().trim();
        if(StringUtil.isEmpty(phone)){
            T.showShort(mContext, "请输入手机号码");
            return;
        }
        model.setPhone(phone);
        String email = binding.email.getText().toString().trim();
        if(StringUtil.isEmpty(email)){
            T.showShort(mContext, "请填写电子邮箱");
            return;
        }
        model.setEmail(email);
        String expire = binding.expireText.getText().toString().trim();
        if(StringUtil.isEmpty(expire)){
            T.showShort(mContext, "请选择工作经验");
            return;
        }
        model.setExpire(expire);
        // The status text only gates submission. The number sent comes from the wheel choice if
        // one was made; otherwise it is whatever model already holds, such as the prefilled
        // enabled value.
        String status = binding.status.getText().toString().trim();
        if(StringUtil.isEmpty(status)){
            T.showShort(mContext, "请选择简历状态");
            return;
        }

        if(jianLiPublicModel!=null)
            model.setStatus(jianLiPublicModel.getStatus());
        shapeLoadingDialog.show();
        presenter.loadBuChongModel(model.getUsername(),model.getPic(),model.getSex(),model.getBirthdayData(),model.getEmail(),
                model.getPhone(),model.getExpire(),model.getStatus());
    }

    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        shapeLoadingDialog.dismiss();
        if(model.getSuccess() == 1){
            Glide.with(mContext).load(model.getData().getAbspic()).into(binding.logo);
            this.model.setPic(model.getData().getPic());
        }
    }

    @Override
    public void onLoadFailComplete() {
        shapeLoadingDialog.dismiss();
    }

    @Override
    public void onLoadExpertComplete(BaseModel<ExpireModel> model) {
        if(model.getSuccess() == 1){
            this.workexp = model.getData().getWorkexp();
        }
    }

    @Override
    public void onLoadBuChongComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if(model.getSuccess()==1){
            T.showShort(mContext, "提交成功");
            gotoNewAty(ActAddQiuZhiYiXiangAct.class);
        }else
            T.showShort(mContext, model.getMsg());
    }

    @Override
    public void onLoadGetResumeComplete(BaseModel<JianLiEditModel> res) {
        if (res.getSuccess() == 1) {
            JianLiEditModel.DataBean bean = res.getData().getData();
            if(!StringUtil.isEmpty(bean.getUserface())){
                Picasso.with(mContext).load(bean.getUserface()).into(binding.logo);
                this.model.setPic(bean.getUserface());
            }
            binding.editor.setText(bean.getUsername());
            binding.sex.setText(bean.getSex());
            binding.birthdayDate.setText(bean.getBirthday());
            binding.phone.setText(bean.getPhone());
            binding.email.setText(bean.getEmail());
            binding.expireText.setText(bean.getExp());
            int enabled = bean.getEnabled();
            if(enabled==0)
                binding.status.setText("私密");
            else
                binding.status.setText("公开");
            model.setUsername(bean.getUsername());
            model.setSex(bean.getSex());
            model.setBirthdayData(bean.getBirthday());
            model.setPhone(bean.getPhone());
            model.setEmail(bean.getEmail());
            model.setExpire(bean.getExp());
            model.setStatus(enabled);
        }
    }
    //选择工作经验
    private void showCitys(View view){
        if(workexp==null || workexp.size()==0)
            return;
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new GoodsExpireAdapter<>(this,workexp)).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>() {
            @Override
            public void onClick(String province, String city, String area) {
                binding.expireText.setText(province);
            }
        });
    }
    /**
     * Shows the two visibility options in the same one-column wheel. The picked item is kept in
     * jianLiPublicModel for submit, and its description is shown in binding.status.
     */
    private void showStatus(View view){
        if(arrstatus==null || arrstatus.size()==0)
            return;
        Wheel3Popwindow popwindow = new Wheel3Popwindow(this);
        popwindow.setParentAdapter(new JianLiStatusAdapter<>(this,arrstatus)).setChildrenAdapter(null).setSunAdapter(null);
        popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popwindow.setShowAll(0);
        popwindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<JianLiPublicModel, JianLiPublicModel, JianLiPublicModel>() {
            @Override
            public void onClick(JianLiPublicModel province, JianLiPublicModel city, JianLiPublicModel area) {
                jianLiPublicModel = province;
                binding.status.setText(province.getDesc());
            }
        });
    }
}
