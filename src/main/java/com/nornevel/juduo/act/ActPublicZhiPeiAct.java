/*
 * Lets the user fill in and submit a post made of a title, body text, up to eight images, a
 * region, a category and one attribute of that category. On setup the presenter fetches the region
 * and category lists. The area and category pickers open from those lists, and the attribute
 * picker opens from the chosen category's children. Every change to the image selection uploads
 * all selected images again through the presenter, and the returned URLs are joined into the
 * comma-separated upPicUrl. The submit button checks each field in turn and only then sends the
 * post; a reply with success code 1 closes the screen.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.PublicZhiPeiContact;
import com.nornevel.juduo.databinding.ActPublicZhiPeiBinding;
import com.nornevel.juduo.feature.adapter.ImagePickerAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ZhiPeiPublicModel;
import com.nornevel.juduo.presenter.PublicZhiPeiPresenter;
import com.nornevel.juduo.widget.dialog.AreaDialog;
import com.nornevel.juduo.widget.dialog.LeiMuAttrsDialog;
import com.nornevel.juduo.widget.dialog.LeiMuDialog;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ActPublicZhiPeiAct extends BaseActivity<ActPublicZhiPeiBinding> implements LeiMuAttrsDialog.OnItemClickListener, LeiMuDialog.OnItemClickListener, ImagePickerAdapter.OnRecyclerViewItemClickListener, PublicZhiPeiContact.View, AreaDialog.OnItemClickListener {

    /**
     * The binding must be stored before setListener runs, because that method wires clicks on it
     * and starts the option load.
     */
    @Override
    protected void initEvent(ActPublicZhiPeiBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        this.binding = binding;

        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_public_zhi_pei;
    }

    ActPublicZhiPeiBinding binding;

    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * URLs from successful uploads of the current round, in the order the replies arrive; cleared
     * whenever a new round starts.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Replies the upload round in flight still owes.
     */
    private int uploading;
    /**
     * The selection changed while a round was in flight; it is sent once that round's last reply
     * is in.
     */
    private boolean reupload;
    /**
     * onItemClick treats this position as the add tile and opens the camera or album chooser; any
     * other position opens the preview of an existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes let onActivityResult tell the two results apart: a picker result appends to
     * the selection, and a preview result replaces it.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private AreaDialog dialog;
    private LeiMuDialog leiMuDialog;
    private LeiMuAttrsDialog leiMuAttrDialog;
    PublicZhiPeiContact.Presenter presenter;
    /**
     * Comma-joined URLs of the uploaded images. It stays null until every image of the current
     * selection has a successful reply, and isChecked refuses to submit while it is empty.
     */
    private String upPicUrl;
    int id;
    private List<ZhiPeiPublicModel.RegionBean> regionBeans;
    private List<ZhiPeiPublicModel.CategoryBean> categoryBeans;
    /**
     * Attribute options of the chosen category, set in onItemLeiMuClick and passed to the
     * attribute dialog when it opens.
     */
    private List<ZhiPeiPublicModel.CategoryBean.ChildsBean> categoryBeanChilds;

    private Gson gson = new Gson();

    private void setListener() {
        binding.title.title.setText("发布职培");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Area and category taps do nothing until onLoadPublicParamsComplete has filled their
        // lists; the attribute tap first needs a chosen category.
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.area:
                    if (regionBeans == null)
                        return;
                    showProductDialog();
                    break;
                case R.id.lei_mu:
                    if (categoryBeans == null)
                        return;
                    showProductLeiMuDialog();
                    break;
                case R.id.shu_xing:
                    if (categoryBean == null) {
                        T.showShort(mContext, "请先选择类目");
                        return;
                    }
                    showProductLeiMuAttrsDialog();
                    break;
                case R.id.public_right:
                    isChecked();
                    break;
            }
        });
        initWidget();
        initImagePicker();
        presenter = new PublicZhiPeiPresenter(ActPublicZhiPeiAct.this);
        presenter.loadPublicParamsModel(id);
    }

    /**
     * Current picker choices; isChecked sends the post only when all three are set.
     */
    private ZhiPeiPublicModel.RegionBean regionBean;
    private ZhiPeiPublicModel.CategoryBean categoryBean;
    private ZhiPeiPublicModel.CategoryBean.ChildsBean childsBean;

    @Override
    public void onLoadFailComplete() {
        // Shared with the submit, which waits for upPicUrl, and the option load, so while uploads
        // are owed this failure is taken as one of theirs.
        if (uploading > 0) {
            uploading--;
            if (reupload && uploading == 0) {
                reupload = false;
                uploadPic();
            }
        }
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        adapterV2 = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);
        // Images show four per row. The adapter works on selImageList, the same list the upload
        // rounds read.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                      //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                     //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping an existing image opens the preview screen with the whole list so the user can
        // delete images; its result comes back under REQUEST_CODE_PREVIEW.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(ActPublicZhiPeiAct.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            List<String> list = new ArrayList<>();
            list.add("拍照");
            list.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions follow the order of list: 0 opens the picker straight into the
                    // camera, and 1 opens the album grid. Both cap this pick at the free slots, so
                    // with 3 images chosen the limit becomes 8 - 3 = 5 and the total cannot pass
                    // maxImgCount.
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ActPublicZhiPeiAct.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent imageGridActivity = new Intent(ActPublicZhiPeiAct.this, ImageGridActivity.class);
                            startActivityForResult(imageGridActivity, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, list);
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // No dialog is shown on an activity that is finishing, but the dialog is still returned.
        if (!ActPublicZhiPeiAct.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private ImagePickerAdapter adapterV2;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ArrayList<ImageItem> images;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A picker result is added after the images already chosen, and then the whole
            // selection is uploaded again, not just the new images.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    uploadPic();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    // The returned list is the full selection left after deletions, so the old
                    // list is cleared first. If the user deleted every image, the round sends
                    // nothing and upPicUrl stays null, so submitting asks for images.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    uploadPic();
                }
            }
        }
    }

    /**
     * Starts a round that uploads every selected image, one request each. Resetting pics and
     * upPicUrl first keeps an out-of-date URL list from being submitted. If replies are still
     * owed, no request is sent; the flag makes the last owed reply start this round instead. For
     * example, adding one image while two of three replies are owed drops those two replies and
     * then uploads all four images.
     */
    private void uploadPic() {
        // 所有图片重新上传，清空上次的结果
        pics.clear();
        upPicUrl = null;
        if (uploading > 0) {
            reupload = true;
            return;
        }
        for (int i = 0; i < selImageList.size(); i++) {
            File file = new File(selImageList.get(i).path);
            upAvatar(file);
        }
    }

    /**
     * Sends one image as a multipart part named file, next to an empty description part. The
     * counter goes up before the call so the reply and failure handlers can count it off.
     */
    private void upAvatar(File avatarFile) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody avatarRequestBody = RequestBody.create(MultipartBody.FORM, avatarFile);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part avatarBody = MultipartBody.Part.createFormData("file", avatarFile.getName(), avatarRequestBody);

        // 添加描述
        String descriptionString = "";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);

        shapeLoadingDialog.show();
        uploading++;
        presenter.loadUpLoadPicModel(description, avatarBody);
    }

    @Override
    public void onLoadPublicZhiPeiComplete(BaseModel publicZhiPeiModel) {
        shapeLoadingDialog.dismiss();
        // Only success code 1 closes the screen; otherwise the server message is shown and the
        // form stays as the user filled it.
        if (publicZhiPeiModel.getSuccess() == 1) {

            T.showShort(mContext, "发布成功");
            finish();
        } else
            T.showShort(mContext, publicZhiPeiModel.getMsg());
    }

    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> picModel) {
        shapeLoadingDialog.dismiss();
        // Each reply pays off one owed upload, whether it succeeded or not.
        uploading--;
        if (reupload) {
            // A reply to a selection since changed is dropped.
            if (uploading == 0) {
                reupload = false;
                uploadPic();
            }
            return;
        }
        // A failed reply adds nothing, so pics never reaches the selection size and upPicUrl stays
        // null until a new round starts.
        if (picModel.getSuccess() == 1) {
            pics.add(picModel.getData().getPic());
            // Once every selected image has a URL, the URLs are joined in reply order; replies a,
            // b and c give upPicUrl "a,b,c".
            if (selImageList.size() == pics.size()) {
                for (int i = 0; i < selImageList.size(); i++) {
                    if (i == 0) {
                        upPicUrl = pics.get(i);
                    } else {
                        upPicUrl = upPicUrl + "," + pics.get(i);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadPublicParamsComplete(BaseModel<ZhiPeiPublicModel> publicParamsModel) {
        // On failure both lists stay null, so the area and category taps keep doing nothing.
        if (publicParamsModel.getSuccess() == 1) {
            regionBeans = publicParamsModel.getData().getRegion();
            categoryBeans = publicParamsModel.getData().getCategory();
        }
    }

    /**
     * Checks title, content, images, region, category and attribute in that order and stops at the
     * first missing one with a toast. The request is sent only when all checks pass, using the ids
     * of the chosen beans.
     */
    private void isChecked() {
        String title = binding.editorTitle.getText().toString().trim();
        if (StringUtil.isEmpty(title)) {
            T.showShort(mContext, "请输入服务标题");
            return;
        }

        String content = binding.content.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请输入内容");
            return;
        }
        if (StringUtil.isEmpty(upPicUrl)) {
            T.showShort(mContext, "请上传图片");
            return;
        }
        if (regionBean == null) {
            T.showShort(mContext, "请选择区域");
            return;
        }

        if (categoryBean == null) {
            T.showShort(mContext, "请选择类目");
            return;
        }
        if (childsBean == null) {
            T.showShort(mContext, "请选择类目属性");
            return;
        }

        shapeLoadingDialog.show();
        presenter.loadPublicZhiPeiModel(id, title, content, upPicUrl, regionBean.getId(), categoryBean.getId(),childsBean.getId());
    }

    private void showProductDialog() {
        // A tap while this dialog is open is ignored; otherwise a new dialog is built from the
        // current list. The listener is set after show, and then the window is pinned to the
        // bottom at full width.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new AreaDialog(mContext, regionBeans);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        Window window = dialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setLayout((int) ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    private void showProductLeiMuDialog() {
        // Same pattern as the area dialog, built from the category list.
        if (leiMuDialog != null && leiMuDialog.isShowing()) return;
        leiMuDialog = new LeiMuDialog(mContext, categoryBeans);
        leiMuDialog.setCanceledOnTouchOutside(true);
        leiMuDialog.setCancelable(true);
        leiMuDialog.show();
        leiMuDialog.setListener(this);
        Window window = leiMuDialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setLayout((int) ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    private void showProductLeiMuAttrsDialog() {
        // Built from the children of the chosen category, so it reflects the most recent category
        // choice.
        if (leiMuAttrDialog != null && leiMuAttrDialog.isShowing()) return;
        leiMuAttrDialog = new LeiMuAttrsDialog(mContext, categoryBeanChilds);
        leiMuAttrDialog.setCanceledOnTouchOutside(true);
        leiMuAttrDialog.setCancelable(true);
        leiMuAttrDialog.show();
        leiMuAttrDialog.setListener(this);
        Window window = leiMuAttrDialog.getWindow();

        window.setGravity(Gravity.BOTTOM);
        window.setLayout((int) ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemOptionClick(ZhiPeiPublicModel.RegionBean regionBean) {
        this.regionBean = regionBean;
        binding.area.setText(regionBean.getName());
    }

    @Override
    public void onItemLeiMuClick(ZhiPeiPublicModel.CategoryBean categoryBean) {
        binding.leiMu.setText(categoryBean.getTopic());
        // Picking a different category object clears the attribute and its label, because that
        // attribute belonged to the old category; picking the same object keeps it.
        if (this.categoryBean != categoryBean) {
            childsBean = null;
            binding.shuXing.setText("");
        }
        this.categoryBean = categoryBean;
        // The attribute dialog is built from this list the next time it opens.
        categoryBeanChilds = categoryBean.getChilds();
    }

    @Override
    public void onItemLeiMuAttrsClick(ZhiPeiPublicModel.CategoryBean.ChildsBean childsBeans) {
        binding.shuXing.setText(childsBeans.getTopic());
        this.childsBean = childsBeans;
    }
}
