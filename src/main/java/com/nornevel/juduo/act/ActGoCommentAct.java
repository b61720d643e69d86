/*
 * Screen for composing and publishing a post in one of three scenes. Scene 1 shows an image grid,
 * scene 2 a three-level category picker whose last level sets jobid, and scene 3 two option text
 * fields. On start it asks the presenter for the topic list and the category tree, and the view
 * callbacks store them for the topic dialog and the picker. Each change to the image selection
 * re-sends every image, one request per image, counting owed replies in uploading; once the
 * replies match the selection, the returned URLs are joined with commas into upPicUrl. Publishing
 * sends the scene, title, content, upPicUrl, jobid, both options, the topic id (0 when none) and
 * the niming flag.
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
import com.nornevel.juduo.contact.PublicTopicContact;
import com.nornevel.juduo.databinding.ActGoCommentBinding;
import com.nornevel.juduo.feature.adapter.ImagePickerV2Adapter;
import com.nornevel.juduo.feature.adapter.PublicTopicAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.PublicTopicModel;
import com.nornevel.juduo.presenter.PublicTopicPresenter;
import com.nornevel.juduo.widget.dialog.AskTopicDialog;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.GoodsRankAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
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

public class ActGoCommentAct extends BaseActivity<ActGoCommentBinding> implements AskTopicDialog.OnItemClickListener, ImagePickerV2Adapter.OnRecyclerViewItemClickListener, PublicTopicContact.View, PublicTopicAdapter.OnItemClickListener {

    private ActGoCommentBinding binding;
    private AskTopicDialog dialog;
    private PublicTopicContact.Presenter presenter;

    /**
     * Topic list filled by onLoadPublicTopicComplete; while it is null or empty, showProductDialog
     * does nothing.
     */
    private List<PublicTopicModel.ListsBean> listsBeans;

    /**
     * Topic chosen in the topic dialog; while null, publishing sends 0 as the topic id.
     */
    private PublicTopicModel.ListsBean topicModel;

    @Override
    protected int getViewId() {
        return R.layout.act_go_comment;
    }

    @Override
    protected void initEvent(ActGoCommentBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }


    private void setListener() {

        // A single handler serves every clickable view in the layout and routes by view id.
        binding.setClick(view -> {
                    switch (view.getId()) {
                        case R.id.ic_back:
                            finish();
                            break;
                        case R.id.htopic:
                            showProductDialog();
                            break;
                        // This tap publishes the post, through the checks in isChecked.
                        case R.id.no_attach:
                            isChecked();
                            break;
                        case R.id.select_tu_pian:
                            selectOne();
                            break;
                        case R.id.tong_hang:
                            selectTwo();
                            break;
                        case R.id.tou_piao:
                            selectThree();
                            break;
                        case R.id.smrank:
                            showSalaryScale(view);
                            break;
                        case R.id.ni_ming:
                            // niming only ever holds 0 or 1; each tap flips it and sets the icon
                            // and text colour to match, and isChecked sends it as the last publish
                            // argument.
                            if (niming == 0) {
                                niming = 1;
                                binding.selectPicV3.setImageResource(R.mipmap.ic_v_gouxuan);
                                binding.picTextV3.setTextColor(mContext.getResources().getColor(R.color.f56));
                            } else if (niming == 1) {
                                niming = 0;
                                binding.selectPicV3.setImageResource(R.mipmap.ic_v_weixuan);
                                binding.picTextV3.setTextColor(mContext.getResources().getColor(R.color.f8));
                            }
                            break;
                    }
                }
        );
        // The "id" extra (FindFrag puts "status") picks the starting scene, with 1 as the default. A value other than 1 to
        // 3 is kept as the scene, but no mode is applied to the UI.
        scene = getIntent().getIntExtra("id", getIntent().getIntExtra("status", 1));
        presenter = new PublicTopicPresenter(this);
        presenter.loadPublicTopicModel();

        // The reply arrives in onLoadExpertComplete and becomes rankModel, the tree used by the
        // scene 2 picker.
        presenter.loadExpertModel(2, "");

        // The grid must exist before any picker result reaches onActivityResult, which writes into
        // selImageList and adapterV2.
        initWidget();
        initImagePicker();

        if (scene == 1) {
            selectOne();
        } else if (scene == 2) {
            selectTwo();
        } else if (scene == 3) {
            selectThree();
        }
    }

    /**
     * Scene 1 highlights the first tab (colour f56, the others f8) and shows the image grid,
     * hiding the category field and the option fields; the topic field stays visible in every
     * scene.
     */
    private void selectOne() {
        scene = 1;
        binding.selectPic.setImageResource(R.mipmap.tupian1);
        binding.picText.setTextColor(mContext.getResources().getColor(R.color.f56));
        binding.selectPicV.setImageResource(R.mipmap.aite);
        binding.picTextV.setTextColor(mContext.getResources().getColor(R.color.f8));
        binding.selectPicV2.setImageResource(R.mipmap.toupiao1);
        binding.picTextV2.setTextColor(mContext.getResources().getColor(R.color.f8));
        binding.htopic.setVisibility(View.VISIBLE);
        binding.smrank.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.option.setVisibility(View.GONE);
    }

    /**
     * Scene 2 shows the category field and hides the grid, but images already picked stay in
     * selImageList and upPicUrl is still sent on publish.
     */
    private void selectTwo() {
        scene = 2;
        binding.selectPic.setImageResource(R.mipmap.tupian);
        binding.picText.setTextColor(mContext.getResources().getColor(R.color.f8));
        binding.selectPicV.setImageResource(R.mipmap.aite1);
        binding.picTextV.setTextColor(mContext.getResources().getColor(R.color.f56));
        binding.selectPicV2.setImageResource(R.mipmap.toupiao1);
        binding.picTextV2.setTextColor(mContext.getResources().getColor(R.color.f8));
        binding.htopic.setVisibility(View.VISIBLE);
        binding.smrank.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.option.setVisibility(View.GONE);
    }

    /**
     * Scene 3 shows the option fields; options1 and options2 are read in every scene, so text
     * typed here is sent even after switching away.
     */
    private void selectThree() {
        scene = 3;
        binding.selectPic.setImageResource(R.mipmap.tupian);
        binding.picText.setTextColor(mContext.getResources().getColor(R.color.f8));
        binding.selectPicV.setImageResource(R.mipmap.aite);
        binding.picTextV.setTextColor(mContext.getResources().getColor(R.color.f8));
        binding.selectPicV2.setImageResource(R.mipmap.toupiao);
        binding.picTextV2.setTextColor(mContext.getResources().getColor(R.color.f56));
        binding.htopic.setVisibility(View.VISIBLE);
        binding.smrank.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.option.setVisibility(View.VISIBLE);
    }

    private ImagePickerV2Adapter adapterV2;
    private ArrayList<ImageItem> selImageList; //当前选择的图片
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * Request codes let onActivityResult tell a picker result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    private void initWidget() {
        //网格布局适配器管理
        selImageList = new ArrayList<>();
        // The adapter receives the same list object that onActivityResult later changes and passes
        // back through setImages.
        adapterV2 = new ImagePickerV2Adapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }

    /**
     * getInstance returns a shared picker, so these settings carry over to later picker screens;
     * the select limit set here is replaced before each pick in onItemClick.
     */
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

    /**
     * Position reported by the grid for the add tile; any other position is an image index and
     * opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // The preview may delete images and returns the remaining list with RESULT_CODE_BACK.
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            //点击+，添加图片
            List<String> list = new ArrayList<>();
            list.add("拍照");
            list.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: //跳转到系统自带相机
                            // The limit is the number of free slots: with 3 images already
                            // selected and a cap of 8, at most 5 more can be picked.
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(ActGoCommentAct.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(ActGoCommentAct.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, list);
        }
    }

    /**
     * 选择从何处获取图片的对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> list) {
        // The dialog is created and returned even when the activity is finishing; it is only shown
        // otherwise.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Last list returned by the picker or the preview; it is read only inside onActivityResult.
     */
    private ArrayList<ImageItem> images;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*添加图片返回*/
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New picks are appended to the existing ones, and the whole selection, old
                    // images included, is uploaded again.
                    selImageList.addAll(images);
                    adapterV2.setImages(selImageList);
                    uploadPic();
                }
            }
        }
        /*预览图返回*/
        else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                //因为预览删除图片后，获取的已选择列表变了，所以先清除已选择列表，重新获取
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
     * Starts a new upload round for the whole selection. If replies are still owed, it only sets
     * reupload, and the callback that brings uploading back to 0 calls this again. For example, 3
     * selected images send 3 requests and leave uploading at 3.
     */
    private void uploadPic() {
        //所有图片会重新上传，先清空之前的上传结果
        pics.clear();
        // upPicUrl stays null until every image of the round has a URL, so a publish before then
        // sends null.
        upPicUrl = null;
        if (uploading > 0) {
            reupload = true;
            return;
        }
        // An empty selection sends no request and leaves upPicUrl null.
        for (int i = 0; i < selImageList.size(); i++) {
            File file = new File(selImageList.get(i).path);
            upAvatar(file);
        }
    }


    /**
     * Sends one multipart request with the file under the form field "file", plus an empty string
     * part. The loading dialog is shown for each request and dismissed for each reply. uploading
     * is raised before the call so the matching reply can lower it.
     */
    private void upAvatar(File file) {
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody token;//这个就是将一个字符串包成一个请求体
        token = RequestBody.create(MediaType.parse("multipart/form-data"), "");
        //这个就是实现访问请求
        shapeLoadingDialog.show();
        uploading++;
        presenter.loadUpLoadPicModel(token, body);
    }

    /**
     * Id of the third-level entry picked in showSalaryScale; it is 0 until a pick is made and is
     * sent with every publish.
     */
    private int jobid;

    @Override
    public void onLoadPublicTopicComplete(BaseModel<PublicTopicModel> model) {
        // On failure listsBeans stays null, so the topic dialog will not open.
        if (model.getSuccess() == 1) {
            listsBeans = model.getData().getLists();
        }
    }

    /**
     * URLs are appended as replies arrive, so the joined order follows the replies rather than
     * selImageList.
     */
    private List<String> pics = new ArrayList<>();
    private String upPicUrl;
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
     * Current scene, 1 to 3 when set by a tab method; it is sent as the first publish argument.
     */
    private int scene = 1;

    @Override
    public void onLoadPicComplete(BaseModel<PicModel> model) {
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
        // A failed reply shows its message and adds no URL, so pics never reaches the selection
        // size and upPicUrl stays null for this round.
        if (model.getSuccess() == 1) {
            pics.add(model.getData().getPic());
            // The URLs are joined only when every selected image has one; for example URLs a, b
            // and c give "a,b,c".
            if (selImageList.size() == pics.size()) {
                for (int i = 0; i < selImageList.size(); i++) {
                    if (i == 0) {
                        upPicUrl = pics.get(i);
                    } else {
                        upPicUrl = upPicUrl + "," + pics.get(i);
                    }
                }
            }
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onLoadPublicContentComplete(BaseModel model) {
        // Success finishes the activity; either way the server message is shown.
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
        // theirs (the publish does not wait for them).
        if (uploading > 0) {
            uploading--;
            // As in onLoadPicComplete, a pending re-send starts only once the last owed reply is
            // in.
            if (reupload && uploading == 0) {
                reupload = false;
                uploadPic();
            }
        }
    }

    @Override
    public void onItemClick(PublicTopicModel.ListsBean item, int index) {

    }

    private Gson gson = new Gson();
    /**
     * Category tree for the scene 2 picker; while it is null, showSalaryScale does nothing.
     */
    private OptionItemModel rankModel;

    @Override
    public void onLoadExpertComplete(BaseModel model) {
        if (model.getSuccess() == 1) {
            // Converting to JSON and back turns the untyped data into an OptionItemModel.
            rankModel = gson.fromJson(gson.toJson(model.getData()), OptionItemModel.class);
        }
    }

    private String options1;
    private String options2;

    /**
     * Anonymity flag, 0 at start and toggled by the ni_ming tap.
     */
    private int niming;

    private void isChecked() {
        // Only the title is required; the content, images, topic, category and options may all be
        // empty.
        String editorStr = binding.editor.getText().toString().trim();
        if (StringUtil.isEmpty(editorStr)) {
            T.showShort(mContext, "请输入标题");
            return;
        }
        String contentStr = binding.content.getText().toString().trim();
        options1 = binding.options1.getText().toString().trim();
        options2 = binding.options2.getText().toString().trim();
        shapeLoadingDialog.show();
        // Without a chosen topic, 0 is sent in place of a topic id.
        if (topicModel == null) {
            presenter.loadPublicContentModel(scene, editorStr, contentStr, upPicUrl, jobid, options1, options2, 0, niming);
        } else {
            presenter.loadPublicContentModel(scene, editorStr, contentStr, upPicUrl, jobid, options1, options2, topicModel.getId(), niming);
        }
    }

    private void showProductDialog() {
        // A second tap while the dialog is open is ignored, and nothing opens until the topic list
        // has loaded.
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        if (listsBeans == null || listsBeans.size() == 0) return;
        dialog = new AskTopicDialog(mContext, listsBeans);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // A choice in the dialog arrives in the single-argument onItemClick below.
        dialog.setItemClicklistener(this);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        // The dialog sits at the bottom, full width and 800 px tall.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemClick(PublicTopicModel.ListsBean bean) {
        dialog.dismiss();
        topicModel = bean;
        binding.htopic.setText(bean.getTopic());
    }

    private void showSalaryScale(final View v) {
        if (null == rankModel) return;
        final Wheel3Popwindow parentWindow = new Wheel3Popwindow(ActGoCommentAct.this);
        // The second and third wheels start on the children and grandchildren of the first entry,
        // so get(0) needs at least one entry at the first two levels.
        GoodsRankAdapter mAdapter = new GoodsRankAdapter<>(ActGoCommentAct.this, rankModel.getPosition());
        GoodsRankAdapter mAdapter2 = new GoodsRankAdapter<>(ActGoCommentAct.this, rankModel.getPosition().get(0).getChilds());
        GoodsRankAdapter mAdapter3 = new GoodsRankAdapter<>(ActGoCommentAct.this, rankModel.getPosition().get(0).getChilds().get(0).getChilds());

        parentWindow
                .setParentAdapter(mAdapter)
                .setChildrenAdapter(mAdapter2)
                .setSunAdapter(mAdapter3);
        parentWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        parentWindow.setShowAll(0);
        parentWindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<OptionItemModel.PositionBean, OptionItemModel.PositionBean, OptionItemModel.PositionBean>() {
            @Override
            public void onClick(OptionItemModel.PositionBean position1, OptionItemModel.PositionBean position2, OptionItemModel.PositionBean position3) {
                // Only the third-level id is kept; the field shows the second and third level
                // names joined by " · ".
                jobid = position3.getId();
                binding.smrank.setText(position2.getTopic() + " · " + position3.getTopic());
            }
        });
    }
}
