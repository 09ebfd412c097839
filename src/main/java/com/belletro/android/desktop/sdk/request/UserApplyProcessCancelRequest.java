/*
 * Holds only the id of the user application to withdraw, as a public field with a getter and
 * setter. The class is marked @Deprecated, so the compiler warns wherever it is used.
 */
package com.belletro.android.desktop.sdk.request;

import java.io.Serializable;

/**
 * @desc 撤回申请
 */
@Deprecated
public class UserApplyProcessCancelRequest implements Serializable {
    public String userApplyId;

    public String getUserApplyId() {
        return userApplyId;
    }

    public void setUserApplyId(String userApplyId) {
        this.userApplyId = userApplyId;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on userApplyId alone, and two null ids count as equal.
        if (o == this) return true;
        if (!(o instanceof UserApplyProcessCancelRequest)) return false;
        final UserApplyProcessCancelRequest other = (UserApplyProcessCancelRequest) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$userApplyId = this.getUserApplyId();
        final Object other$userApplyId = other.getUserApplyId();
        if (this$userApplyId == null ? other$userApplyId != null : !this$userApplyId.equals(other$userApplyId))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof UserApplyProcessCancelRequest;
    }

    @Override
    public int hashCode() {
        // With one field the hash is 1*59 plus that field's hash, so a null id hashes to 1*59+43 =
        // 102.
        final int PRIME = 59;
        int result = 1;
        final Object $userApplyId = this.getUserApplyId();
        result = result * PRIME + ($userApplyId == null ? 43 : $userApplyId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserApplyProcessCancelRequest(userApplyId=" + this.getUserApplyId() + ")";
    }
}
