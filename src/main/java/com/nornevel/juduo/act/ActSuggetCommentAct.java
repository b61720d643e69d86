/*
 * Collects feedback text, an optional phone number and up to eight images, and submits the
 * feedback with the uploaded image links joined by commas. Picker and preview results reach
 * onActivityResult, which updates selImageList and the grid adapter and then calls uploadPic.
 * upAvatar sends one multipart request per file through the presenter, and onLoadUpLoadPicComplete
 * gathers the returned links into pics, building upPicUrl once every image has one. The uploading
 * count and reupload flag keep a new selection from mixing with replies from an older round.
 * isCheck refuses to submit while images are selected but upPicUrl is still unset.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.FeedBackContact;
import com.nornevel.juduo.databinding.ActSuggestCommitBinding;
import com.nornevel.juduo.feature.adapter.ImagePickerAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.presenter.FeedBackPresenter;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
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

public class ActSuggetCommentAct extends BaseActivity<ActSuggestCommitBinding> implements ImagePickerAdapter.OnRecyclerViewItemClickListener, FeedBackContact.View {

    ActSuggestCommitBinding binding;
    /**
     * Last list returned by the picker or preview screen; it is only read inside onActivityResult.
     */
    private ArrayList<ImageItem> images;
    private ImagePickerAdapter adapterV2;
    /**
     * The same list object is handed to the adapter in initWidget and again on each change, and
     * its size sets how many more images the picker may return.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Upper bound on selected images; the picker limit starts at the full 8 and is later set to
     * the room left.
     */
    private int maxImgCount = 8;
    public final static int REQUEST_CODE_SELECT = 100;
    /**
     * 预览
     */
    public final static int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    private FeedBackContact.Presenter presenter;
    /**
     * Comma-joined links of all uploaded images, or null until every selected image has a link;
     * for links a, b, c it becomes "a,b,c".
     */
    private String upPicUrl;
    /**
     * Links from successful uploads of the current round, in the order the replies arrive.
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

    @Override
    protected void initEvent(ActSuggestCommitBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.title.setText("意见反馈");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;

            }
        });

        initWidget();
        initImagePicker();

        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.login:
                    isCheck();
                    break;
            }
        });

        // Upload and submit both go through this presenter, whose replies come back to the onLoad
        // callbacks below.
        presenter = new FeedBackPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_suggest_commit;
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter shows at most maxImgCount images in a four-column grid and reports clicks to
        // onItemClick.
        adapterV2 = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }


    /**
     * Configures the shared ImagePicker singleton; because it is global, onItemClick later
     * overwrites the limit set here with the room left in the selection.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Position IMAGE_ITEM_ADD (-1) opens a camera-or-album chooser; any other position opens a
     * preview of the current images at that index, and that preview can remove images.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                // With 3 images chosen the limit becomes 8 - 3 = 5, so the picker
                                // cannot push the selection past maxImgCount.
                                Intent intent = new Intent(ActSuggetCommentAct.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(ActSuggetCommentAct.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, names);

                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is built and returned
     * either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the selection. Preview results replace it, because the
        // preview returns the full list left after any deletions. Both cases restart the upload
        // round.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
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
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    uploadPic();
                }
            }
        }
    }

    /**
     * Starts a new upload round for every selected image. Old links are dropped first so that a
     * reply for an earlier selection cannot complete upPicUrl. If replies from a previous round
     * are still owed, the round is only marked for a rerun, which starts when the last of them
     * arrives.
     */
    private void uploadPic() {
        // 所有已选图片会重新上传，先清空上次的结果
        pics.clear();
        upPicUrl = null;
        if (uploading > 0) {
            reupload = true;
            return;
        }
        // An empty selection starts no request and leaves upPicUrl null, which isCheck accepts
        // because it waits only when images are selected.
        for (int i = 0; i < selImageList.size(); i++) {
            File file = new File(selImageList.get(i).path);
            upAvatar(file);
        }
    }

    /**
     * Sends one file as the multipart form field "file" with an empty text part, shows the loading
     * dialog and counts one more owed reply before handing the request to the presenter.
     */
    private void upAvatar(File file) {
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody mode = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        shapeLoadingDialog.show();
        uploading++;
        presenter.loadUpLoadPicModel(mode, body);
    }


    /**
     * Feedback text is required and the phone may be empty; when images are selected, submission
     * waits until onLoadUpLoadPicComplete has set upPicUrl.
     */
    private void isCheck() {
        String content = binding.content.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请输入意见");
            return;
        }

        String phone = binding.phone.getText().toString().trim();

        if (!selImageList.isEmpty() && upPicUrl == null) {
            T.showShort(mContext, "图片尚未全部上传成功，请稍候或重新选择图片");
            return;
        }

        shapeLoadingDialog.show();
        presenter.loadFeedBackModel(content, upPicUrl, phone);
    }

    @Override
    public void onLoadFailComplete() {
        // Shared with the submit, which waits for upPicUrl, so while uploads are owed this failure
        // is one of theirs.
        if (uploading > 0) {
            // A failed upload still pays off one owed reply, so a pending rerun starts when the
            // last reply of the old round comes in, whether it succeeded or failed.
            uploading--;
            if (reupload && uploading == 0) {
                reupload = false;
                uploadPic();
            }
        }
    }

    @Override
    public void onLoadFeedBackComplete(BaseModel baseModel) {
        // A successful submit closes the screen; otherwise the server message is shown and the
        // entered data stays for another try.
        shapeLoadingDialog.dismiss();
        if (baseModel.getSuccess() == 1) {
            T.showShort(mContext, "已提交");
            finish();

        } else {
            T.showShort(mContext, baseModel.getMsg());
        }
    }

    /**
     * Each reply pays off one owed upload. Failed replies add nothing to pics, so upPicUrl stays
     * null until a later selection change starts a round that succeeds in full.
     */
    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> baseModel) {
        shapeLoadingDialog.dismiss();
        uploading--;
        if (reupload) {
            // A reply to a selection since changed is dropped.
            if (uploading == 0) {
                reupload = false;
                uploadPic();
            }
            return;
        }
        if (baseModel.getSuccess() == 1) {
            pics.add(baseModel.getData().getPic());
            // Links are joined only when every selected image has one: with 3 images and replies
            // x, y, z, the loop builds "x", then "x,y", then "x,y,z".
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
}
