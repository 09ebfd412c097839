/*
 * Serializable bean carrying a single apply id through a plain getter and setter.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

public class ShareApplyInfo implements Serializable {

    public String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
