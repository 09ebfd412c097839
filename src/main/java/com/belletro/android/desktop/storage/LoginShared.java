/*
 * Keeps login, profile and environment values in one SharedWrapper store named by TAG, with a
 * static field caching each value for the process. Getters read the field and fall back to the
 * store only when the field is empty, or null in the case of isSetPwd. Setters write the field and
 * the store together. loginSucceed and update write a batch of keys and then blank the cached
 * fields, while logout clears the store, blanks CoreConstant.TOKEN and blanks the fields, so the
 * next getter call reloads from the store. All state is static, and every method needs a Context
 * to reach the store.
 */
package com.belletro.android.desktop.storage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belletro.android.desktop.api.entity.UserInfo;
import com.belletro.android.desktop.constant.CoreConstant;
import com.belletro.android.desktop.login.model.LoginResult;

/**
 * 登录信息的本地存储
 */
public final class LoginShared {

    /**
     * Also names the SharedWrapper store: every method passes TAG, so all keys below live in one
     * store.
     */
    public final static String TAG = "LoginShared";

    /**
     * Each key constant is paired with the static field after it, which caches that key's value; a
     * null or empty field means not yet loaded, so the matching getter reads the store.
     */
    public final static String USER_TOKEN = "userToken";
    public static String userToken;

    public final static String USER_ID = "userId";
    public static String userId;

    public final static String USER_NAME_NIKE = "userNameNike";
    public static String userNameNike;

    public final static String USER_PHONE = "userPhone";
    public static String phone;

    public final static String USER_PHOTO_LINK = "userPhotoLink";
    public static String userPhotoLink;

    public final static String ORG_ID = "orgId";
    public static String orgId;

    public final static String ORG_NAME = "orgName";
    public static String orgName;

    public final static String IM_TOKEN = "imToken";
    public static String imToken;

    public final static String RC_APPKEY = "rcAppKey";
    public static String rcAppKey;

    /**
     * appEnv and appEnvCustomDevUrl are left out of resetCachedLogin, so their cached values
     * survive loginSucceed, update and logout.
     */
    public final static String APP_ENV = "app_env";//环境
    public static String appEnv;

    public final static String APP_ENV_CUSTOM_DEV_URL = "app_env_custom_dev_url";//自定义地址
    public static String appEnvCustomDevUrl;

    public final static String UNIT_ID = "unitId";//单位id
    public static String unitId;

    public final static String IS_SET_PWD = "isSetPwd";//是否设置密码 'true': 设置过密码， 'false': 未设置过密码
    /**
     * Boxed so that null can mean not loaded: getIsSetPwd reloads only on null, so a cached false
     * is kept, unlike the string fields, which reload whenever they are empty.
     */
    public static Boolean isSetPwd;

    /**
     * 极光 Registration id true是开启 false是关闭
     */
    public static String jpushFlag;

    public static void loadLoginInfo(@NonNull Context context) {
    }

    /**
     * Blanks each login field to an empty string and isSetPwd to null instead of reading new
     * values, so the next getter call for each one reloads it from the store; appEnv,
     * appEnvCustomDevUrl and jpushFlag are not touched.
     */
    private static void resetCachedLogin() {
        userToken = "";
        userId = "";
        userNameNike = "";
        phone = "";
        userPhotoLink = "";
        orgId = "";
        orgName = "";
        isSetPwd = null;
        imToken = "";
        rcAppKey = "";
        unitId = "";
    }

    /**
     * 用户登录成功，保存的信息
     */
    public static void loginSucceed(final @NonNull Context context, final @NonNull LoginResult result) {
        // Writes to the store and resets the cached static fields. The getters reload from
        // the store only while their field is empty.
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(USER_TOKEN, result.getToken());
        // Account keys are written only when account info is present; otherwise the values stored
        // by an earlier login stay in place.
        if (result.getAccountInfo() != null) {
            shared.setString(USER_ID, result.getAccountInfo().getId());
            shared.setString(USER_NAME_NIKE, result.getAccountInfo().getNickName());
            shared.setString(USER_PHONE, result.getAccountInfo().getPhone());
            shared.setString(USER_PHOTO_LINK, result.getAccountInfo().getPhotoLink());
            // A null setPwd is stored as false instead of being unboxed, so a missing flag cannot
            // throw here; true stays true.
            shared.setBoolean(IS_SET_PWD, result.getAccountInfo().getSetPwd() != null && result.getAccountInfo().getSetPwd());
        }
        // Same rule for the organization keys. UNIT_ID is never written here, so a unit id stored
        // earlier remains until update or setUnitId replaces it.
        if (result.getOrganizationInfo() != null) {
            shared.setString(ORG_ID, result.getOrganizationInfo().getId());
            shared.setString(ORG_NAME, result.getOrganizationInfo().getOrgName());
        }
        shared.setString(IM_TOKEN, result.getImToken());
        shared.setString(RC_APPKEY, result.getRcAppKey());
        resetCachedLogin();
    }

