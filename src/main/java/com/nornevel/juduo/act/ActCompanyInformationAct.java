/*
 * Drives the screen where a company edits its profile (logo, background image, a gallery of up to
 * eight pictures, nature, industry, scale, city, welfare tags and text fields) and saves it all in
 * one request. Option lists and any saved profile come from the presenter and fill both the views
 * and a CompanyModel that submission reads back. Each picture goes up as its own upload request,
 * and maxImgCount and flag, set just before the picker opens, decide whether a reply becomes the
 * logo, the background or a gallery entry. The uploading count and the reupload flag keep replies
 * from an older gallery round out of a newer one.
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
import com.nornevel.juduo.contact.CompanyContact;
import com.nornevel.juduo.databinding.ActCompanyInformationBinding;
import com.nornevel.juduo.feature.adapter.CompanyWelareAdapter;
import com.nornevel.juduo.feature.adapter.ImagePickerV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CompanyCityModel;
import com.nornevel.juduo.model.CompanyInfoModel;
import com.nornevel.juduo.model.CompanyModel;
import com.nornevel.juduo.model.PicModel;
import com.nornevel.juduo.model.WelfareModel;
import com.nornevel.juduo.presenter.CompanyPresenter;
import com.nornevel.juduo.widget.dialog.CompanySalaryDialog;
import com.nornevel.juduo.widget.dialog.SelectDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.GlideImageLoader;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.wheel.CityModelAdapter;
import com.nornevel.juduo.widget.widget.wheel.CompanyInfoAdapter;
import com.nornevel.juduo.widget.widget.wheel.CompanyRankAdapter;
import com.nornevel.juduo.widget.widget.wheel.CompanyScaleAdapter;
import com.nornevel.juduo.widget.widget.wheel.Wheel3Popwindow;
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

/**
 * Acts as the gallery grid's click listener, the welfare dialog's listener and the presenter's
 * view, so all three feed their results back into the fields below.
 */
public class ActCompanyInformationAct extends BaseActivity<ActCompanyInformationBinding> implements ImagePickerV2Adapter.OnRecyclerViewItemClickListener, CompanySalaryDialog.OnItemClickListener, CompanyContact.View
{
    private ActCompanyInformationBinding binding;
    /**
     * Grid adapter over selImageList; tile taps come back through onItemClick(View, int).
     */
    private ImagePickerV2Adapter adapterV2;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * Position value that onItemClick treats as the add tile rather than a picture.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for picker launches; their results arrive with RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for the preview screen; its result arrives with RESULT_CODE_BACK.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Latest list handed back by the picker or preview, or built from the saved gallery in
     * setCompanyData.
     */
    private ArrayList<ImageItem> images;
    private CompanyContact.Presenter presenter;
    /**
     * 0 sends the next single upload to the logo and 1 to the background; it is read only while
     * maxImgCount is 1.
     */
    private int flag;
    private CompanySalaryDialog dialog;
    /**
     * Set only when the user picks a nature; until then the saved qyxz already in companyModel is
     * what gets submitted.
     */
    private CompanyInfoModel.NatureBean natureBean;
    /**
     * Set only when the user picks an industry; until then the saved industry id in companyModel
     * is submitted.
     */
    private CompanyInfoModel.IndustryBean industryBean;
    /**
     * Region ids sent on save; they start from the saved profile and are replaced by a city pick.
     */
    private int province;
    private int city;
    private int region;
    /**
     * Scale text sent on save, from the saved profile or the scale wheel.
     */
    private String scale;
    /**
     * Comma-joined topics from the last welfare dialog choice; null until a choice is made, in
     * which case the saved welfare string is kept.
     */
    private String welfareIds;
    /**
     * Comma-joined gallery paths; an empty string while a round of uploads is unfinished.
     */
    private String upPicUrl;
    /**
     * Holds every value that isChecked submits; setCompanyData and the upload replies write into
     * it.
     */
    private CompanyModel companyModel;
    /**
     * Server path of the background image, sent as is on save; the background field shows the same
     * text.
     */
    private String backgroundurl;
    private Gson gson = new Gson();
    /**
     * Paths gathered in the current gallery round: remote ones at once, uploaded ones in the order
     * their replies arrive.
     */
    private List<String> pics = new ArrayList<>();
    /**
     * Replies the uploads in flight (gallery, logo or background) still owe.
     */
    private int uploading;
    /**
     * The gallery changed while uploads were in flight; it is sent once their last reply is in.
     */
    private boolean reupload;
    /**
     * All welfare options from the info load, handed to the welfare dialog.
     */
    private List<String> welfare;
    private CompanyWelareAdapter adapter;
    private List<CompanyInfoModel.NatureBean> natureBeans;
    private List<CompanyInfoModel.IndustryBean> industryBeans;
    private List<String> scaleBeans;
    private List<CompanyCityModel.DataBean> cityModels;
    /**
     * Saved welfare tags, each built marked true, shown in recycleView01.
     */
    private List<WelfareModel> welfareModels = new ArrayList<>();

