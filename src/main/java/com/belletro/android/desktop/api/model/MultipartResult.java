/*
 * Holds the URL of a file stored by an upload, in one field that is null until set.
 */
package com.belletro.android.desktop.api.model;

import java.io.Serializable;

/**
 * Upload reply: the stored file's URL.
 */
public class MultipartResult implements Serializable {
    public String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
