/*
 * Serializable bean with one boolean that says whether the workbench is included; it is false
 * until set.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

public class WorkAccount implements Serializable {

    public boolean includeWorkbench;

    public boolean isIncludeWorkbench() {
        return includeWorkbench;
    }

    public void setIncludeWorkbench(boolean includeWorkbench) {
        this.includeWorkbench = includeWorkbench;
    }
}
