/*
 * Lets the user answer a question: type text, attach up to 8 images, mark the answer with the
 * ishide flag, and submit. Any change to the image selection starts a new upload round, with one
 * presenter request per image. The URLs that come back are joined into upPicUrl, which the submit
 * sends along with the question id, the text and ishide. uploadPic, upAvatar and the two presenter
 * callbacks share four pieces of upload state: the uploading counter, the reupload flag, pics and
 * upPicUrl. Because of this, a reply from a round whose selection has since changed is dropped. A
 * successful submit posts EventMessage 304 and closes the screen.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AskQuestionContact;
import com.nornevel.juduo.databinding.ActAskQuestionBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.ImagePickerV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.presenter.AskQuestionPresenter;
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

import org.greenrobot.eventbus.EventBus;

public class ActAskQuestionAct extends BaseActivity<ActAskQuestionBinding> implements ImagePickerV2Adapter.OnRecyclerViewItemClickListener, AskQuestionContact.View {

    /**
     * These request codes tie each startActivityForResult call to its branch in onActivityResult.
     * Selection returns from the picker grid, and preview returns from the preview-and-delete
     * screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * This is the position onItemClick compares against to tell the add tile apart from an image
     * tile.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private ImagePickerV2Adapter adapterV2;
    private ArrayList<ImageItem> selImageList;
    /**
     * The adapter and the picker share this cap. Before each pick, the picker's limit is set to
     * the slots still free.
     */
    private int maxImgCount = 8;
    private ArrayList<ImageItem> images;
    ActAskQuestionBinding binding;
    private String upPicUrl, topic;
    /**
     * ishide starts at 1, and the toggle only switches it between 1 and 0. The submit sends it
     * unchanged. id is read from the "id" intent extra and is 0 when that extra is absent.
     */
    private int ishide = 1, id;

    /**
     * Holds the URLs of the current round in the order their replies arrive. uploadPic empties it
     * at the start of each round.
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

    private AskQuestionContact.Presenter presenter;

    @Override
    protected int getViewId() {
        return R.layout.act_ask_question;
    }

    @Override
    protected void initEvent(ActAskQuestionBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("回答问题");
        // In the title bar, back closes the screen and the message view runs the submit checks in
        // isCheck.
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                case R.id.message:
                    isCheck();
                    break;
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.ishide_select:
                    // Each tap swaps the value and the icon together, so the icon always matches
                    // the value that will be submitted.
                    if (ishide == 0) {
                        ishide = 1;
                        binding.ishide.setImageResource(R.mipmap.gouxuan);
                    } else if (ishide == 1) {
                        ishide = 0;
                        binding.ishide.setImageResource(R.mipmap.weixuan);
                    }

                    break;
            }
        });

        // Topic and id come from the launching intent and are read before the presenter exists.
        // The topic is only displayed, and the id goes out with the submit.
        topic = getIntent().getStringExtra("topic");
        id = getIntent().getIntExtra("id", 0);

        binding.topic.setText(topic);

        presenter = new AskQuestionPresenter(this);
        initWidget();
        initImagePicker();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        adapterV2 = new ImagePickerV2Adapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);
        // Shows the selected images and the add tile in a four-column grid.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }

    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings stay in force for any later picker launch
        // in the app until something changes them.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    private void takePhotoV2() {
        List<String> arr = new ArrayList();
        arr.add("拍照");
        arr.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Only the remaining slots can be picked. For example, with 3 images
                        // already selected and a cap of 8, the limit becomes 5.
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent takeIntent = new Intent(mContext, ImageGridActivity.class);
                        takeIntent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(takeIntent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent openAlbumIntent = new Intent(mContext, ImageGridActivity.class);
                        startActivityForResult(openAlbumIntent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        Intent intent = new Intent(ActAskQuestionAct.this, ImagePreviewDelActivity.class);
                        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
                        intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intent.putExtra("extra_from_items", true);
                        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        }, arr);

    }


    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is built and returned even when the activity is finishing; in that case it
        // just isn't shown.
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
        // The picker's result code decides the branch. A return from adding appends the new items.
        // A return from preview replaces the whole list, because images may have been deleted
        // there. Either way, a fresh upload round follows.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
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

    private void upAvatar(File file) {
        // Each image is sent as a multipart part named "file" with the file's own name. The second
        // body is an empty form-data part.
        RequestBody photoRequestBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        // The counter goes up before the request so the reply always has a count to decrement. The
        // loading dialog is shown again for each image.
        shapeLoadingDialog.show();
        uploading++;
        presenter.loadUpLoadPicModel(body, part);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The add tile opens the camera/album chooser. Any other position opens the preview screen
        // at that index, and its result comes back under REQUEST_CODE_PREVIEW.
        if (position == IMAGE_ITEM_ADD) {
            takePhotoV2();
        } else {
            Intent intent = new Intent(ActAskQuestionAct.this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    private void uploadPic() {
        // every upload round starts over with the full current selection
        pics.clear();
        upPicUrl = null;
        // While replies are still owed, the new round is only flagged. Example: 2 uploads are in
        // flight and the user adds a third image. reupload is set, the first reply takes uploading
        // to 1 and is dropped, and the second reply takes it to 0 and starts a round of 3.
        if (uploading > 0) {
            reupload = true;
            return;
        }
        // An empty selection sends nothing and leaves upPicUrl null. isCheck then accepts it
        // because the list is empty.
        for (int i = 0; i < selImageList.size(); i++) {
            upAvatar(new File(selImageList.get(i).path));
        }
    }

    @Override
    public void onLoadFailComplete() {
        shapeLoadingDialog.dismiss();
        T.showShort(mContext, "网络请求失败，请重试");
        // Shared with the submit, which waits for upPicUrl, so while uploads are owed this failure
        // is one of theirs.
        if (uploading > 0) {
            uploading--;
            if (reupload && uploading == 0) {
                reupload = false;
                uploadPic();
            }
        }
    }

    /**
     * Each successful response of the current round adds one URL. When the count reaches the
     * selection size, the URLs are joined with commas in arrival order; for 3 images that gives
     * "u1,u2,u3". Until then, or if any upload fails, upPicUrl stays null.
     */
    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model) {
        shapeLoadingDialog.dismiss();
        // The count is decremented before the reupload check so the last reply of a stale round
        // brings it to 0 and triggers the new round.
        uploading--;
        if (reupload) {
            // A reply to a selection since changed is dropped.
            if (uploading == 0) {
                reupload = false;
                uploadPic();
            }
            return;
        }
        if (model.getSuccess() == 1) {
            pics.add(model.getData().getPic());
            // The joined string is rebuilt only once the count matches the selection. With 2
            // images, the first success leaves upPicUrl null and the second produces "u1,u2".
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
    public void onLoadDoAndroidComplete(BaseModel model) {
        shapeLoadingDialog.dismiss();
        // On success, event 304 goes out to other subscribers before the screen closes. Otherwise
        // the server's message is shown and the screen stays open so the user can retry.
        if (model.getSuccess() == 1) {
            T.showShort(mContext, "发布成功");
            EventBus.getDefault().post(new EventMessage(304, ""));
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    /**
     * Only non-blank trimmed text is required. upPicUrl goes out as it stands, null when there are
     * no images; submission waits while selected images have not all been uploaded.
     */
    private void isCheck() {

        String content = binding.content.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请输入内容");
            return;
        }
        // Besides the in-flight case, this also blocks the submit after a failed upload, because
        // upPicUrl stays null until a later round finishes.
        if (!selImageList.isEmpty() && upPicUrl == null) {
            T.showShort(mContext, "图片上传中，请稍候");
            return;
        }
        // The dialog is dismissed in onLoadDoAndroidComplete, or in onLoadFailComplete, which then
        // finds no uploads owed.
        shapeLoadingDialog.show();
        presenter.loadDoAndroidModel(id, content, upPicUrl, ishide);
    }

}
