// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Name and portrait shown for an IM user id.
 */
public class UserInfo {

    private String userId;
    private String name;
    private Uri portraitUri;
    private String alias;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
