// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.userinfo;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cache of user names and portraits. An unknown id is asked of the app's provider first, then
 * (once per id while signed in) of the relay's im/userinfo; observers hear when an entry arrives.
 */
public class RongUserInfoManager {

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    private final Map<String, UserInfo> cache = new HashMap<String, UserInfo>();
    private final Set<String> requested = new HashSet<String>();
    private final List<Runnable> observers = new ArrayList<Runnable>();
    private UserDataProvider.UserInfoProvider provider;
    private boolean cacheProvided = true;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        this.cacheProvided = isCacheUserInfo;
    }

    /**
     * The cached entry, else the provider's; null while the relay is still being asked. A provider
     * answer about another user id is not used for this one.
     */
    public UserInfo getUserInfo(final String userId) {
        if (userId == null) {
            return null;
        }
        UserDataProvider.UserInfoProvider current;
        synchronized (this) {
            UserInfo cached = cache.get(userId);
            if (cached != null) {
                return cached;
            }
            current = provider;
        }
        UserInfo info = current == null ? null : current.getUserInfo(userId);
        if (info != null && userId.equals(info.getUserId())) {
            synchronized (this) {
                if (cacheProvided) {
                    cache.put(userId, info);
                }
            }
            return info;
        }
        synchronized (this) {
            if (RongIMClient.getInstance().getCurrentUserId() == null || !requested.add(userId)) {
                return null;
            }
        }
        RongIMClient.getInstance().getUserInfo(userId, new RongIMClient.ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo == null) {
                    return;
                }
                synchronized (RongUserInfoManager.this) {
                    if (cache.containsKey(userId)) {
                        return; // the app refreshed it meanwhile
                    }
                    cache.put(userId, userInfo);
                }
                notifyObservers();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                synchronized (RongUserInfoManager.this) {
                    requested.remove(userId);
                }
            }
        });
        return null;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) {
            return;
        }
        synchronized (this) {
            cache.put(userInfo.getUserId(), userInfo);
        }
        notifyObservers();
    }

    /**
     * The runnable runs on the main thread whenever a cache entry changes.
     */
    public synchronized void addObserver(Runnable observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    /**
     * Forgets which ids were asked of the relay, so the next user asks again.
     */
    public synchronized void clearRequests() {
        requested.clear();
    }

    private void notifyObservers() {
        final List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<Runnable>(observers);
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                for (Runnable observer : copy) {
                    observer.run();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
