// Stand-in for RongCloud's io.rong.imlib.model.UserInfo: id, name, portrait and extra of a user.
package io.rong.imlib.model;

import android.net.Uri;

/**
 * Unlike the library's UserInfo, name and portrait have no setters here.
 */
public class UserInfo {
    private final String userId;
    private final String name;
    private final String portrait;
    private String extra;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portrait = portraitUri == null ? null : portraitUri.toString();
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portrait == null ? null : Uri.parse(portrait);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
