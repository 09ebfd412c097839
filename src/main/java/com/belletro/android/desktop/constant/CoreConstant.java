/*
 * Core shared values: login tokens, group role codes and group name length limits.
 */
package com.belletro.android.desktop.constant;

import com.belletro.android.desktop.BaseApplication;

public class CoreConstant {
    /**
     * The token is read once, when the class is first initialized. A later token change is not
     * seen here unless TOKEN is assigned again.
     */
    public static String TOKEN = BaseApplication.getToken();
    public static String RONG_CLOUD_TOKEN;
    // 群角色：1-群主、2-管理员、3-成员
    public static final int USER_ROLE_GROUP_OWNER = 1;
    public static final int USER_ROLE_GROUP_MANAGEMENT = 2;
    public static final int USER_ROLE_GROUP_MERMBER = 3;

    public static final int GROUP_NAME_MAX_LENGTH = 10;
    public static final int GROUP_NAME_MIN_LENGTH = 2;
    public static final int GROUP_NAME_EMOJI_MIN_LENGTH = 4;
}
