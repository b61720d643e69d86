/*
 * Runs once per process as the Application. It stores itself and its context in static fields,
 * prepares the preferences helper and sets up the Rong IM client. That setup registers the custom
 * message types with their view providers, routes the conversation list and chat screens to app
 * activities, and watches the connection. A status value of 3 sends the user back to login and
 * clears the saved login. It also holds a few selection values behind getters and setters.
 * initSdk, which onCreate does not call, starts Fresco, Bugly and the upgrade dialog settings.
 */
package com.nornevel.juduo.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.multidex.MultiDex;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.act.ActCompanyChatWithOtherAct;
import com.nornevel.juduo.act.ActPersonChatWithOtherAct;
import com.nornevel.juduo.act.LoginAct;
import com.nornevel.juduo.constant.Constant;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.widget.im.ExchangePhoneProvider;
import com.nornevel.juduo.widget.im.JianLiMessage;
import com.nornevel.juduo.widget.im.JianLiProvider;
import com.nornevel.juduo.widget.im.LookUpSeeJianLiMessage;
import com.nornevel.juduo.widget.im.LookUpSeeJianLiProvider;
import com.nornevel.juduo.widget.im.MianShiInviteMessage;
import com.nornevel.juduo.widget.im.MianShiProvider;
import com.nornevel.juduo.widget.im.OptionMessage;
import com.nornevel.juduo.widget.im.OptionProvider;
import com.nornevel.juduo.widget.im.PersonMessage;
import com.nornevel.juduo.widget.im.PersonProvider;
import com.nornevel.juduo.widget.im.PhoneExchangeMessage;
import com.nornevel.juduo.widget.im.RefuseMessage;
import com.nornevel.juduo.widget.im.RefuseProvider;
import com.nornevel.juduo.widget.im.SendPhoneMessage;
import com.nornevel.juduo.widget.im.SendPhoneProvider;
import com.nornevel.juduo.widget.im.SendWxProvider;
import com.nornevel.juduo.widget.im.WxMessage;
import com.nornevel.juduo.widget.im.WxMsgMessage;
import com.nornevel.juduo.widget.im.WxProvider;
import com.nornevel.juduo.widget.utils.AppUtils;
import com.nornevel.juduo.widget.utils.LoginUtil;
import com.nornevel.juduo.widget.utils.SharedUtils;
import com.nornevel.juduo.widget.widget.T;
import com.nornevel.juduo.widget.widget.XCRoundRectV2ImageView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Both are assigned in onCreate. mContext is the application context, used for toasts and for
     * starting activities from outside any activity.
     */
    public static App app;
public static Context mContext;
    /**
     * From here through slat and selectCityModel the fields are plain holders with no logic. A
     * value set through this App instance is seen by any code that reads it from the same
     * instance.
     */
    private String zhiweiId;

    public OptionItemModel.PositionBean optionBeans;
    private String jingyan;
    public String getZhiweiId() {
        return zhiweiId;
    }
    public void setZhiweiId(String zhiweiId) {
        this.zhiweiId = zhiweiId;
    }
