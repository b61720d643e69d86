/*
 * Shows one points-exchange product and exchanges it. The product is loaded by the "id" extra, and
 * the "title" extra is used as the screen title. The presenter's detail reply fills the picture,
 * topic, price and intro. Tapping exchange opens a dialog that collects name, phone and address,
 * and its callback sends the convert request. On success the success screen opens and this one
 * closes; otherwise the server message is shown.
 */
package com.nornevel.juduo.act;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.ScoreExchangeDetailContact;
import com.nornevel.juduo.databinding.ActScoreExchangeDetailBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.ExchangeInfoModel;
import com.nornevel.juduo.model.ProductDetailModel;
import com.nornevel.juduo.presenter.ScoreExchangeDetailPresenter;
import com.nornevel.juduo.widget.dialog.WriterInfoDialog;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class ActScoreExchangeDetailAct extends BaseActivity<ActScoreExchangeDetailBinding> implements ScoreExchangeDetailContact.View, WriterInfoDialog.OnItemClickListener {
    ActScoreExchangeDetailBinding binding;
    ScoreExchangeDetailContact.Presenter presenter;
    /**
     * Product id from the intent, 0 when absent. It is used for both the detail load and the
     * convert request.
     */
    int id;
    private WriterInfoDialog dialog;
    private Gson gson = new Gson();
    String title;
    /**
     * Filled by the dialog callback just before submitExchangeRecord reads it.
     */
    private ExchangeInfoModel exchangeInfoModel;

    @Override
    protected int getViewId() {
        return R.layout.act_score_exchange_detail;
    }

    @Override
    protected void initEvent(ActScoreExchangeDetailBinding binding) {
        this.binding = binding;

        initViewController(binding.root);
        // The loading state stays on until onLoadScoreExchangeDetailComplete turns it off.
        showLoading(true, "加载中...");
        setListener();
    }

    private void setListener() {
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText(title);
        binding.title.setClick(view -> {
            if (view.getId() == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(view -> {
            if (view.getId() == R.id.exchange) {
                showProductDialog();
            }
        });

        presenter = new ScoreExchangeDetailPresenter(this);
        // 加载数据
        presenter.loadScoreExchangeDetailModel(id);
    }


    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    @Override
    public void onLoadScoreExchangeDetailComplete(BaseModel<ProductDetailModel> model) {
        showLoading(false, "加载中...");
        // An unsuccessful reply leaves the fields empty with the loading state turned off.
        if (model.getSuccess() == 1) {
            ProductDetailModel.DataBean data = model.getData().getData();
            // Picasso rejects an empty path, so the image load is skipped when there is no picture
            // URL.
            if (!StringUtil.isEmpty(data.getPic())) {
                Picasso.with(mContext).load(data.getPic()).into(binding.image);
            }
            binding.topic.setText(data.getTopic());
            binding.score.setText(data.getPrice());
            binding.introduce.setText(data.getIntro());
        }
    }

    /**
     * A failed request changes nothing on screen; the loading state and any open progress dialog
     * stay as they are.
     */
    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadConvertComplete(BaseModel model) {
        // Closes the progress dialog opened in submitExchangeRecord.
        shapeLoadingDialog.dismiss();
        if (model.getSuccess() == 1) {
            gotoNewAty(ActOrderExchangeSuccessAct.class);
            finish();
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    private void showProductDialog() {
        // Stops a second dialog from opening while one is already showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new WriterInfoDialog(mContext);
        // 点击空白是否消失
        dialog.setCanceledOnTouchOutside(true);
        //点击返回键是否消失
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        // 设置对话框大小
        Window window = dialog.getWindow();
        // Set after show(): centred, full width, with the height wrapping its content.
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemOptionClick(ExchangeInfoModel model) {
        // The entered details are stored and then submitted immediately.
        this.exchangeInfoModel = model;

        submitExchangeRecord();
    }

    private void submitExchangeRecord() {
        // The progress dialog stays up until onLoadConvertComplete dismisses it.
        shapeLoadingDialog.show();
        presenter.loadDoConvertModel(id, exchangeInfoModel.getUserName(), exchangeInfoModel.getUserPhone(), exchangeInfoModel.getUserAddress());
    }
}
