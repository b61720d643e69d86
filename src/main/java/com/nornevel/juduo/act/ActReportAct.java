/*
 * Lets the user report the item whose id arrives in the intent: they pick one topic from a list
 * the presenter loads, type a description, may attach up to eight pictures, then submit. The
 * presenter's replies come back through the ReportContact.View callbacks. Every change to the
 * picture selection uploads all pictures again, one request each. Owed replies are counted in
 * uploading, and the returned URLs are collected in pics; upPicUrl becomes their comma-joined list
 * only once every picture has a URL. A change made while a round is still in flight sets reupload,
 * and the new round starts after the old round's last reply.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ReportContact;
import com.nornevel.juduo.databinding.ActReportDataBinding;
import com.nornevel.juduo.feature.adapter.ImagePickerAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.ReportModel;
import com.nornevel.juduo.presenter.ReportPresenter;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.FlowLayout;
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

public class ActReportAct extends BaseActivity<ActReportDataBinding> implements ImagePickerAdapter.OnRecyclerViewItemClickListener, ReportContact.View {
    /**
     * Item being reported, read from the "id" extra. It is 0 when the extra is absent, and it is
     * sent as the first argument of the submit.
     */
    private int id;
    /**
     * Holds the comma-joined picture URLs. It is null with no pictures, after any selection change
     * and until every upload of the round has succeeded, and the submit sends it as it is.
     */
    private String upPicUrl;
    ActReportDataBinding binding;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Position value that onItemClick treats as the add tile, which opens the camera/album chooser
     * instead of a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Result list of the last picker or preview return, kept only until it is copied into
     * selImageList.
     */
    private ArrayList<ImageItem> images;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Cap on the whole selection. Each picker launch is limited to what is left, e.g. with 3
     * chosen the picker allows 5.
     */
    private int maxImgCount = 8;
    private ImagePickerAdapter adapterV2;
    /**
     * URLs in the order the replies arrive, which need not match the order of selImageList.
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
     * Topic the user tapped last. It stays null until a tap, and isCheck refuses to submit while
     * it is null.
     */
    private ReportModel.DataBean reportBean;
    private ReportContact.Presenter presenter;

    @Override
    protected int getViewId() {
        return R.layout.act_report_data;
    }

    @Override
    protected void initEvent(ActReportDataBinding binding) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
        this.binding = binding;
        initViewController(binding.root);
        // The loading state stays on until onLoadReportComplete turns it off.
        showLoading(true, "加载中...");
        setListener();
    }

    private void setListener() {
        binding.title.title.setText("举报");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            if (v.getId() == R.id.login) {
                isCheck();
            }
        });
        id = getIntent().getIntExtra("id", 0);
        presenter = new ReportPresenter(this);
        // Topics arrive in onLoadReportComplete, which fills the flow layout through setData.
        presenter.loadReportModel();

        initWidget();
        // Settings go to the ImagePicker singleton, so they remain in force for any later use of
        // the picker.
        initImagePicker();
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter shows selImageList, and the same list is handed back through setImages after
        // each change.
        adapterV2 = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);

        // Four columns, so the eight-picture cap fills two rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }

    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    public void onItemClick(View view, int position) {
        // A real picture opens the preview with the adapter's list and the tapped index. The
        // preview returns under REQUEST_CODE_PREVIEW with the list that remains.
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapterV2.getImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            List<String> arrs = new ArrayList<>();
            arrs.add("拍照");
            arrs.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) { // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(ActReportAct.this, ImageGridActivity.class);
                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                        // Camera and album use the same request code, so onActivityResult handles
                        // both results in the same way.
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    } else if (position == 1) {
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                        Intent intent = new Intent(ActReportAct.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                    }
                }
            }, arrs);
        }
    }

    /**
     * The dialog is shown only while the activity is not finishing. It is returned either way,
     * though the caller ignores it.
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
        //添加图片返回
        if (resultCode == 1004) {
            // Both the result code and the request code must match, and the intent must be
            // non-null. Any other combination leaves the selection and the uploads unchanged.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New pictures are appended, and then the whole selection is uploaded again,
                    // e.g. 2 kept plus 3 new sends 5 requests.
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    uploadPic();
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview returns the full remaining list, so the selection is replaced
                    // rather than appended to.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    //上传图片
                    uploadPic();
                }
            }
        }
    }

    @Override
    public void onLoadReportComplete(BaseModel<ReportModel> model) {
        showLoading(false, "加载中...");
        // On an unsuccessful reply the topic list stays empty, so reportBean can never be set and
        // submit stays blocked.
        if (model.getSuccess() == 1) {
            setData(model.getData().getData());
        }
    }

    @Override
    public void onLoadPicComplete(BaseModel<PicModel> model) {
        // Each upload reply of the current round adds one URL. Once the reply count equals the
        // picture count, they are joined with commas in arrival order, e.g. a, b, c gives "a,b,c".
        // Until then upPicUrl stays null.
        shapeLoadingDialog.dismiss();
        // The decrement comes before the reupload check, so the counter drops for a reply from
        // either round.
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
            // With 3 pictures the join happens only on the third successful reply. A failed reply
            // leaves pics one short, so upPicUrl stays null until the selection changes again.
            if (selImageList.size() == pics.size()) {
                for (int i = 0; i < selImageList.size(); i++) {
                    if (i == 0) {
                        upPicUrl = pics.get(i);
                    } else {
                        upPicUrl += "," + pics.get(i);
                    }
                }
            }
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadSubmitComplete(BaseModel model) {
        // Closes the progress dialog that isCheck opened before submitting.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            T.showShort(mContext, model.getMsg());
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Shared with the other requests, so while uploads are owed this failure is taken as one of
        // theirs (the submit does not wait for them).
        if (uploading > 0) {
            uploading--;
            if (reupload && uploading == 0) {
                reupload = false;
                uploadPic();
            }
        }
    }

    private void setData(List<ReportModel.DataBean> data) {
        // Builds one tag per topic from the act_com_report_item layout.
        binding.flow.setAdapter(data, R.layout.act_com_report_item, new FlowLayout.ItemView<ReportModel.DataBean>() {
            @Override
            public void getCover(ReportModel.DataBean bean, FlowLayout.ViewHolder holder, View convertView, int pos, List<View> mList) {
                TextView view = (TextView) holder.getView(R.id.item);
                view.setText(bean.getTopic());
                holder.mConvertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every tag is recoloured on each tap: the tapped position gets the orange
                        // style and all others the gray style, so one tag at a time looks
                        // selected.
                        for (int i = 0; i < mList.size(); i++) {
                            if (pos == i) {
                                ((TextView) mList.get(i)).setBackgroundResource(R.drawable.ic_shape_light_orange_concer_2);
                                ((TextView) mList.get(i)).setTextColor(mContext.getResources().getColor(R.color.f56));
                            } else {
                                ((TextView) mList.get(i)).setBackgroundResource(R.drawable.ic_shape_gray_concer_2);
                                ((TextView) mList.get(i)).setTextColor(mContext.getResources().getColor(R.color.f2));
                            }
                        }
                        // The tapped topic's id is what isCheck submits.
                        reportBean = bean;
                    }
                });
            }
        });
    }

    /* 上传图片 */
    private void uploadPic() {
        // 每次重新上传全部图片，先清空上次的结果
        pics.clear();
        upPicUrl = null;
        // While replies are still owed, only the flag is set. The last owed reply, in
        // onLoadPicComplete or onLoadFailComplete, calls back here with uploading at 0.
        if (uploading > 0) {
            reupload = true;
            return;
        }
        // One request per picture in selection order. An empty selection sends nothing and leaves
        // upPicUrl null.
        for (int i = 0; i < selImageList.size(); i++) {
            upAvatar(new File(selImageList.get(i).path));
        }
    }

    /* 上传图片 */
    private void upAvatar(File file) {
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file); // 表单类型
        // Each file goes as a multipart part named "file" that carries its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile); //表单的方式提交
        // The second request part is an empty string body.
        RequestBody desc = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        shapeLoadingDialog.show();
        // Counted before the request is made, so each reply's decrement has a matching increment.
        uploading++;
        presenter.loadUpLoadPicModel(desc, body);
    }

    private void isCheck() {
        // The checks run in order: topic first, then content, and the first one that fails shows
        // its message and stops.
        if (reportBean == null) {
            T.showShort(mContext, "请选择举报事项");
            return;
        }
        String content = binding.reportIntroduce.getText().toString().trim();
        // The text is trimmed first, so whitespace alone counts as empty.
        if (StringUtil.isEmpty(content)) {
            T.showShort(mContext, "请输入举报内容");
            return;
        }

        shapeLoadingDialog.show();
        // upPicUrl may be null here, when there are no pictures or the uploads are not all back.
        presenter.loadSubmitModel(id, reportBean.getId(), content, upPicUrl);
    }
}
