/*
 * Serializable request that combines a userTodo string, a Paging object and an applyName filter,
 * each a public field with a getter and setter. setPaging stores the given reference, so later
 * changes to that Paging object are seen through this request too.
 */
package com.belletro.android.desktop.home.entity;

import com.belletro.android.desktop.api.entity.Paging;
import java.io.Serializable;

/**
 * Paged request for my approvals (userTodo) filtered by apply name.
 */
public class ProcessPageReq implements Serializable {
    public String userTodo;
    public Paging paging;
    public String applyName;

    public String getUserTodo() {
        return userTodo;
    }

    public void setUserTodo(String userTodo) {
        this.userTodo = userTodo;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }
}
