package com.belletro.android.desktop.api.entity;

import java.io.Serializable;

/**
 * Paging block of list requests: page number and page size. Unset values are left out of the JSON,
 * so the server's defaults apply.
 */
public class Paging implements Serializable {
    public Long current;
    public Long size;

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
