// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

public class UserDataProvider {

    /**
     * Supplies the app's name and portrait for a user id the cache does not hold; null if the app
     * does not know the user.
     */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }
}