    /**
     * Refreshes profile and organization data without touching the token, IM token or app key.
     * Unlike loginSucceed, it also stores unitId. Cached static fields are reset here as well.
     */
    public static void update(final @NonNull Context context, final @NonNull UserInfo login) {
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        // As in loginSucceed, keys whose source object is null keep their old stored values.
        if (login.getAccountInfo() != null) {
            shared.setString(USER_ID, login.getAccountInfo().getId());
            shared.setString(USER_NAME_NIKE, login.getAccountInfo().getNickName());
            shared.setString(USER_PHONE, login.getAccountInfo().getPhone());
            shared.setString(USER_PHOTO_LINK, login.getAccountInfo().getPhotoLink());
            shared.setBoolean(IS_SET_PWD, login.getAccountInfo().getIsSetPwd());
        }
        if (login.getOrganizationInfo() != null) {
            shared.setString(ORG_ID, login.getOrganizationInfo().getId());
            shared.setString(ORG_NAME, login.getOrganizationInfo().getOrgName());
            // update and setUnitId are the only methods here that write UNIT_ID.
            shared.setString(UNIT_ID, login.getOrganizationInfo().getUnitId());
        }
        resetCachedLogin();
    }

    /**
     * 用户退出登录，清空信息
     */
    public static void logout(final @NonNull Context context) {
        // The store is cleared before the cached fields are blanked, so getters called afterwards
        // reload from the store rather than returning cached login values.
        SharedWrapper.with(context, TAG).clear();
        // CoreConstant.TOKEN holds a separate copy of the token that getToken never consults, so
        // it is blanked here by hand.
        CoreConstant.TOKEN = "";
        resetCachedLogin();
    }

    /**
     * Reads straight from the store rather than the cache, and overwrites the cached userToken
     * with the stored one. With no stored token it returns a UserInfoShared on which none of the
     * setters has been called. Otherwise it fills user id, nickname, phone, photo, token, org id
     * and the password flag, defaulting missing strings to empty and the flag to false.
     */
    public static UserInfoShared getUserInfo(final @NonNull Context context) {
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        userToken = shared.getString(USER_TOKEN, "");
        UserInfoShared info = new UserInfoShared();
        if (!TextUtils.isEmpty(userToken)) {
            info.setUserId(shared.getString(USER_ID, ""));
            info.setNickName(shared.getString(USER_NAME_NIKE, ""));
            info.setPhone(shared.getString(USER_PHONE, ""));
            info.setPhoto(shared.getString(USER_PHOTO_LINK, ""));
            info.setToken(userToken);
            info.setOrgId(shared.getString(ORG_ID, ""));
            info.setSetPwd(shared.getBoolean(IS_SET_PWD, false));
        }
        return info;
    }

    /**
     * Write-through setters like this one update the cached field and the store together, so the
     * getter returns a new non-empty value without reading the store.
     */
    public static void setToken(final @NonNull Context context, final String token) {
        userToken = token;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(USER_TOKEN, userToken);
    }

    public static void setOrgId(final @NonNull Context context, final String orgId) {
        LoginShared.orgId = orgId;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(ORG_ID, LoginShared.orgId);
    }

    public static void setOrgName(final @NonNull Context context, final String orgName) {
        LoginShared.orgName = orgName;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(ORG_NAME, LoginShared.orgName);
    }

    /**
     * Lazy getters like this one read the store only while the cached field is null or empty.
     * Example: after loginSucceed resets orgId to empty, the first call reads key orgId; if that
     * key also holds an empty string, every later call reads the store again.
     */
    public static String getOrgId(final @NonNull Context context) {
        if (TextUtils.isEmpty(orgId)) {
            orgId = SharedWrapper.with(context, TAG).getString(ORG_ID, "");
        }

        return orgId;
    }

    public static String getUserPhotoLink(final @NonNull Context context) {
        if (TextUtils.isEmpty(userPhotoLink)) {
            userPhotoLink = SharedWrapper.with(context, TAG).getString(USER_PHOTO_LINK, "");
        }

        return userPhotoLink;
    }

