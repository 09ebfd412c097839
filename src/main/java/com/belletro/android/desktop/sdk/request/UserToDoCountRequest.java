/*
 * Holds one application id for a query of to-do counts per application, as a public field with a
 * getter and setter. The class is marked @Deprecated, so every use draws a compiler warning.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;

/**
 * @desc 查询各应用代办数量请求
 */
@Deprecated
public class UserToDoCountRequest implements Serializable {
    public String applicationId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash both depend only on applicationId, so any two requests with a null
        // id are equal and both hash to 102.
        if (o == this) return true;
        if (!(o instanceof UserToDoCountRequest)) return false;
        final UserToDoCountRequest other = (UserToDoCountRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$applicationId = this.getApplicationId();
        final Object other$applicationId = other.getApplicationId();
        if (this$applicationId == null ? other$applicationId != null : !this$applicationId.equals(other$applicationId))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof UserToDoCountRequest;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $applicationId = this.getApplicationId();
        result = result * PRIME + ($applicationId == null ? 43 : $applicationId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserToDoCountRequest(applicationId=" + this.getApplicationId() + ")";
    }
}
