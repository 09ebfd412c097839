/*
 * Serializable holder for an update check result: a description, update and forced-update flags, a
 * creation time, two URLs and a version string. The flags are Boolean objects, so each can be null
 * as well as true or false and needs a null check before unboxing. Each flag has two accessor
 * pairs over one field, so a value set through either name is read back through both.
 */
package com.belletro.android.desktop.sdk.response;

import java.io.Serializable;

public class AppVersionCheckResponse implements Serializable {

    public String message;//版本说明
    public Boolean isUpdate;//是否更新 true :需要更新，false:无需更新
    public Boolean isForceUpdate;
    public String createTime;
    public String ymlUrl;
    public String updateUrl;//更新包地址
    public String version;//版本号

    public String getMessage() {
        return message;
    }

    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public Boolean getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getYmlUrl() {
        return ymlUrl;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getVersion() {
        return version;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIsUpdate(Boolean update) {
        isUpdate = update;
    }

    public void setIsForceUpdate(Boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setYmlUrl(String ymlUrl) {
        this.ymlUrl = ymlUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * getUpdate and setUpdate reach the same isUpdate field as getIsUpdate and setIsUpdate, so
     * setUpdate(true) makes getIsUpdate() return true.
     */
    public Boolean getUpdate() {
        return isUpdate;
    }

    public void setUpdate(Boolean update) {
        isUpdate = update;
    }

    /**
     * Same aliasing for isForceUpdate: setForceUpdate and setIsForceUpdate write the one field.
     */
    public Boolean getForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
