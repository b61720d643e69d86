/*
 * Industry picker. It loads industries through the presenter with type 3 and the current keyword,
 * and every change in the editor reloads the list with the new text. Results are converted to
 * AllRankModel and shown by OptionAdapter; an empty list shows the empty view instead. Tapping an
 * industry posts an EventMessage with code 2 carrying its id and topic as a RankModel, then closes
 * the screen. The resume and edit callbacks from the shared contract are left empty.
 */
package com.nornevel.juduo.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AddQiuZhiYiXiangContact;
import com.nornevel.juduo.databinding.ActAllRankBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.OptionAdapter;
import com.nornevel.juduo.model.AllRankModel;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.RankModel;
import com.nornevel.juduo.presenter.AddQiuZhiYiXiangPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActAllRankAct extends BaseActivity<ActAllRankBinding> implements AddQiuZhiYiXiangContact.View, OptionAdapter.OnItemClickListener {
    ActAllRankBinding binding;
    private OptionAdapter adapter;
    private AddQiuZhiYiXiangContact.Presenter presenter;
    /**
     * Keyword is null until the first text change, so the initial request is sent with a null
     * keyword.
     */
    private String kwd;
    private List<AllRankModel.IndustryBean> arrs = new ArrayList<>();
    /**
     * Used to convert the untyped response data into AllRankModel.
     */
    private Gson gson = new Gson();

    @Override
    protected void initEvent(ActAllRankBinding binding) {
        this.binding = binding;
        initViewController(binding.root);
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);

    }

    private void setListener() {
        binding.title.title.setText("全部行业");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        adapter = new OptionAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(ActAllRankAct.this);
        presenter = new AddQiuZhiYiXiangPresenter(this);
        // Initial load with type 3 and no keyword.
        presenter.loadAddQiuZhiModel(3, kwd);
        EditText tv = (EditText) binding.editor;
        tv.addTextChangedListener(new TextWatcher() {
                                      @Override
                                      public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                                      }

                                      @Override
                                      public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                                      }

                                      @Override
                                      public void afterTextChanged(Editable editable) {
                                          // Each edit, even a single character, stores the full
                                          // text and sends a new request.
                                          kwd = editable.toString();
                                          getList();
                                      }
                                  }
        );
    }

    @Override
    protected int getViewId() {
        return R.layout.act_all_rank;
    }

    @Override
    public void onLoadAddQiuZhiComplete(BaseModel model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            // getData() is serialised back to JSON and parsed as AllRankModel, because this
            // BaseModel is not typed.
            AllRankModel addQiuZhiModel = gson.fromJson(gson.toJson(model.getData()), AllRankModel.class);
            // An empty industry list shows the empty view and leaves the adapter's current items
            // in place.
            if (addQiuZhiModel.getIndustry().size() == 0) {
                showEmpty(true, "无相关行业", R.mipmap.neirong, null);
            } else {
                adapter.setItems(addQiuZhiModel.getIndustry());
            }
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Dismisses the shared loading dialog when a request fails.
        shapeLoadingDialog.dismiss();
    }

    private void getList() {
        showLoading(true, "加载中...");
        presenter.loadAddQiuZhiModel(3, kwd);
    }

    @Override
    public void onItemClick(AllRankModel.IndustryBean bean) {
        RankModel model = new RankModel();
        model.setId(bean.getId());
        model.setName(bean.getTopic());
        // Receivers listening for code 2 get the chosen industry, with its topic as the name.
        EventBus.getDefault().post(new EventMessage(2, model));
        finish();
    }

    /**
     * Required by AddQiuZhiYiXiangContact.View but not used on this screen.
     */
    @Override
    public void onLoadGetResumeComplete(BaseModel<JianLiEditModel> model) {

    }

    @Override
    public void onLoadEditComplete(BaseModel model) {

    }
}
