/*
 * Serializable holder that pairs an application id and a menu id with an integer count. The fields
 * are public and also reachable through getters and setters. The three-argument constructor fills
 * all of them at once, while the empty one leaves the strings null and the count zero.
 */
package com.belletro.android.desktop.common.entity;

import java.io.Serializable;

/**
 * Usage count of one application menu, reported in batches.
 */
public class FunNumInfo implements Serializable {
    public String applicationId;
    public String menuId;
    public int count;

    public FunNumInfo() {
    }

    public FunNumInfo(String applicationId, String menuId, int count) {
        this.applicationId = applicationId;
        this.menuId = menuId;
        this.count = count;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
