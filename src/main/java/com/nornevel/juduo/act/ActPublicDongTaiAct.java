/*
 * Composes and submits a post made of text, a topic picked from a bottom dialog, a hide flag and
 * up to eight pictures. Pictures are chosen through ImagePicker, and every change to the selection
 * uploads the whole selection again, one request per file. The uploading counter tracks owed
 * replies; a change made while a round is still in flight sets reupload, so that round's late
 * replies are dropped and a fresh round starts once its last reply is in. Returned URLs collect in
 * pics and are joined into upPicUrl once there is one per picture. isCheck submits only when text,
 * topic and, if there are pictures, all URLs are present.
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
import com.nornevel.juduo.contact.PublicDongTaiContact;
import com.nornevel.juduo.databinding.ActPublicDongTaiBinding;
import com.nornevel.juduo.feature.adapter.ImagePickerV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.PublicAddTopicModel;
import com.nornevel.juduo.presenter.PublicDongTaiPresenter;
import com.nornevel.juduo.widget.dialog.PublicTopicDialog;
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

public class ActPublicDongTaiAct extends BaseActivity<ActPublicDongTaiBinding> implements
        ImagePickerV2Adapter.OnRecyclerViewItemClickListener,
        PublicDongTaiContact.View,
        PublicTopicDialog.OnItemClickListener {

    ActPublicDongTaiBinding binding;
    /**
     * Position the adapter reports for the add tile, as opposed to an index into the selection.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that tell the picker result apart from the preview/delete result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private ImagePickerV2Adapter adapterV2;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * Last list returned by the picker or preview screen, used only within onActivityResult.
     */
    private ArrayList<ImageItem> images = null;
    /**
     * Comma-joined upload URLs, rebuilt only when pics holds one per selected picture; null while
     * a round is incomplete or after the selection changes.
     */
    private String upPicUrl;

    private PublicDongTaiContact.Presenter presenter;
    private int id;
    /**
     * Topics from the presenter; until they arrive, or if the load fails, the topic dialog does
     * not open.
     */
    private List<PublicAddTopicModel.ListsBean> listsBeans;
    private PublicTopicDialog dialog;

    /**
     * Chosen topic; its id is sent on submit, and while it is null the submit is refused.
     */
    private PublicAddTopicModel.ListsBean topicModel;

    /**
     * Toggled between 1 and 0 by the ishide_select tap and sent as is on submit; starts at 1.
     */
    private int ishide = 1;
    /**
     * URLs in the order upload replies arrive, cleared at the start of each round.
     */
    private List<String> pics = new ArrayList();
    /**
     * Replies the upload round in flight still owes.
     */
    private int uploading;
    /**
     * The selection changed while a round was in flight; it is sent once that round's last reply
     * is in.
     */
    private boolean reupload;

    private Gson gson = new Gson();

    @Override
    protected int getViewId() {
        return R.layout.act_public_dong_tai;
    }

    @Override
    protected void initEvent(ActPublicDongTaiBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("发布动态");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.message:
                    isCheck();
                    break;
                default:
                    break;
            }
        });
        id = getIntent().getIntExtra("id", 0);
        presenter = new PublicDongTaiPresenter(this);
        // Starts loading topics at once, so the dialog has data by the time the user taps it; the
        // reply lands in onLoadPublicTopicComplete.
        presenter.loadPublicTopicTiModel();

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.htopic:
                    showProductDialog();
                    break;
                case R.id.ishide_select:
                    // Each tap flips ishide and its checkbox image; any value other than 0 or 1
                    // would be left unchanged.
                    if (ishide == 0) {
                        ishide = 1;
                        binding.ishide.setImageResource(R.mipmap.gouxuan);
                    } else if (ishide == 1) {
                        ishide = 0;
                        binding.ishide.setImageResource(R.mipmap.weixuan);
                    }
                    break;
                default:
                    break;
            }
        });

        initWidget();
        initImagePicker();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter is given the same list object, and every later change to selImageList is
        // followed by setImages, keeping the grid in step with the selection.
        adapterV2 = new ImagePickerV2Adapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Offers camera or album; either way the picker limit is lowered to the room left, for example
     * 3 selected of 8 leaves 5.
     */
    private void takePhotoV2() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1: // 相册
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    default:
                        Intent intent2 = new Intent(ActPublicDongTaiAct.this, ImagePreviewDelActivity.class);
                        intent2.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
                        intent2.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intent2.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult(intent2, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        }, list);
    }

    /**
     * The dialog is built even while the activity is finishing, but only shown when it is not, so
     * no window opens over a closing activity.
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
        // Picker results append to the selection, while preview results replace it wholly, since
        // the preview screen can delete pictures; both then start a new upload round.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                if (images != null) {
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    uploadPic();
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览图片返回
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
     * Wraps one file as a multipart "file" part plus an empty text part, shows the loading dialog
     * and counts one owed reply before sending, so uploading is raised before any reply can lower
     * it.
     */
    private void upAvatar(File file) {
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        shapeLoadingDialog.show();
        uploading++;
        presenter.loadUpLoadPicModel(name, body);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile opens the camera/album chooser; any other tile opens preview at that index,
        // whose result returns under REQUEST_CODE_PREVIEW.
        if (position == IMAGE_ITEM_ADD) {
            takePhotoV2();
        } else {
            Intent intentPreview = new Intent(ActPublicDongTaiAct.this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    /**
     * Clears collected URLs first, so replies from the previous selection can no longer complete
     * upPicUrl. With replies still owed it only marks reupload and waits; otherwise it uploads
     * every selected file anew, for example adding one picture to two uploaded ones sends three
     * requests.
     */
    private void uploadPic() {
        pics.clear();
        upPicUrl = null;
        if (uploading > 0) {
            reupload = true;
            return;
        }
        for (int i = 0; i < selImageList.size(); i++) {
            upAvatar(new File(selImageList.get(i).path));
        }
    }

    @Override
    public void onLoadPublicDongTaiComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "发布成功");
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Shared with the submit, which waits for every picture's URL, and the topic load, so while
        // uploads are owed this failure is taken as one of theirs.
        if (uploading > 0) {
            uploading--;
            // When the failed reply was the last of a stale round, the waiting selection is
            // uploaded now, as onLoadUpLoadPicComplete does.
            if (reupload && uploading == 0) {
                reupload = false;
                uploadPic();
            }
        }
    }

    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        shapeLoadingDialog.dismiss();
        // Lowered for every reply, successful or not, before the stale check, so the count stays
        // in step with the increments in upAvatar.
        uploading--;
        if (reupload) {
            // A reply to a selection since changed is dropped.
            if (uploading == 0) {
                reupload = false;
                uploadPic();
            }
            return;
        }
        // A reply without success 1 adds no URL, so pics stays short and isCheck keeps refusing
        // until the selection changes and a new round runs.
        if (model.getSuccess() == 1) {
            pics.add(model.getData().getPic());
            // upPicUrl is rebuilt only when the count of returned URLs equals the selection size.
            // For example, with 3 selected and responses a, b, c, it becomes "a,b,c". Until then
            // it stays null.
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
    public void onLoadPublicTopicComplete(BaseModel<PublicAddTopicModel> model) {
        if (model.getSuccess() == 1) {
            listsBeans = model.getData().getLists();
        }
    }

    /**
     * Checks text, then topic, then uploads; for example with 3 pictures and 2 URLs back it stops
     * with the waiting message, and with no pictures the upload check is skipped.
     */
    private void isCheck() {
        String content = binding.content.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请输入内容");
            return;
        }
        if (topicModel == null) {
            T.showShort(mContext, "请选择话题");
            return;
        }
        if (!selImageList.isEmpty() && selImageList.size() != pics.size()) {
            T.showShort(mContext, "图片上传中，请稍候");
            return;
        }
        shapeLoadingDialog.show();
        // upPicUrl may still be null here when there are no images.
        presenter.loadPublicDongTaiModel(topicModel.getId(), content, upPicUrl, ishide);
    }

    /**
     * Returns early if the dialog is already showing or topics are not loaded, so repeated taps do
     * not stack dialogs.
     */
    private void showProductDialog() {

        if (dialog != null && dialog.isShowing()) {
            return;
        }

        if (listsBeans == null || listsBeans.size() == 0) {
            return;
        }
        dialog = new PublicTopicDialog(mContext, listsBeans);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The listener is set after show; the chosen topic comes back through
        // onItemClick(ListsBean).
        dialog.setItemClicklistener(this);
        // The window is anchored to the bottom, full width and 800 pixels tall, with an empty
        // drawable as background.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Closes the dialog, keeps the topic for submit and shows its text in the htopic view.
     */
    @Override
    public void onItemClick(PublicAddTopicModel.ListsBean listsBean) {
        dialog.dismiss();
        topicModel = listsBean;
        binding.htopic.setText(topicModel.getTopic());
    }
}
