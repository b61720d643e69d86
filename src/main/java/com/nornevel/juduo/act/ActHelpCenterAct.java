/*
 * Help screen that lists help entries loaded by the presenter and links to the suggestion screen.
 * A loading indicator is shown on start and hidden when the list reply arrives, whether or not the
 * reply succeeded. On success the adapter's items are replaced with the returned list.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.HelpCenterContact;
import com.nornevel.juduo.databinding.ActHelpCenterBinding;
import com.nornevel.juduo.feature.adapter.HelpCenterAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HelpCenterModel;
import com.nornevel.juduo.presenter.HelpCenterPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.ArrayList;
import java.util.List;

public class ActHelpCenterAct extends BaseActivity<ActHelpCenterBinding> implements HelpCenterContact.View {
    ActHelpCenterBinding binding;
    private HelpCenterContact.Presenter presenter;
    HelpCenterAdapter adapter;
    /**
     * Empty list given to the adapter at start; a successful reply replaces the items through
     * setItems.
     */
    private List<HelpCenterModel.ListsBean> arrs = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.act_help_center;
    }

    @Override
    protected void initEvent(ActHelpCenterBinding binding) {
        this.binding = binding;
        // The loading view is tied to rootCl before showLoading is called.
        initViewController(binding.rootCl);
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.title.setText("帮助与反馈");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(view ->
                {
                    if (view.getId() == R.id.ic_back) {
                        finish();
                    }
                }
        );
        adapter = new HelpCenterAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        presenter = new HelpCenterPresenter(this);
        presenter.loadHelpCenterModel();
        binding.setClick(view -> {
            int id = view.getId();
            if (id == R.id.suggest) {
                gotoNewAty(ActSuggetCommentAct.class);
            }
        });
    }

    @Override
    public void onLoadFailComplete() {
    }

    @Override
    public void onLoadHelpCenterComplete(BaseModel<HelpCenterModel> model) {
        // The loading indicator is hidden before the success check; on failure the list stays
        // empty.
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            List<HelpCenterModel.ListsBean> lists = model.getData().getLists();
            adapter.setItems(lists);
        }
    }
}