    public static String getUserNameNike(final @NonNull Context context) {
        if (TextUtils.isEmpty(userNameNike)) {
            userNameNike = SharedWrapper.with(context, TAG).getString(USER_NAME_NIKE, "");
        }

        return userNameNike;
    }

    public static Boolean getIsSetPwd(final @NonNull Context context) {
        if (null == isSetPwd) {
            // Defaults to false when the store has no IS_SET_PWD entry, and that false is then
            // cached.
            isSetPwd = SharedWrapper.with(context, TAG).getBoolean(IS_SET_PWD, false);
        }

        return isSetPwd;
    }

    public static void setIsSetPwd(final @NonNull Context context, final Boolean isSetPwd) {
        LoginShared.isSetPwd = isSetPwd;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setBoolean(IS_SET_PWD, LoginShared.isSetPwd);
    }

    public static String getOrgName(final @NonNull Context context) {
        if (TextUtils.isEmpty(orgName)) {
            orgName = SharedWrapper.with(context, TAG).getString(ORG_NAME, "");
        }

        return orgName;
    }

    public static String getPhone(final @NonNull Context context) {
        if (TextUtils.isEmpty(phone)) {
            phone = SharedWrapper.with(context, TAG).getString(USER_PHONE, "");
        }

        return phone;
    }

    /**
     * Returns the cached or stored token only; CoreConstant.TOKEN is neither read nor updated
     * here.
     */
    public static String getToken(final @NonNull Context context) {
        if (TextUtils.isEmpty(userToken)) {
            userToken = SharedWrapper.with(context, TAG).getString(USER_TOKEN, "");
        }

        return userToken;
    }

    public static String getUserId(final @NonNull Context context) {
        if (TextUtils.isEmpty(userId)) {
            userId = SharedWrapper.with(context, TAG).getString(USER_ID, "");
        }

        return userId;
    }

    public static String getImToken(final @NonNull Context context) {
        if (TextUtils.isEmpty(imToken)) {
            imToken = SharedWrapper.with(context, TAG).getString(IM_TOKEN, "");
        }

        return imToken;
    }

    public static void setImToken(final @NonNull Context context, final String imToken) {
        LoginShared.imToken = imToken;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(IM_TOKEN, LoginShared.imToken);
    }

    public static String getRcAppKey(final @NonNull Context context) {
        if (TextUtils.isEmpty(rcAppKey)) {
            rcAppKey = SharedWrapper.with(context, TAG).getString(RC_APPKEY, "");
        }

        return rcAppKey;
    }

    public static void setRcAppKey(final @NonNull Context context, final String rcAppKey) {
        LoginShared.rcAppKey = rcAppKey;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(RC_APPKEY, LoginShared.rcAppKey);
    }

    /**
     * Same lazy pattern, but because resetCachedLogin never blanks appEnv, a value cached here
     * keeps being returned after logout.
     */
    public static String getAppEnv(final @NonNull Context context) {
        if (TextUtils.isEmpty(appEnv)) {
            appEnv = SharedWrapper.with(context, TAG).getString(APP_ENV, "");
        }

        return appEnv;
    }

    public static void setAppEnv(final @NonNull Context context, final String appEnv) {
        LoginShared.appEnv = appEnv;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(APP_ENV, LoginShared.appEnv);
    }

    public static String getAppEnvCustomDevUrl(final @NonNull Context context) {
        if (TextUtils.isEmpty(appEnvCustomDevUrl)) {
            appEnvCustomDevUrl = SharedWrapper.with(context, TAG).getString(APP_ENV_CUSTOM_DEV_URL, "");
        }

        return appEnvCustomDevUrl;
    }

    public static void setAppEnvCustomDevUrl(final @NonNull Context context, final String appEnvCustomDevUrl) {
        LoginShared.appEnvCustomDevUrl = appEnvCustomDevUrl;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(APP_ENV_CUSTOM_DEV_URL, LoginShared.appEnvCustomDevUrl);
    }

    public static String getUnitId(final @NonNull Context context) {
        if (TextUtils.isEmpty(unitId)) {
            unitId = SharedWrapper.with(context, TAG).getString(UNIT_ID, "");
        }

        return unitId;
    }

    public static void setUnitId(final @NonNull Context context, final String unitId) {
        LoginShared.unitId = unitId;
        SharedWrapper shared = SharedWrapper.with(context, TAG);
        shared.setString(UNIT_ID, LoginShared.unitId);
    }
}
