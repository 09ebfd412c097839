/*
 * Constant string keys kept in one place. NEW_FRIENDS ends in an underscore, unlike the others.
 */
package com.belletro.android.desktop.common;

public class SpContent {
    public static final String IS_UMENG = "is_umeng";
    public static final String IS_ONE = "is_one";

    public static final String NEW_FRIENDS = "new_friends_";
    public static final String DEP_ID = "dep_id";
}