public SelectCityModel selectCityModel ;

    public String getJingyan() {
        return jingyan;
    }

    public void setJingyan(String jingyan) {
        this.jingyan = jingyan;
    }

    public String getSlng() {
        return slng;
    }

    public void setSlng(String slng) {
        this.slng = slng;
    }

    public String getSlat() {
        return slat;
    }

    public void setSlat(String slat) {
        this.slat = slat;
    }

    private String slng;
    private String slat;

    public SelectCityModel getSelectCityModel() {
        return selectCityModel;
    }

    public void setSelectCityModel(SelectCityModel selectCityModel) {
        this.selectCityModel = selectCityModel;
    }


    public OptionItemModel.PositionBean getOptionBeans() {
        return optionBeans;
    }

    public void setOptionBeans(OptionItemModel.PositionBean optionBeans) {
        this.optionBeans = optionBeans;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        app=this;

        // SharedUtils must be ready before initRongyun, which reads the saved role through
        // SharedUtils.getInt to choose the chat screen.
        AppUtils.init(this);
        SharedUtils.init(mContext);
        initRongyun();

    }

    /**
     * Not called from onCreate, so Fresco image loading and the upgrade check are ready only after
     * some caller runs this.
     */
    public void initSdk(){
        Fresco.initialize(this);
        update();
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);



    }


    /**
     * On status value 3 the user is sent to LoginAct with an id of 0 and the saved login is
     * cleared through LoginUtil. A toast says the account was signed in on another device; other
     * statuses are ignored.
     */
    private RongIMClient.ConnectionStatusListener connectionStatusListener=new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            if (connectionStatus.getValue()==3){
                gotoNewAtyId(LoginAct.class,0);
                LoginUtil.clearInfo(mContext);
                T.showShort(mContext,"当前帐号已在其它设备登录,此设备被踢下线");
            }
        }
    };
    private void initRongyun() {
        RongIM.init(this, Constant.RONGYUNKEY,true);
        // Returns null for every user id until LoginAct.updateUserInfoCache replaces this provider
        // after a successful connect.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return null;
            }
        },true);

        // The custom message classes are registered with the client as one list. The providers
        // added next tell the conversation screen how to draw each of these message types.
        List<Class<? extends MessageContent>> classList = new ArrayList<Class<? extends MessageContent>>();
        classList.add(OptionMessage.class);//自定义消息
        classList.add(JianLiMessage.class);//自定义消息
        classList.add(PhoneExchangeMessage.class);//自定义消息
        classList.add(WxMessage.class);
        classList.add(MianShiInviteMessage.class);
        classList.add(PersonMessage.class);
        classList.add(SendPhoneMessage.class);
        classList.add(WxMsgMessage.class);
        classList.add(LookUpSeeJianLiMessage.class);
        classList.add(RefuseMessage.class);
        RongIMClient.registerMessageType(classList);//自定义消息注册

        RongConfigCenter.conversationConfig().addMessageProvider(new OptionProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new JianLiProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new ExchangePhoneProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new WxProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new MianShiProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new PersonProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new SendPhoneProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider( new SendWxProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new LookUpSeeJianLiProvider(mContext));
        RongConfigCenter.conversationConfig().addMessageProvider(new RefuseProvider(mContext));


        // Opening the conversation list lands in MainRootActivity instead of the library's own
        // list screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MainRootActivity.class);
        // One chat screen is routed to: the seeker's or the company's, by the saved role
        // (ActChooseRoleAct registers it again when the role changes).
        if (SharedUtils.getInt("role") == 1) {
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ActPersonChatWithOtherAct.class);
        } else {
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ActCompanyChatWithOtherAct.class);
        }
        RongIMClient.setConnectionStatusListener(connectionStatusListener);

    }
    private Gson gson = new Gson();

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK because the start comes from the application context rather than
     * an activity. The index goes under the "id" extra, which LoginAct reads into its index field.
     */
    public void gotoNewAtyId(Class<?> cls,int index) {
        Intent it = new Intent(this, cls);
        it.putExtra("id",index);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(it);
    }
    //单例模式中获取唯一的App实例
    public static App getInstance() {
        // Returns the instance stored by onCreate. If called before that, it builds a plain App
        // that has not run onCreate.
        if(app == null) {
            app = new App();
        }

        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files when the base context is attached, which happens before
        // onCreate.
        MultiDex.install(base);
    }



    private void update(){
        /***** Beta高级设置 *****/
        /**
         * true表示app启动自动初始化升级模块；
         * false不好自动初始化
         * 开发者如果担心sdk初始化影响app启动速度，可以设置为false
         * 在后面某个时刻手动调用
         */
        Beta.autoInit = true;
        /**
         * true表示初始化时自动检查升级
         * false表示不会自动检查升级，需要手动调用Beta.checkUpgrade()方法
         */
        Beta.autoCheckUpgrade = true;
        /**
         * 设置sd卡的Download为更新资源保存目录;
         * 后续更新资源会保存在此目录，需要在manifest中添加WRITE_EXTERNAL_STORAGE权限;
         */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        /**
         * 点击过确认的弹窗在App下次启动自动检查更新时会再次显示;
         */
        Beta.showInterruptedStrategy = true;
        /**
         * 只允许在MainRootActivity上显示更新弹窗，其他activity上不显示弹窗; 不设置会默认所有activity都可以显示弹窗;
         */
        Beta.canShowUpgradeActs.add(MainRootActivity.class);
        /**
         * 自定义升级界面
         */
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        Beta.strToastCheckUpgradeError = null;
        Beta.strToastCheckingUpgrade = null;
        Beta.strToastYourAreTheLatestVersion = null;

        /**
         * 如果你有需要监听升级或下载的状态，可以设置相关的监听器
         */
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
                // The logo is found by id, and the title and both buttons are found by tag. The
                // logo corners get a radius of 30, the title shows the upgrade's newFeature text,
                // and the buttons get new labels and colors.
                XCRoundRectV2ImageView icLogoImg = (XCRoundRectV2ImageView) view.findViewById(R.id.logo);
                icLogoImg.setRadius(30);
                android.widget.TextView tvTitle = (TextView) view.findViewWithTag("beta_upgrade_info");
                tvTitle.setText(upgradeInfo.newFeature);

                android.widget.TextView cancelBtn = (TextView) view.findViewWithTag("beta_cancel_button");
                cancelBtn.setText("残忍拒绝");
                cancelBtn.setTextColor(getResources().getColor(R.color.mine_pay));

                android.widget.TextView upgradeBtn = (TextView) view.findViewWithTag("beta_confirm_button");
                upgradeBtn.setText("立即升级");
                upgradeBtn.setTextColor(getResources().getColor(R.color.llyee));
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {

            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {

            }
        };
    }

}
