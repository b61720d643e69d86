package com.nornevel.juduo.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nornevel.juduo.widget.widget.T;

/**
 * Watches connectivity broadcasts and tells the user when the network is lost.
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    /** Last known state; null until the first broadcast. */
    private Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean now = isNetworkConnected(context);
        // The sticky broadcast delivered on registration only records the state.
        if (connected != null && connected && !now) {
            T.showShort(context, "网络连接已断开");
        }
        connected = now;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
