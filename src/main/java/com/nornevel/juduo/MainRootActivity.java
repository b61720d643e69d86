/*
 * Hosts a bottom tab bar over five fragments, each tab pairing a title from R.array.home_tab with
 * two icons, and switches the status bar style as tabs change. EventBus messages handled in
 * onEventMainThread select tabs, forward a position model to another subscriber, start a region
 * lookup from a location, or finish the screen. A region lookup chains two presenter calls:
 * loadBaseModel yields a scid that onLoadBaseComplete passes to loadRegionModel, whose result
 * replaces the stored region through RegionUtil. The location permission check runs once the tabs
 * and presenter are set up. The back key needs two presses within two seconds to leave.
 */
package com.nornevel.juduo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.BaseContact;
import com.nornevel.juduo.databinding.ActMainBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.frag.AllZhiFrag;
import com.nornevel.juduo.feature.frag.FindFrag;
import com.nornevel.juduo.feature.frag.HomeFrag;
import com.nornevel.juduo.feature.frag.MsgFrag;
import com.nornevel.juduo.feature.frag.MyFrag;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.ExchangeModel;
import com.nornevel.juduo.model.LocationModel;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.model.RongYunModel;
import com.nornevel.juduo.model.UserModel;
import com.nornevel.juduo.presenter.BasePresenter;
import com.nornevel.juduo.widget.commontablayout.CustomTabEntity;
import com.nornevel.juduo.widget.commontablayout.OnTabSelectListener;
import com.nornevel.juduo.widget.commontablayout.TabEntity;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.RegionUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;
import com.google.gson.Gson;
import com.tencent.bugly.beta.Beta;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class MainRootActivity extends BaseActivity<ActMainBinding> implements BaseContact.View {


    //主栏切换
    public static int tab = 148;

    /**
     * Event action codes checked against EventMessage.action: tab switches by msg "1" or "2",
     * and tabv2 forwards a position and then opens tab 2.
     */
    public static int tabv2 = 149;

    //通知frag切换
    public static int allzhi = 144;
    /**
     * Action code that selects tab index 3, as allzhi above selects index 2.
     */
    public static int msg = 145;


    /**
     * Assigned in initEvent; onEventMainThread and onResume both read it, so they rely on
     * initEvent having run first.
     */
    private ActMainBinding binding;

    //点击返回的时间判断
    private long exitTime;

    // Gson
    private Gson gson = new Gson();

    /**
     * Target ids of all conversations joined by commas in refresh, e.g. ids a and b give "a,b",
     * then sent to loadLoginRyModel.
     */
    private String senderUserId;

    /**
     * Created in initFragments; its results come back through the BaseContact.View callbacks
     * below.
     */
    private BaseContact.Presenter presenter;

    /**
     * Event codes: 16 carries a LocationModel whose province and city start the region lookup, and
     * 17 finishes this activity.
     */
    public static final int DEFAULT_LOACTION_ACTION = 16;
    public static final int DEFAULT_LOACTION_OUT_ACTION = 17;
    /**
     * Title view of tab index 2, fetched again on every onResume so its label can follow the
     * stored role.
     */
    private TextView tv;

    @Override
    protected int getViewId() {
        return R.layout.act_main;
    }


    @Override
    protected void initEvent(ActMainBinding binding) {
        this.binding = binding;
        initFragments();
        Beta.checkUpgrade(false,false);
    }

    private void initFragments() {
        // setTabData receives titles and fragments as two lists matched by index, so both must
        // keep the same order and length.
        binding.tabLayoutBottom.setTabData(genTabEntity(), getSupportFragmentManager(), R.id.container, genFragmnet());
        binding.tabLayoutBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Indexes 0 to 3 share one status bar style, index 4 uses white with the first
                // flag false, and any other index leaves the bar unchanged.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, MainRootActivity.this);
                        break;
                    case 4:
                        StatusbarUtils.instance().setImmersiveStatusBar(false, R.color.white, MainRootActivity.this);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Assigned before checkPermission so the presenter already exists when location work
        // starts.
        presenter = new BasePresenter(this);
        checkPermission();
    }
    //底部标签（标题与图标）
    private ArrayList<CustomTabEntity> genTabEntity() {
        ArrayList<CustomTabEntity> entity = new ArrayList<>();
        int[] normal_key = {R.mipmap.shouye, R.mipmap.faxian, R.mipmap.zhiwei, R.mipmap.xiaoxi, R.mipmap.wode};
        int[] selected_key = {R.mipmap.shouye_select, R.mipmap.faxian_select, R.mipmap.zhiwei_select, R.mipmap.xiaoxi_select, R.mipmap.wode_select};
        String title[] = getResources().getStringArray(R.array.home_tab);
        // Title i is paired with icons i; both icon arrays hold five entries, so more than five
        // titles would index past them and fewer titles give fewer tabs.
        for (int i = 0; i < title.length; i++) {
            entity.add(new TabEntity(title[i], selected_key[i], normal_key[i]));
        }
        return entity;
    }

    //系统返回
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event is consumed, including key-up and repeats, so the default back handling
        // never runs; only the first key-down counts toward exitFirst.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
               exitFirst();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void exitFirst() {
        // With exitTime 0, a press at 10000 ms shows the toast and stores 10000; a second press at
        // 11500 ms is 1500 apart and finishes, while one at 12500 ms is 2500 apart and restarts
        // the wait.
        if (System.currentTimeMillis() - exitTime > 2000) {
            T.showShort(this,getResources().getString(R.string.press_again_to_exit));
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    private ArrayList<Fragment> genFragmnet() {
        // Order must match the icons and titles of genTabEntity; the events below rely on index 2
        // and index 3 holding these positions.
        ArrayList<Fragment> fragment = new ArrayList<>();
        fragment.add(new HomeFrag());
        fragment.add(new FindFrag());
        fragment.add(new AllZhiFrag());
        fragment.add(new MsgFrag());
        fragment.add(new MyFrag());
        return fragment;
    }


    /**
     * Read again from LoginUtil on every onResume.
     */
    private UserModel userModel;

    //eventbus事件处理
    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        int action = message.action;
        if (action == tab) {
            // Only "1" and "2" change the tab, any other text is ignored, and msg must be non-null
            // for equals to be called.
            if(message.msg.equals("2")){
                binding.tabLayoutBottom.setCurrentTab(2);
            }else if(message.msg.equals("1")){
                binding.tabLayoutBottom.setCurrentTab(1);
            }
        } else if (action == DEFAULT_LOACTION_ACTION) {
            LocationModel location= message.locationModel;
            // The event must carry a non-null LocationModel; the presenter answers in
            // onLoadBaseComplete.
            presenter.loadBaseModel(location.getProvince(), location.getCity());
        } else if (action == allzhi) {
            binding.tabLayoutBottom.setCurrentTab(2);
        } else if (action == msg) {
            binding.tabLayoutBottom.setCurrentTab(3);
        } else if (action == tabv2) {
            OptionItemModel.PositionBean model = message.homeMachineModel;
            // The position model is posted under action 152 before the tab switches to index 2.
            EventBus.getDefault().post(new EventMessage(152, model));
            binding.tabLayoutBottom.setCurrentTab(2);
        } else if (action == DEFAULT_LOACTION_OUT_ACTION) {
            finish();
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadBaseComplete(BaseModel<ExchangeModel> model) {
        // Only success 1 continues; the scid nested in the data is the sole input to the region
        // request.
        if (model.getSuccess() == 1) {
            int scid=model.getData().getData().getScid();
            presenter.loadRegionModel(scid);
        }
    }

    @Override
    public void onLoadRegionComplete(BaseModel<CurrentCityModel> model) {
        if (model.getSuccess() == 1) {
            CurrentCityModel mode=model.getData();
            // Stored region info is cleared before the new model is saved, so nothing from the
            // previous region remains.
            RegionUtil.clearInfo(mContext);
            RegionUtil.saveInfo(mContext,mode);

        }
    }

    /**
     * 登陆容云数据返回
     *
     * @param model
     */
    @Override
    public void onLoadLoginRyComplete(BaseModel<RongYunModel> model) {
        if (model.getSuccess() == 1) {
            List<RongYunModel.DataBean> result = model.getData().getData();

            for (int i = 0; i < result.size(); i++) {
                // Each entry's name is used both as display name and as alias, and its userface
                // text becomes the portrait Uri.
                updateUserInfoCache(result.get(i).getRyaccount(), result.get(i).getName(), Uri.parse(result.get(i).getUserface()), result.get(i).getName());
            }
        }
    }

    public void updateUserInfoCache(String userId, String name, Uri imageUri, String alias) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        // The cache is refreshed only when an entry is missing or its name, portrait or alias
        // differs; an identical user leaves it untouched.
        if (userInfo == null || !userInfo.getName().equals(name) || userInfo.getPortraitUri() == null || !userInfo.getPortraitUri().equals(imageUri) || !TextUtils.equals(userInfo.getAlias(), alias)) {
            UserInfo info = new UserInfo(userId, name, imageUri);
            info.setAlias(alias);
            RongUserInfoManager.getInstance().refreshUserInfoCache(info);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userModel = LoginUtil.getInfo(mContext);
        // Role 1 and role 2 each get their own label for tab 2; any other role keeps the current
        // text.
        int role = SharedUtils.getInt("role");
        tv = binding.tabLayoutBottom.getTitleView(2);
        if(role==1){
            tv.setText("全职");
        }else if(role==2){
            tv.setText("人才");
        }
    }

    private void connectRy(String token) {
        //连接融云服务器
        RongIM.connect(token, 2000, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
            }
        });
    }

    private void refresh() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            //会话列表成功
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null list returns without a request; an empty list skips the loop, leaving
                // senderUserId as before, and still calls loadLoginRyModel.
                if (conversations == null) {
                    return;
                } else {
                    for (int i = 0; i < conversations.size(); i++) {
                        if (i == 0) {
                            senderUserId = conversations.get(i).getTargetId();
                        } else {
                            senderUserId = senderUserId + "," + conversations.get(i).getTargetId();
                        }
                    }
                    presenter.loadLoginRyModel(senderUserId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


    /**
     * Request code matched in onRequestPermissionsResult to recognise the location request.
     */
    public static final int PERMISSON_LOC = 25;

    private void checkPermission() {
        // Both fine and coarse location must already be granted to skip the request and go
        // straight to initLocation.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
            return;
        } else {
            // The cast requires mContext to be an Activity.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            }, PERMISSON_LOC);
            return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSON_LOC) {
            // Only the first result is checked, which is fine location because it is first in the
            // request array.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                T.showShort(mContext, "权限被禁止，无法定位");
            }

        }
    }
}
