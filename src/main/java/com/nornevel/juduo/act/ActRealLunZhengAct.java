/*
 * Collects real-name verification: a name, an ID number and photos of the front and back of an ID
 * card, which are then submitted. On start the presenter fetches any existing verification record;
 * its callback prefills the fields and sets the submit button from the review status. Tapping a
 * card side records which side in index and opens a camera-or-album dialog. The picked image is
 * uploaded at once, and the upload callback stores the returned URL in pic1 or pic2 according to
 * index. Submit checks all four values before calling the presenter.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.RealNameCheckedContact;
import com.nornevel.juduo.databinding.ActRealLunZhengBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.UserAuthModel;
import com.nornevel.juduo.presenter.RealNameCheckedPresenter;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.bumptech.glide.Glide;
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

public class ActRealLunZhengAct extends BaseActivity<ActRealLunZhengBinding> implements RealNameCheckedContact.View {
    ActRealLunZhengBinding binding;
    private RealNameCheckedContact.Presenter presenter;
    private ArrayList<ImageItem> images;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * One image per pick, so cropping applies and onActivityResult reads only item 0.
     */
    private int maxImgCount = 1;
    /**
     * URLs returned by the upload for the front (pic1) and back (pic2). They are set only by
     * uploads, never from prefilled data, so submitting needs both sides uploaded in this session.
     */
    String pic1;
    String pic2;
    /**
     * 0 for front, 1 for back. It is set before the picker opens and read when the upload returns;
     * if the other side is tapped before that, the URL goes to the newer side.
     */
    int index;

    @Override
    protected void initEvent(ActRealLunZhengBinding binding) {
        this.binding = binding;
        setListener();

    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }


    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("实名认证");
        binding.title.setClick(v -> {
            int i = v.getId();
            if (i == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            int i = v.getId();
            if (i == R.id.zheng_mian) {
              index=0;
                takePhotoV2();

            } else if (i == R.id.fan_mian) {
               index=1;
                takePhotoV2();

            } else if (i == R.id.submit) {
                isChecked();
            }
        });
        initImagePicker();
        presenter = new RealNameCheckedPresenter(this);
        // Prefill request; the reply is handled in onLoadGetUserAuthComplete.
        presenter.loadgetUserAuthModel();


    }

    /**
     * Checks name, ID number, front and back in that order and stops at the first missing one,
     * with a toast naming it.
     */
    private void isChecked() {
        String name = binding.editorName.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            T.showShort(mContext, "请填写真实姓名");
            return;
        }
        String nameId = binding.editorNameId.getText().toString().trim();
        if (StringUtil.isEmpty(nameId)) {
            T.showShort(mContext, "请填写身份证号");
            return;
        }
        if (StringUtil.isEmpty(pic1)) {
            T.showShort(mContext, "请上传身份证正面");
            return;
        }
        if (StringUtil.isEmpty(pic2)) {
            T.showShort(mContext, "请上传身份证反面");
            return;
        }
        shapeLoadingDialog.show();
        presenter.loadRealNameCheckedModel(name, nameId, pic1, pic2);

    }

    private void initImagePicker() {
        // ImagePicker is a single shared instance, so these settings stay in effect for later
        // picks.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//设置图片加载器
        imagePicker.setShowCamera(true);//显示拍照按钮
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);//选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素


    }

    private void takePhotoV2() {

        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量

                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        // The two cases differ only in this extra, which makes the picker open the
                        // camera directly.
                        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                        intent1.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    case 1:

                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        break;
                }
            }
        }, data);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // Skips showing while the activity is finishing, but still returns the dialog.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both result paths upload the first returned image; they differ only in the request code
        // and the extra key they read.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (intent != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);


                if (images != null) {
                    // With the select limit at 1, item 0 is the only item.
                    upAvatar(new File(images.get(0).path));

                }


            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (intent != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);


                if (images != null) {
                    upAvatar(new File(images.get(0).path));

                }


            }
        }

    }

    private void upAvatar(File path) {
        // Wraps the file as the body of a form part.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, path);
        //对文件流 键值对进行封装
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", path.getName(), requestBody);
        // An empty form body passed alongside the file part.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "");

        shapeLoadingDialog.show();
        presenter.loadUpLoadPicModel(body, file);

    }

    @Override
    public void onLoadRealNameCheckedComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        // A successful submit closes the screen; a failure shows the server message and leaves the
        // form as it is.
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "提交成功");
            finish();

        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        shapeLoadingDialog.dismiss();
        // A failed upload only dismisses the loader, with no toast, and leaves the stored URLs
        // unchanged.
        if (model.getSuccess() == 1) {
           // Values of index other than 0 and 1 are ignored.
           if(index==0){
               pic1=model.getData().getAbspic();
               Glide.with(mContext).load(model.getData().getAbspic()).into(binding.zhengMian);
           }else  if(index==1){
               pic2=model.getData().getAbspic();
               Glide.with(mContext).load(model.getData().getAbspic()).into(binding.fanMian);

           }


        }
    }

    @Override
    public void onLoadGetUserAuthComplete(BaseModel<UserAuthModel> model) {
        if (model.getSuccess() == 1) {
            binding.editorName.setText(model.getData().getData().getUsername());
            binding.editorNameId.setText(model.getData().getData().getIdcard());
            // Prefilled card images are only displayed; pic1 and pic2 stay unset.
            if(!StringUtil.isEmpty(model.getData().getData().getPositive())){
                Picasso.with(mContext).load(model.getData().getData().getPositive()).into(binding.zhengMian);

            }
            if(!StringUtil.isEmpty(model.getData().getData().getNegative())){
                Picasso.with(mContext).load(model.getData().getData().getNegative()).into(binding.fanMian);

            }
            binding.tips.setText(model.getData().getData().getTips());
            // Status 0 and 1 disable the button, 2 enables it with a resubmit label, and any other
            // value leaves the button as the layout defines it.
            int staus = model.getData().getData().getStatus();
            if(staus==0){
                binding.submit.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_gray_concer_6));
                binding.submit.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.submit.setText("认证中");
                binding.submit.setEnabled(false);
            }else if(staus==1){
                binding.submit.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_orange_concer_6));
                binding.submit.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.submit.setEnabled(false);
                binding.submit.setText("审核通过");

            }else if(staus==2){
                binding.submit.setBackground(mContext.getResources().getDrawable(R.drawable.ic_shape_orange_concer_6));
                binding.submit.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.submit.setEnabled(true);
                binding.submit.setText("重新提交");

            }




        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_real_lun_zheng;
    }
}
