/*
 * Integer codes naming app events, such as closing pages, updating profile data or opening apps,
 * held in one place for the int type that EventMessage carries. Values 15 and 17 are skipped, so a
 * new code must avoid every value already listed.
 */
package com.belletro.android.desktop.common;

public class EventContent {
    public static final int CLOSE_MAIN = 1;
    public static final int CLOSE_LOGIN = 2;
    public static final int CHECK_USERINFO = 3;
    public static final int CLOSE_SMS_PAGE = 4;
    public static final int UPDATE_ORG = 5;
    public static final int UPDATE_HEAD_PHOTO = 6;
    public static final int UPDATE_NAME = 7;
    public static final int CREATE_GROUP_UPDATE = 8;
    public static final int HOME_SELECT_APP = 9;
    public static final int CLOSE_RELAY_PAGE = 10;
    public static final int REFUSE_APP_TITLE = 11;
    public static final int JS_TO_ANDROID_OPEN_APP = 12;
    public static final int REFUSE_ROBOT_LIST = 13;
    public static final int REFUSE_ADD_FRIENDS = 14;
    public static final int FUN_POINT = 16;
    public static final int LOCATION_P = 18;

}
