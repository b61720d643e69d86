/*
 * Settings screen with account and password pages, a cache size display with clearing, three
 * policy pages opened in H5Act, and logout. setListener binds the title bar and body clicks, then
 * reads the cache size once. clearCache asks for confirmation, clears the internal cache and reads
 * the size again. Logout clears the saved login info, opens LoginAct, logs out of RongIM, posts
 * EventBus code 17 and closes this screen.
 */
package com.nornevel.juduo.act;

import android.content.DialogInterface;
import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActSettingBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.widget.dialog.CacheDialog;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.widget.DataCleanManager;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

public class ActSettingAct extends BaseActivity<ActSettingBinding> {

    /**
     * Cache size as text from DataCleanManager; it is shown in binding.cache and quoted in the
     * toast after a clear.
     */
    private String totalCacheSize;
    /**
     * Relative paths of the personal-privacy, service and community-rules pages, appended to the
     * site base when opening H5Act.
     */
    private String personPrivate = "protocol/17.html";
    private String serverPrivate = "protocol/4.html";
    private String shequguifan = "protocol/7.html";

    @Override
    protected int getViewId() {
        return R.layout.act_setting;
    }

    @Override
    protected void initEvent(ActSettingBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    ActSettingBinding binding;

    private void setListener() {
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("设置");
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });

        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.account:
                    gotoNewAty(ActMyAccountAct.class);
                    break;
                case R.id.pwd:
                    gotoNewAty(ActUpdatePhonePwdAct.class);
                    break;
                case R.id.clear:
                    clearCache();
                    break;
                case R.id.fuwu:
                    H5Act.gotoH5(mContext, "服务协议", "https://app.example/" + serverPrivate);
                    break;
                case R.id.yingsi:
                    H5Act.gotoH5(mContext, "隐私政策", "https://app.example/" + personPrivate);
                    break;
                case R.id.she_qu:
                    H5Act.gotoH5(mContext, "社区规范", "https://app.example/" + shequguifan);
                    break;
                case R.id.logout:
                    // Saved login info is cleared before LoginAct opens and before the IM logout.
                    LoginUtil.clearInfo(mContext);
                    gotoNewAtyId(LoginAct.class, 0);

                    RongIM.getInstance().logout();
                    // Code 17 goes out after the IM logout and just before this screen finishes.
                    EventBus.getDefault().post(new EventMessage(17, ""));
                    finish();
                    break;
            }
        });

        // Reading the size can throw; on failure the label keeps the text the layout gives it.
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            binding.cache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel only dismisses the dialog; confirm dismisses it and then clears.
     */
    private void clearCache() {
        CacheDialog.Builder builder = new CacheDialog.Builder(this);
        builder.setMessage("是否清除缓存").setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The toast quotes totalCacheSize before it is read again, so it reports the size
                // that was cleared; the label then shows the new size.
                DataCleanManager.cleanInternalCache(ActSettingAct.this);
                T.showShort(ActSettingAct.this, "已清除" + totalCacheSize + "缓存");
                try {
                    totalCacheSize = DataCleanManager.getTotalCacheSize(ActSettingAct.this);
                    binding.cache.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.create().show();
    }

}
