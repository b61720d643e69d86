/*
 * Splash screen that decides where the app goes after start-up. initEvent makes the window
 * fullscreen and closes the screen when it is not the task root. Otherwise it shows the privacy
 * dialog on first launch, or starts a two-second timer; accepting the dialog records the choice
 * and starts the timer. When the timer fires, the task initialises the SDK and opens role
 * selection (first run, not logged in), the login screen or the main screen, then finishes.
 */
package com.nornevel.juduo.act;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.nornevel.juduo.MainRootActivity;
import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.databinding.ActLaunchBinding;
import com.nornevel.juduo.widget.dialog.PrivateDialog;
import com.nornevel.juduo.widget.utils.GuildRoleUtil;
import com.nornevel.juduo.widget.utils.GuildUtil;
import com.nornevel.juduo.widget.utils.LoginUtil;

import java.util.Timer;
import java.util.TimerTask;

public class LaunchAct extends BaseActivity<ActLaunchBinding> implements
        PrivateDialog.OnItemClickListener {

    private static final String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    };

    /**
     * One Timer per activity. onDestroy cancels it, so a pending task does not open a screen after
     * this activity is gone.
     */
    private Timer timer = new Timer();

    private App app;

    TimerTask tast = new TimerTask() {
        @Override
        public void run() {
            app.initSdk();
            // Example: a logged-out user on the first run gets role selection and the flag is set,
            // so the next launch goes to LoginAct with id 0.
            if (!LoginUtil.isLogin(mContext)) {
                if (!GuildRoleUtil.getIsNotFirst(LaunchAct.this)) {
                    GuildRoleUtil.setIsNotFirst(LaunchAct.this);
                    gotoNewAty(ActChooseRoleAct.class);
                } else {
                    gotoNewAtyId(LoginAct.class, 0);
                }
            } else {
                gotoNewAty(MainRootActivity.class);
            }
            finish();
        }
    };

    private PrivateDialog dialog;

    @Override
    protected void initEvent(ActLaunchBinding bind) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // When this screen is started into a task that already has screens, this copy closes and
        // the running screens stay.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        app = (App) getApplication();
        initEvent();
    }

    protected void initEvent() {
        if (!GuildUtil.getIsNotFirst(this)) {
            showProductDialog();
        } else {
            startTimer();
        }
    }

    private void startTimer() {
        // The task runs once, 2000 ms later, on the Timer's own background thread.
        timer.schedule(tast, 2000);
    }

    private void showProductDialog() {
        // Stops a second dialog being stacked on one that is already showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new PrivateDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        // Not cancelable, so the back key cannot dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setListener(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The width of 600 is in pixels, not dp.
        window.setLayout(600, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
    }

    @Override
    public void OnItemClick(int pos) {
        // pos 0 declines and closes this screen. pos 1 accepts, records the choice through
        // GuildUtil so the dialog is skipped on later launches, and starts the timer.
        if (pos == 0) {
            finish();
        } else if (pos == 1) {
            GuildUtil.setIsNotFirst(this);
            startTimer();
        }
    }

    @Override
    public void allPermissionsGranted() {
        super.allPermissionsGranted();
        // Same branch as initEvent(); it runs when the base class reports that every requested
        // permission was granted.
        if (!GuildUtil.getIsNotFirst(this)) {
            showProductDialog();
        } else {
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_launch;
    }
}
