/*
 * Plays a talk video alongside a web page, both fetched by id. initEvent shows a loading view,
 * reads the "id" and "title" extras, and calls setListener. setListener wires the back button and
 * asks XuanJiangHuiPresenter for the record. onLoadXuanJiangHuiComplete hides the loading view
 * and, on success, loads the web URL and sets up the player with the live URL. The lifecycle
 * overrides forward pause, resume, destroy and back presses to JZVideoPlayer, so playback follows
 * the activity.
 */
package com.nornevel.juduo.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.XuanJiangHuiContact;
import com.nornevel.juduo.databinding.ActVideoH5Binding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.VideoModel;
import com.nornevel.juduo.presenter.XuanJiangHuiPresenter;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

public class H5VideoAct extends BaseActivity<ActVideoH5Binding> implements XuanJiangHuiContact.View {

    ActVideoH5Binding binding;
    private String id;
    private String title;

    private XuanJiangHuiContact.Presenter presenter;


    @Override
    protected void initEvent(ActVideoH5Binding bind) {
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        binding = bind;
        initViewController(binding.root);
        showLoading(true,"加载中...");
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setListener();
    }

    public static void gotoH5(Context context, String title, String id) {
        Intent intent = new Intent(context, H5VideoAct.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void setListener() {
        binding.title.title.setText(title);
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            switch (v.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // The presenter is created only here, after id has been read from the intent, so the
        // request always carries the passed id.
        presenter = new XuanJiangHuiPresenter(this);
        presenter.loadXuanJiangHuiModel(id);

    }


    @Override
    public void onLoadXuanJiangHuiComplete(BaseModel<VideoModel> listBaseData) {
        showLoading(false,"加载中...");
        // A response whose success value is not 1 leaves an empty page and a player with no
        // source, with the loading view already hidden.
        if (listBaseData.getSuccess() == 1) {
            // The video record sits two levels deep: the model's data holds another data object
            // with the URLs.
            VideoModel.DataBean data = listBaseData.getData().getData();
            binding.progressWeview.loadUrl(data.getWeburl());
            // SCREEN_WINDOW_NORMAL sets the player up in its inline mode rather than fullscreen.
            binding.videoplayer.setUp(data.getLiveurl(), JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos is static, so it releases every player the library tracks, not just
        // this screen's.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player handled the press itself, for example by
        // leaving fullscreen; the activity then stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected int getViewId() {
        return R.layout.act_video_h5;
    }


    @Override
    public void onLoadFailComplete() {

    }
}