    /**
     * Reapplies the immersive status bar with this color each time the screen comes back to the
     * front.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    @Override
    protected void initEvent(ActCompanyInformationBinding binding)
    {
        // Kept for every other method; all view access below goes through it.
        this.binding = binding;
        setListener();
    }

    @Override
    protected int getViewId()
    {
        return R.layout.act_company_information;
    }

    private void setListener()
    {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("企业信息");
        // The gallery adapter must exist before any result comes in, because onActivityResult and
        // setCompanyData write into selImageList.
        initWidget();
        initImagePicker();
        binding.title.setClick(view ->
        {
            switch (view.getId())
            {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        binding.setClick(view ->
        {
            switch (view.getId())
            {
                case R.id.logo:
                    // A limit of 1 marks the next picker result as a single image, and flag 0
                    // routes its upload reply to the logo.
                    maxImgCount = 1;
                    flag = 0;
                    takePhotoV2();
                    break;

                case R.id.background_logo:
                    // Same single-image mode, with flag 1 routing the upload reply to the
                    // background field.
                    maxImgCount = 1;
                    flag = 1;
                    takePhotoV2();
                    break;

                case R.id.company_nature:
                    showCompanyNature(view);
                    break;

                case R.id.company_rank:
                    showCompanyRank(view);
                    break;

                case R.id.city_address:
                    showCitys(view);
                    break;
                case R.id.fuli:
                    showProductDialog();
                    break;

                case R.id.scale:
                    showCompanyScale(view);
                    break;

                case R.id.submit:
                    // Validates and submits; the first missing required field stops it with a
                    // message.
                    isChecked();
                    break;
            }
        });
        // The two loads answer through onLoadCompanyInfoComplete and onLoadCompanyCityComplete;
        // the wheels stay closed until their lists arrive.
        presenter = new CompanyPresenter(this);
        presenter.loadCompanyInfoModel();
        presenter.loadCompanyCityModel();
        companyModel = new CompanyModel();
        initLinearManager();
    }

    private void initWidget()
    {
        selImageList = new ArrayList<>();
        // The adapter gets the starting limit of 8 and the same list object that later code clears
        // and refills.
        adapterV2 = new ImagePickerV2Adapter(this, selImageList, maxImgCount);
        adapterV2.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapterV2);
    }

    private void initImagePicker()
    {
        // ImagePicker is a shared singleton, so these settings hold for every later launch; only
        // the selection limit is set again before each one.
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
     * Offers camera or album for one picture (logo or background) and starts the picker with the
     * limit the caller set.
     */
    private void takePhotoV2()
    {
        final List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new SelectDialog.SelectDialogListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position 0 opens the camera at once and 1 opens the album grid; both return to
                // onActivityResult with REQUEST_CODE_SELECT.
                switch (position)
                {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount);
                        Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                        break;
                    default:
                        Intent intentPreview = new Intent(ActCompanyInformationAct.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
                        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        }, list);
    }

    /**
     * Builds the chooser dialog and shows it only while the activity is not finishing; it is
     * returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> strings)
    {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, strings);
        if (!this.isFinishing())
        {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back with RESULT_CODE_ITEMS and preview results with
        // RESULT_CODE_BACK; any other result code, such as a cancel, changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS)
        {
            if (data != null && requestCode == REQUEST_CODE_SELECT)
            {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null)
                {
                    // maxImgCount is still what the last launch set: 1 means a logo or background,
                    // so only the first item is uploaded.
                    if (maxImgCount == 1)
                    {
                        upAvatar(new File(images.get(0).path));
                    } else
                    {
                        // New picks are appended, then uploadPic starts a full round over the
                        // whole gallery, sending earlier local files again as well.
                        selImageList.addAll(images);
                        adapterV2.setImages(selImageList);
                        uploadPic();
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK)
        {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW)
            {
                // The preview hands back the list left after any deletions, so it replaces the
                // gallery instead of adding to it.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null)
                {
                    if (maxImgCount == 1)
                    {
                        upAvatar(new File(images.get(0).path));
                    } else
                    {
                        selImageList.clear();
                        selImageList.addAll(images);
                        adapterV2.setImages(selImageList);
                        uploadPic();
                    }
                }
            }
        }
    }

    /**
     * Shows the saved gallery by copying images into selImageList; clearing and refilling reuses
     * the list object that was handed to the adapter.
     */
    private void setCompanyEnvironment()
    {
        selImageList.clear();
        selImageList.addAll(images);
        adapterV2.setImages(selImageList);
    }

    /**
     * Sends one file as a multipart part named file, next to an empty type part. Each call raises
     * uploading by one, matched by one decrement in onLoadUpLoadPicComplete or onLoadFailComplete.
     */
    private void upAvatar(File file)
    {
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "");

        // The loading dialog is dismissed on each reply, success or failure alike.
        shapeLoadingDialog.show();
        uploading++;
        presenter.loadUpLoadPicModel(type, body);
    }


    @Override
    public void onItemClick(View view, int position)
    {
        // Resetting the limit to 8 makes the next picker result count as gallery pictures rather
        // than a logo or background.
        maxImgCount = 8;
        switch (position)
        {
            case IMAGE_ITEM_ADD:
                List<String> namels = new ArrayList<>();
                namels.add("拍照");
                namels.add("相册");
                showDialog(new SelectDialog.SelectDialogListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        switch (position)
                        {
                            case 0: // 直接调起相机
                                // Only the free slots may be picked: with 3 pictures present the
                                // picker allows 8 - 3 = 5.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(ActCompanyInformationAct.this, ImageGridActivity.class);
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(ActCompanyInformationAct.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, namels);
                break;

            default:
                //打开预览
                Intent intentPreview = new Intent(ActCompanyInformationAct.this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapterV2.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Opens the welfare chooser pinned to the bottom at full width, seeded with all options and
     * the tags now shown; a tap while it is already open does nothing.
     */
    private void showProductDialog()
    {
        if (dialog != null)
        {
            if (dialog.isShowing())
                return;
        }
        dialog = new CompanySalaryDialog(mContext, welfare, adapter.getData());
        //设置触摸弹窗外关闭窗口 true 可以关闭
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        // The listener is set after show; the choice returns through onItemClick(List).
        dialog.setListener(ActCompanyInformationAct.this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 保证弹窗可以水平满屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Takes the chosen welfare tags, shows them and joins their topics with commas: picking A then
     * B gives "A,B". An empty choice leaves welfareIds as it was.
     */
    @Override
    public void onItemClick(List<WelfareModel> list)
    {
        binding.recycleView01.setVisibility(View.VISIBLE);
        adapter.setData(list);
        for (int i = 0; i < list.size(); i++)
        {
            if (i == 0)
            {
                welfareIds = list.get(i).getTopic();
            } else
            {
                welfareIds += "," + list.get(i).getTopic();
            }
        }
    }

    /**
     * Upload replies land here whatever they were for; maxImgCount and flag, as last set, decide
     * where a reply goes.
     */
    @Override
    public void onLoadUpLoadPicComplete(BaseModel<PicModel> model)
    {
        shapeLoadingDialog.dismiss();
        uploading--;
        if (reupload)
        {
            // A reply sent before the gallery changed is dropped.
            if (uploading == 0)
            {
                reupload = false;
                uploadPic();
            }
            return;
        }
        if (model.getSuccess() == 1)
        {
            // With a limit of 1 the reply belongs to a logo or background pick.
            if (maxImgCount == 1)
            {
                if (flag == 0)
                {
                    // The full address from getAbspic is shown, while the shorter pic path is what
                    // gets saved.
                    Glide.with(mContext).load(model.getData().getAbspic()).into(binding.logo);
                    companyModel.setPic(model.getData().getPic());


                } else if (flag == 1)
                {
                    backgroundurl = model.getData().getPic();
                    binding.backgroundLogo.setText(model.getData().getPic());
                }
            } else
            {
                // Paths join in reply order, not grid order. Example: 3 tiles, one already remote:
                // pics holds that URL from uploadPic, and the two replies bring it to 3, which
                // triggers the join.
                pics.add(model.getData().getPic());
                if (selImageList.size() == pics.size())
                {
                    for (int i = 0; i < selImageList.size(); i++)
                    {
                        if (i == 0)
                        {
                            upPicUrl = pics.get(i);
                        } else
                        {
                            upPicUrl += "," + pics.get(i);
                        }
                    }
                }
                // Called on each response of the current round. Before the last one it stores the
                // previously joined value.
                companyModel.setUpPicUrl(upPicUrl);
            }
        }
    }

    /**
     * On success opens the company home page with id 0 and closes this screen; otherwise shows the
     * server's message and stays open.
     */
    @Override
    public void onLoadCompanyComplete(BaseModel model)
    {
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1)
        {
            T.showShort(mContext, "保存成功");
            gotoNewAtyId(0);
            finish();
        } else
        {
            T.showShort(mContext, model.getMsg());
        }

    }

    /**
     * Starts the company home page, passing the given id under the key "id".
     */
    public void gotoNewAtyId(int id)
    {
        Intent intent = new Intent(mContext, ActCompanyHomePageAct.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }


    /**
     * Keeps the option lists for the wheels and the welfare dialog, then fills the form when a
     * saved profile is present.
     */
    @Override
    public void onLoadCompanyInfoComplete(BaseModel<CompanyInfoModel> model)
    {
        if (model.getSuccess() == 1)
        {
            natureBeans = model.getData().getNature();
            industryBeans = model.getData().getIndustry();
            scaleBeans = model.getData().getScale();
            welfare = model.getData().getWelfare();
            CompanyInfoModel.DataBean dataBean = model.getData().getData();
            if (dataBean != null)
            {
                setCompanyData(dataBean);
            }
        }
    }

    /**
     * Copies a saved profile into both the views and companyModel, so an untouched form submits
     * the saved values.
     */
    private void setCompanyData(CompanyInfoModel.DataBean dataBean)
    {
        String pic = dataBean.getPic();
        if (!StringUtil.isEmpty(pic))
        {
            companyModel.setPic(pic);
            Picasso.with(mContext).load(pic).into(binding.logo);
        }

        String topic = dataBean.getTopic();
        binding.editor.setText(topic);
        companyModel.setCompanyName(topic);

        String subtopic = dataBean.getSubtopic();
        binding.editorShort.setText(subtopic);
        companyModel.setCompanyShortName(subtopic);

        int qyxz = dataBean.getQyxz();
        String qyxzname = dataBean.getQyxzname();
        companyModel.setQyxz(qyxz);
        // The name is shown while the id goes into companyModel; a later nature pick replaces that
        // id in isChecked.
        binding.companyNatureText.setText(qyxzname);

        int industry = dataBean.getIndustry();
        String industryname = dataBean.getIndustryname();
        binding.companyRankText.setText(industryname);
        companyModel.setIndustry(industry);

        scale = dataBean.getScale();
        binding.scaleText.setText(scale);
        companyModel.setScale(scale);

        String username = dataBean.getUsername();
        binding.contactName.setText(username);
        companyModel.setUsername(username);

        String phone = dataBean.getPhone();
        binding.phone.setText(phone);
        companyModel.setPhone(phone);

        String email = dataBean.getEmail();
        binding.email.setText(email);
        companyModel.setEmail(email);

        String pagehome = dataBean.getPagehome();
        binding.pagehome.setText(pagehome);
        companyModel.setPagehome(pagehome);

        String pname = dataBean.getPname();
        String cname = dataBean.getCname();
        String rname = dataBean.getRname();

        // The city text is set only when all three names exist; if it stays empty, isChecked asks
        // for a city even though the ids are copied below.
        if (!StringUtil.isEmpty(pname) && !StringUtil.isEmpty(cname) && !StringUtil.isEmpty(rname))
        {
            binding.cityAddressText.setText(pname + "-" + cname + "-" + rname);
        }

        province = dataBean.getProvince(); //省
        city = dataBean.getCity();  //市
        region = dataBean.getRegion(); //区

        companyModel.setProvince(province);
        companyModel.setCity(city);
        companyModel.setRegion(region);

        String address = dataBean.getAddress();
        binding.companyDetail.setText(address);
        companyModel.setAddress(address);

        String intro = dataBean.getIntro();
        binding.introduce.setText(intro);
        companyModel.setIntroduce(intro);

        backgroundurl = dataBean.getBackground();

        if (!StringUtil.isEmpty(backgroundurl))
        {
            binding.backgroundLogo.setText(backgroundurl);
        }
        String welfare = dataBean.getWelfare();
        companyModel.setWelfareIds(welfare);
        welfareModels.clear();
        // A saved string such as "a,b" becomes two tags; an empty one gives none and hides the
        // list.
        String[] welfares = StringUtil.isEmpty(welfare) ? new String[0] : welfare.split(",");
        for (int i = 0; i < welfares.length; i++)
        {
            welfareModels.add(new WelfareModel(welfares[i], true));
        }

        if (welfareModels.size() > 0)
        {
            binding.recycleView01.setVisibility(View.VISIBLE);
            adapter.setData(welfareModels);
        } else
        {
            binding.recycleView01.setVisibility(View.GONE);
        }

        List<String> piclist = dataBean.getPiclist();
        // No saved pictures leaves the gallery empty and upPicUrl unset.
        if (piclist == null || piclist.size() == 0)
        {
            return;
        }
        // Both branches build the same result: one ImageItem per path and the paths joined with
        // commas, so [p1, p2] gives "p1,p2". Paths containing http are later kept by uploadPic
        // without a new upload.
        if (piclist.size() == 1)
        {
            images = new ArrayList<>();
            ImageItem item = new ImageItem();
            item.path = piclist.get(0);
            images.add(item);
            upPicUrl = piclist.get(0);
            companyModel.setUpPicUrl(upPicUrl);
            setCompanyEnvironment();
        } else
        {
            images = new ArrayList<>();
            for (int i = 0; i < piclist.size(); i++)
            {
                ImageItem item = new ImageItem();
                item.path = piclist.get(i);
                images.add(item);
                if (i == 0)
                {
                    upPicUrl = piclist.get(i);
                } else
                {
                    upPicUrl = upPicUrl + "," + piclist.get(i);
                }
            }
            companyModel.setUpPicUrl(upPicUrl);
            setCompanyEnvironment();
        }
    }

    @Override
    public void onLoadCompanyCityComplete(BaseModel<CompanyCityModel> model)
    {
        if (model.getSuccess() == 1)
        {
            // Keeps the three-level city tree that showCitys needs; on failure it stays null and
            // the city wheel never opens.
            cityModels = model.getData().getData();
        }
    }

    /**
     * Checks fields in screen order and stops at the first gap with a message; values that pass
     * are written into companyModel along the way, then the whole model is sent.
     */
    private void isChecked()
    {
        if (StringUtil.isEmpty(companyModel.getPic()))
        {
            T.showShort(mContext, "请上传公司LOGO");
            return;
        }

        // The full name is copied without an emptiness check.
        String name = binding.editor.getText().toString().trim();

        companyModel.setCompanyName(name);

        String shortName = binding.editorShort.getText().toString().trim();
        if (StringUtil.isEmpty(shortName))
        {
            T.showShort(mContext, "请输入公司简称");
            return;
        }
        companyModel.setCompanyShortName(shortName);

        // The check is on the shown text, which a saved profile also fills.
        if (StringUtil.isEmpty(binding.companyNatureText.getText().toString().trim()))
        {
            T.showShort(mContext, "请选择企业性质");
            return;
        }

        if (natureBean != null)
        {
            companyModel.setQyxz(natureBean.getId());
        }

        if (StringUtil.isEmpty(binding.companyRankText.getText().toString().trim()))
        {
            T.showShort(mContext, "请选择公司行业");
            return;
        }

        if (industryBean != null)
        {
            companyModel.setIndustry(industryBean.getId());
        }

        if (StringUtil.isEmpty(binding.scaleText.getText().toString().trim()))
        {
            T.showShort(mContext, "请选择公司规模");
            return;
        }
        companyModel.setScale(scale);

        // Without a new welfare choice the saved string from setCompanyData stays in the model.
        if (!StringUtil.isEmpty(welfareIds))
        {
            companyModel.setWelfareIds(welfareIds);
        }

        String contactName = binding.contactName.getText().toString().trim();
        if (StringUtil.isEmpty(contactName))
        {
            T.showShort(mContext, "请填写联系人姓名");
            return;
        }
        companyModel.setUsername(contactName);

        String phone = binding.phone.getText().toString().trim();
        if (StringUtil.isEmpty(phone))
        {
            T.showShort(mContext, "请填写联系电话");
            return;
        }
        companyModel.setPhone(phone);

        String email = binding.email.getText().toString().trim();
        // Email and home page are optional; an emptied field keeps the earlier value in the model
        // instead of clearing it.
        if (!StringUtil.isEmpty(email))
        {
            companyModel.setEmail(email);
        }

        String pagehome = binding.pagehome.getText().toString().trim();
        if (!StringUtil.isEmpty(pagehome))
        {
            companyModel.setPagehome(pagehome);
        }

        if (StringUtil.isEmpty(binding.cityAddressText.getText().toString().trim()))
        {
            T.showShort(mContext, "请选择城市");
            return;
        }

        companyModel.setProvince(province);
        companyModel.setCity(city);
        companyModel.setRegion(region);

        String address = binding.companyDetail.getText().toString().trim();
        if (StringUtil.isEmpty(address))
        {
            T.showShort(mContext, "请填写详细地址");
            return;
        }
        companyModel.setAddress(address);

        String introduce = binding.introduce.getText().toString().trim();
        if (StringUtil.isEmpty(introduce))
        {
            T.showShort(mContext, "请填写公司简介");
            return;
        }
        companyModel.setIntroduce(introduce);


        // An empty upPicUrl is not copied, but uploadPic already wrote the empty value to the
        // model when its round began.
        if (!StringUtil.isEmpty(upPicUrl))
        {
            companyModel.setUpPicUrl(upPicUrl);
        }

        // The loading dialog closes in onLoadCompanyComplete; the industry id is sent as text.
        shapeLoadingDialog.show();
        presenter.loadCompanyModel(companyModel.getPic(), companyModel.getCompanyName(),
                backgroundurl, companyModel.getQyxz(), companyModel.getScale(),
                companyModel.getWelfareIds(), companyModel.getUsername(),
                companyModel.getPhone(), companyModel.getEmail(),
                companyModel.getIndustry() + "", companyModel.getPagehome(),
                companyModel.getProvince(), companyModel.getCity(),
                companyModel.getRegion(), companyModel.getAddress(),
                companyModel.getIntroduce(), companyModel.getUpPicUrl(), companyModel.getCompanyShortName());


    }

    /**
     * Does nothing until the info load has supplied the list. Only the first wheel is filled, and
     * its pick sets natureBean and the shown text.
     */
    private void showCompanyNature(View view)
    {
        if (natureBeans == null)
        {
            return;
        }
        Wheel3Popwindow popWindow = new Wheel3Popwindow(this);
        popWindow.setParentAdapter(new CompanyInfoAdapter<>(this, natureBeans))
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popWindow.setShowAll(0);
        popWindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<CompanyInfoModel.NatureBean, CompanyInfoModel.NatureBean, CompanyInfoModel.NatureBean>()
        {
            @Override
            public void onClick(CompanyInfoModel.NatureBean parent, CompanyInfoModel.NatureBean children, CompanyInfoModel.NatureBean sun)
            {
                natureBean = parent;
                binding.companyNatureText.setText(parent.getTopic());
            }
        });
    }

    /**
     * Same pattern for industry: waits for the list, fills one wheel, and a pick sets industryBean
     * and the shown text.
     */
    private void showCompanyRank(View view)
    {
        if (industryBeans == null)
        {
            return;
        }
        Wheel3Popwindow popWindow = new Wheel3Popwindow(this);
        popWindow.setParentAdapter(new CompanyRankAdapter<>(this, industryBeans))
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popWindow.setShowAll(0);
        popWindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<CompanyInfoModel.IndustryBean, CompanyInfoModel.IndustryBean, CompanyInfoModel.IndustryBean>()
        {
            @Override
            public void onClick(CompanyInfoModel.IndustryBean parent, CompanyInfoModel.IndustryBean children, CompanyInfoModel.IndustryBean sun)
            {
                industryBean = parent;
                binding.companyRankText.setText(parent.getTopic());
            }
        });
    }

    /**
     * Waits on industryBeans, which comes in the same reply as scaleBeans; the chosen string goes
     * straight into scale.
     */
    private void showCompanyScale(View view)
    {
        if (industryBeans == null)
        {
            return;
        }
        Wheel3Popwindow popWindow = new Wheel3Popwindow(this);
        popWindow.setParentAdapter(new CompanyScaleAdapter<>(this, scaleBeans))
                .setChildrenAdapter(null)
                .setSunAdapter(null);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popWindow.setShowAll(0);
        popWindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<String, String, String>()
        {
            @Override
            public void onClick(String parent, String children, String sun)
            {
                scale = parent;
                binding.scaleText.setText(parent);
            }
        });
    }

    /**
     * Fills three wheels from the city tree; the second and third start from the first province
     * and its first city, so those must have children. A pick stores all three ids and shows
     * "province-city-region".
     */
    private void showCitys(View view)
    {
        if (cityModels == null || cityModels.size() == 0)
        {
            return;
        }
        Wheel3Popwindow popWindow = new Wheel3Popwindow(this);
        popWindow.setShowAll(0);
        CityModelAdapter<CompanyCityModel.DataBean> parentView = new CityModelAdapter<>(this, cityModels);
        CityModelAdapter<CompanyCityModel.DataBean> childrenView = new CityModelAdapter<>(this, cityModels.get(0).getChilds());
        CityModelAdapter<CompanyCityModel.DataBean> sunView = new CityModelAdapter<>(this, cityModels.get(0).getChilds().get(0).getChilds());

        popWindow.setParentAdapter(parentView)
                .setChildrenAdapter(childrenView)
                .setSunAdapter(sunView);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popWindow.setBirthdayListener(new Wheel3Popwindow.OnBirthListener<CompanyCityModel.DataBean, CompanyCityModel.DataBean, CompanyCityModel.DataBean>()
        {
            @Override
            public void onClick(CompanyCityModel.DataBean parent, CompanyCityModel.DataBean children, CompanyCityModel.DataBean sun)
            {
                province = parent.getId();
                city = children.getId();
                region = sun.getId();
                binding.cityAddressText.setText(parent.getName() + "-" + children.getName() + "-" + sun.getName());
            }
        });
    }

    /**
     * Sets up the welfare tag list; tapping a tag passes its position to selectPos.
     */
    private void initLinearManager()
    {
        adapter = new CompanyWelareAdapter(mContext);
        binding.recycleView01.setAdapter(adapter);
        adapter.setmAutoMoveRecycleView(binding.recycleView01);
        adapter.setListener(new CompanyWelareAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(WelfareModel model, int position)
            {
                adapter.selectPos(position);
            }
        });

    }

    /**
     * Starts a gallery round: resets the gathered paths and upPicUrl, also in the model, so a save
     * mid-round sends an empty value, then keeps remote paths and uploads each local file. While
     * replies are still owed it only sets reupload, and the round begins after the last one.
     */
    private void uploadPic()
    {
        pics.clear();
        upPicUrl = "";
        companyModel.setUpPicUrl(upPicUrl);
        if (uploading > 0)
        {
            reupload = true;
            return;
        }
        for (int i = 0; i < selImageList.size(); i++)
        {
            String path = selImageList.get(i).path;
            // A path containing http is already on the server, so it is added without an upload.
            if (path.contains("http"))
            {
                pics.add(path);
                // When every picture is remote the join happens here, since no reply will come.
                if (selImageList.size() == pics.size())
                {
                    for (int j = 0; j < selImageList.size(); j++)
                    {
                        if (j == 0)
                        {
                            upPicUrl = pics.get(j);
                        } else
                        {
                            upPicUrl += "," + pics.get(j);
                        }
                    }
                }
                companyModel.setUpPicUrl(upPicUrl);
            } else
            {
                upAvatar(new File(selImageList.get(i).path));
            }

        }
    }

    /**
     * Counts a failure like a reply, so a waiting reupload still starts once nothing is owed.
     */
    @Override
    public void onLoadFailComplete()
    {
        // Shared with the other requests, so while uploads are owed this failure is taken as one of
        // theirs (the save does not wait for them).
        if (uploading > 0)
        {
            uploading--;
            if (reupload && uploading == 0)
            {
                reupload = false;
                uploadPic();
            }
        }
    }
}
