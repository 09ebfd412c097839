/*
 * Carries one picked and uploaded file back to the mini program: display name, size, download url
 * and type. The size is held as text, not a number, and each field is reachable both directly and
 * through a getter/setter pair.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

/**
 * A picked and uploaded file returned to the mini program.
 */
public class FileInfo implements Serializable {
    public String name;
    public String fileSize;
    public String url;
    public String fileType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
