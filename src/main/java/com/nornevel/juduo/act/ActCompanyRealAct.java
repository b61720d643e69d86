/*
 * Runs the company verification screen, where the user enters a company name and attaches one
 * business-licence image, then submits both. On start it sets up the shared image picker, wires
 * the title and body clicks, creates the presenter and asks it for any saved verification data,
 * which prefills the name and licence. Picking an image opens the picker activity, and its result
 * is uploaded through the presenter; the upload callback stores the returned picture value in
 * picUrl. Submitting reads the name and picUrl, so a licence must first come from the prefill or
 * from an upload. A loading dialog is shown for each upload and submit and is closed in the
 * matching callback.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.CompanyRealContact;
import com.nornevel.juduo.databinding.ActCompanyRealActBinding;
import com.nornevel.juduo.feature.adapter.ImagePickerV2Adapter;
import com.nornevel.juduo.model.AuthModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.presenter.CompanyRealPresenter;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActCompanyRealAct extends BaseActivity<ActCompanyRealActBinding> implements CompanyRealContact.View {
    private ActCompanyRealActBinding binding;

    /**
     * Kept at 1, so the picker setup and each launch allow a single licence image;
     * onActivityResult relies on this by using only the first returned item.
     */
    private int maxImgCount = 1;//允许选择图片最大数
    /**
     * Holds the list from the last picker result; only its first entry is uploaded.
     */
    private ArrayList<ImageItem> images;//选择的图片
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    private Gson gson = new Gson();
    private ImagePickerV2Adapter adapterV2;
    private CompanyRealContact.Presenter presenter;
    /**
     * Picture value sent on submit. It is set by the prefill callback and replaced by each
     * successful upload, and isChecked blocks submission while it is empty.
     */
    private String picUrl;

    @Override
    protected int getViewId() {
        return R.layout.act_company_real_act;
    }

    @Override
    protected void initEvent(ActCompanyRealActBinding view) {
        binding = view;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    /**
     * Runs in this order: picker config, click handlers, then the presenter. Because the presenter
     * is created in the same call, it exists before any click can reach isChecked or upAvatar.
     */
    private void setListener() {
        binding.title.title.setText("企业认证");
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
                case R.id.submit://提交
                    isChecked();
                    break;
                case R.id.add:
                    takePhotoV2();
                    break;
            }
        });
        // The presenter reports back through the onLoad... callbacks below, and the first request
        // fetches any saved verification data.
        presenter = new CompanyRealPresenter(this);
        presenter.loadCompanyRealModel();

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
                        ActCompanyRealAct.this.startActivityForResult(intentTakePic, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intentAlbum = new Intent(mContext, ImageGridActivity.class);
                        ActCompanyRealAct.this.startActivityForResult(intentAlbum, REQUEST_CODE_SELECT);
                        break;
                    default:
                        Intent intent = new Intent(ActCompanyRealAct.this, ImagePreviewDelActivity.class);
                        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
                        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);//当前点击的图片的位置
                        intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        ActCompanyRealAct.this.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        },arr);
    }
    /**
     * Shows the dialog only while the activity is not finishing, so no window opens on a closing
     * activity; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /**
     * Sets up the shared ImagePicker singleton for one rectangular crop, with an 800x800 pixel
     * crop frame and a 1000x1000 pixel saved file. Because the instance is shared, these settings
     * remain for later picker launches.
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
     * Builds a multipart part named file from the image, plus an empty form-data body passed as
     * the first argument, then starts the upload. The loading dialog shown here is closed in
     * onLoadUpLoadPicComplete.
     */
    private void upAvatar(File file) {
        RequestBody rBody = RequestBody.create(MultipartBody.FORM, file);
        final MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), rBody);
        RequestBody issueId = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        shapeLoadingDialog.show();
        presenter.loadUpLoadPicModel(issueId, photo);
    }

    @Override
    public void onLoadCompanyRealComplete(BaseModel<AuthModel> model) {
        if(model.getSuccess() == 1){
            AuthModel.DataBean bean = model.getData().getData();
            binding.editor.setText(bean.getTopic());
            if(!StringUtil.isEmpty(bean.getLicense()))
                Picasso.with(mContext).load(bean.getLicense()).into(binding.add);
            picUrl = bean.getLicense();
        }
    }

    @Override
    public void onLoadCompanySubmitComplete(BaseModel baseModel) {
        shapeLoadingDialog.dismiss();
        if(baseModel.getSuccess()==1){
            T.showShort(mContext, "已提交");
            gotoNewAty(MainRootActivity.class);
        }else
            T.showShort(mContext, baseModel.getMsg());
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        shapeLoadingDialog.dismiss();
        if(model.getSuccess() == 1){
            picUrl = model.getData().getPic();
            Glide.with(mContext).load(model.getData().getAbspic()).into(binding.add);
        }
    }
    //校验输入并提交
    private void isChecked(){
        String ed = binding.editor.getText().toString().trim();
        if(StringUtil.isEmpty(ed)){
            T.showShort(mContext, "请填写企业名称");
            return;
        }
        if(StringUtil.isEmpty(picUrl)){
            T.showShort(mContext, "请上传营业执照");
            return;
        }
        shapeLoadingDialog.show();
        presenter.loadCompanySubmitModel(ed,picUrl);
    }
}
