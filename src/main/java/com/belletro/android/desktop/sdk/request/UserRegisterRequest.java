/*
 * Carries the three values used to register a user: an id, a display name and a portrait URI, all
 * plain strings. Each one is a public field with a getter and setter, and none of them is
 * validated here. equals, hashCode and toString all cover the three fields in that order.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;

public class UserRegisterRequest implements Serializable {
    public String userId;
    public String name;
    public String portraitUri;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The URI is kept as a raw String; nothing here parses it or checks its form.
     */
    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    /**
     * Two requests are equal only when the id, name and portrait URI all match, where null matches
     * only null. The canEqual call on the other object keeps the result symmetric when subclasses
     * are involved.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserRegisterRequest)) return false;
        final UserRegisterRequest other = (UserRegisterRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name))
            return false;
        final Object this$portraitUri = this.getPortraitUri();
        final Object other$portraitUri = other.getPortraitUri();
        if (this$portraitUri == null ? other$portraitUri != null : !this$portraitUri.equals(other$portraitUri))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof UserRegisterRequest;
    }

    @Override
    public int hashCode() {
        // The fold used by the other requests applies here too: three null fields give 102, then
        // 6061, then 357642. A field that is set adds its String hash instead of 43.
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $portraitUri = this.getPortraitUri();
        result = result * PRIME + ($portraitUri == null ? 43 : $portraitUri.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserRegisterRequest(userId=" + this.getUserId() + ", name=" + this.getName() + ", portraitUri=" + this.getPortraitUri() + ")";
    }
}
