/*
 * Shows a paged list of interview invitations with pull-down refresh and pull-up load-more. Setup
 * builds the title bar, creates the presenter and requests page 1, then attaches the adapter and
 * configures the refresh frame. The presenter answers through onLoadInviteComplete or
 * onLoadFailComplete; both hide the loading overlay and keep the shared page counter in step with
 * what was really loaded. Refresh resets page to 1 and replaces the list, while load-more advances
 * page and appends. Tapping an item opens the detail screen for that invitation's id.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.InviteContact;
import com.nornevel.juduo.databinding.ActMianShiInviteBinding;
import com.nornevel.juduo.feature.adapter.MianShiInviteAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.InviteModel;
import com.nornevel.juduo.presenter.InvitePresenter;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler;
import com.nornevel.juduo.widget.refresh.PtrDefaultHandler2;
import com.nornevel.juduo.widget.refresh.PtrFrameLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import java.util.List;

public class ActMianShiInviteAct extends BaseActivity<ActMianShiInviteBinding> implements MianShiInviteAdapter.OnItemClickListener, InviteContact.View {

    private InviteContact.Presenter presenter;
    MianShiInviteAdapter adapter;
    /**
     * Page number of the latest request: refresh sets it to 1 and load-more increments it, and the
     * handlers step it back when a later page comes back empty or fails.
     */
    int page = 1;
    ActMianShiInviteBinding binding;

    @Override
    protected void initEvent(ActMianShiInviteBinding binding) {
        this.binding = binding;
        initViewController(binding.listView);
        // The overlay stays up until one of the presenter callbacks calls showLoading(false, ...).
        showLoading(true, "加载中...");
        setListener();
    }



    protected int setRefreshBackground() {
        return mContext.getResources().getColor(R.color.white);
    }

    protected int setRefreshTextColor() {
        return mContext.getResources().getColor(R.color.font_black_6);
    }

    protected PtrFrameLayout.Mode setMoth() {
        return PtrFrameLayout.Mode.BOTH;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("面试邀请");
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                default:
                    break;
            }
        });

        // The presenter gets this activity as its view, so results come back through the
        // InviteContact.View callbacks below.
        presenter = new InvitePresenter(this);
       presenter.loadInviteModel(page);

        adapter = new MianShiInviteAdapter(mContext, null);
        binding.listView.setAdapter(adapter);


                adapter.setListener(this);




        setRefresh();

    }






    @Override
    public void onItemClick(InviteModel.ListsBean bean) {
        gotoNewAtyId(ActMianShiDetailAct.class,bean.getId());
    }

    @Override
    public void onLoadInviteComplete(BaseModel<InviteModel> models) {
        showLoading(false,  "加载中...");
        // On a failed response only a page above 1 is stepped back, so the next load-more asks for
        // the same page again; for example, page 3 failing leaves page at 2 and the next load-more
        // requests 3 once more.
        if(models.getSuccess()==1){
            if(page==1){
                List<InviteModel.ListsBean> list = models.getData().getLists();
                // An empty or null first page shows the empty-state view. An empty later page shows
                // a toast, steps page back and keeps the items already loaded.
                if(list==null||list.size()==0){
                    showEmpty(true,"暂无相关内容", R.mipmap.neirong,null);
                    return;
                }
                // The first page replaces whatever the adapter held, which is how a refresh drops
                // earlier pages.
                adapter.setItems(list);
            }else{
                List<InviteModel.ListsBean> list = models.getData().getLists();
                if(list==null||list.size()==0){
                    T.showShort(mContext,"无更多内容");
                    page -= 1;
                    return;
                }
                // Later pages are appended after the items already shown.
                adapter.addItem(list);
            }
        }else if(page>1){
            page -= 1;
        }
    }

    @Override
    public void onLoadFailComplete() {
        showLoading(false,  "加载中...");
        // Same rollback as a failed response; page 1 is never decremented, so page stays at 1 or
        // above.
        if(page>1){
            page -= 1;
        }
    }
    private void setRefresh() {
        binding.rotateHeaderWebViewFrame.setLastUpdateTimeRelateObject(this);
        binding.rotateHeaderWebViewFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The footer is closed before the request is sent, so it does not wait for the
                // response.
                binding.rotateHeaderWebViewFrame.refreshComplete();
                onLoadMore();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is judged from the scroll view inside the frame, not the content view
                // passed in, so the list refreshes only when that scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, binding.scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                frame.refreshComplete();
                onRefresh();
            }
        });
        // Resistance 1.7 makes the header move slower than the finger, and the 1.2 ratio means it
        // must be pulled past 1.2 times its height before release triggers a refresh.
        binding.rotateHeaderWebViewFrame.setResistance(1.7f);
        binding.rotateHeaderWebViewFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.rotateHeaderWebViewFrame.setDurationToClose(200);
        binding.rotateHeaderWebViewFrame.setDurationToCloseHeader(1000);
        binding.rotateHeaderWebViewFrame.setPullToRefresh(false);
        binding.rotateHeaderWebViewFrame.setKeepHeaderWhenRefresh(true);

        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.root.setBackgroundColor(setRefreshBackground());
        binding.rotateHeaderWebViewFrame.mPtrClassicFooter.footer.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mTitleTextView.setTextColor(setRefreshTextColor());
        binding.rotateHeaderWebViewFrame.mPtrClassicHeader.mLastUpdateTextView.setTextColor(setRefreshTextColor());

        // setMoth returns BOTH, so pull-down refresh and load-more are both enabled on this frame.
        binding.rotateHeaderWebViewFrame.setMode(setMoth());
    }

    protected void onRefresh() {
        // Reset to the first page so the response handler replaces rather than appends.
        page = 1;
        getList();
    }

    protected void onLoadMore() {
        // Incremented before the request; the response handlers undo this when that page is empty
        // or fails.
        page += 1;
        getList();
    }

    private void getList() {
        presenter.loadInviteModel(page);
    }

    @Override
    protected int getViewId() {
        return R.layout.act_mian_shi_invite;
    }

}
