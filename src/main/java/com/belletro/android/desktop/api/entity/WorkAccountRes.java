/*
 * Serializable payload with a single flag, returned inside Result by ApiYzmService's
 * workbench-account query endpoint.
 */
package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

public class WorkAccountRes implements Serializable {

    public boolean existWorkbench;
    public boolean isExistWorkbench() {
        return existWorkbench;
    }

    public void setExistWorkbench(boolean existWorkbench) {
        this.existWorkbench = existWorkbench;
    }
}
