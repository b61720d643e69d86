/*
 * Lists job positions with a live keyword search; tapping a row opens a detail screen for that
 * position. setListener creates the presenter and requests the list with type 2 and the keyword.
 * The keyword is null for the first request. Each change in the search box stores the editor text
 * and requests again. onLoadAddQiuZhiComplete hides the loading view and either fills the adapter
 * or shows the empty view. The dialog methods post a choice through EventBus and close the screen
 * when a ZhiOptionDialog reports a selection.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AddQiuZhiYiXiangContact;
import com.nornevel.juduo.databinding.ActAllZhiWeiBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.OptionV2Adapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.model.ZhiWeiModel;
import com.nornevel.juduo.presenter.AddQiuZhiYiXiangPresenter;
import com.nornevel.juduo.widget.dialog.ZhiOptionDialog;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 全部职位
 * */
public class ActAllZhiWeiV2Act extends BaseActivity<ActAllZhiWeiBinding>
        implements OptionV2Adapter.OnItemClickListener,
        ZhiOptionDialog.OnItemClickListener,
        AddQiuZhiYiXiangContact.View {
    OptionV2Adapter adapter;
    ActAllZhiWeiBinding binding;
    /**
     * Backing list handed to the adapter; responses replace its items through adapter.setItems.
     */
    private List<OptionItemModel.PositionBean> arrs = new ArrayList<>();
    private AddQiuZhiYiXiangContact.Presenter presenter;
    /**
     * Search keyword: null for the first request, then the full editor text after each edit,
     * including an empty string once the box is cleared.
     */
    private String kwd;
    private ZhiOptionDialog dialog;
    private Gson gson = new Gson();


    @Override
    protected void initEvent(ActAllZhiWeiBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // Hidden in onLoadAddQiuZhiComplete, or in onLoadFailComplete if the request fails.
        showLoading(true,"加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true,R.color.font_black_6,this);
    }

    private void setListener() {
        binding.title.title.setText("全部职位");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view -> {
            switch (view.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        presenter = new AddQiuZhiYiXiangPresenter(this);
        // The first argument is 2 in every request this screen makes; only the keyword varies.
        presenter.loadAddQiuZhiModel(2,kwd);

        adapter = new OptionV2Adapter(mContext,arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        // Each text change triggers an immediate request, so every typed character causes its own
        // reload.
        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable e) {
                kwd = e.toString();
                getList();
            }
        });
    }

    @Override
    public void onItemClick(OptionItemModel.PositionBean bean) {
        // A tap goes straight to the detail screen rather than to a dialog.
        jumpActivity(bean);

    }

    private void jumpActivity(OptionItemModel.PositionBean bean) {
        Intent intent = new Intent(mContext,ActAllOptionV2DetailAct.class);
        // The whole bean is passed to ActAllOptionV2DetailAct under the key "bean".
        intent.putExtra("bean",bean);
        startActivity(intent);
    }

    private void showProductDialog(final OptionItemModel.PositionBean bean) {
        // Returns without doing anything while a dialog is open or when the bean is null, so at
        // most one dialog exists.
        if (dialog != null && dialog.isShowing()) return;
        if (bean ==null) return;
        dialog = new ZhiOptionDialog(mContext,bean);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setListener(this);
        Window window = dialog.getWindow();
        // The window sits at the right edge, takes its content width and the full height, and has
        // an empty bitmap drawable as its background.
        window.setGravity(Gravity.RIGHT);
        window.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onItemOptionClick(OptionItemModel.PositionBean bean) {
        // The dialog is closed first, then the choice is posted and the activity finishes.
        dialog.dismiss();
        kwd = bean.getTopic();

        ZhiWeiModel m = new ZhiWeiModel();
        m.setId(bean.getId());
        m.setName(bean.getTopic());

        // Code 1 carries a ZhiWeiModel built from the bean's id and topic.
        EventBus.getDefault().post(new EventMessage(1,m));
        finish();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_all_zhi_wei;
    }

    /**
     * On failure the dialog is dismissed and the loading view is hidden.
     */
    @Override
    public void onLoadFailComplete() {shapeLoadingDialog.dismiss();
        showLoading(false,"加载中...");
    }

    @Override
    public void onLoadEditComplete(BaseModel model) {

    }

    @Override
    public void onLoadAddQiuZhiComplete(BaseModel model) {
        // The loading view is hidden before the success check, so a failed response also removes
        // it.
        showLoading(false,"加载中...");

        if (model.getSuccess() == 1){
            // The untyped data goes out to JSON and back in, to turn it into an OptionItemModel.
            String s = gson.toJson(model.getData());
            OptionItemModel itemModel = gson.fromJson(s, OptionItemModel.class);
            // An empty position list shows the empty view; the adapter keeps its previous items.
            if (itemModel.getPosition().size()==0){
                showEmpty(true, "无相关职位", R.mipmap.neirong, null);
            }else {
                adapter.setItems(itemModel.getPosition());
            }
        }
    }

    /**
     * Shows the loading view and repeats the request with the current keyword.
     */
    private void getList() {
        showLoading(true,"加载中...");
        presenter.loadAddQiuZhiModel(2,kwd);
    }

    @Override
    public void onLoadGetResumeComplete(BaseModel<JianLiEditModel> jianLiEditModelBaseModel) {

    }
}
