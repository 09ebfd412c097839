/*
 * Bean holding a file size as text and a multiple-selection flag, which defaults to false.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

public class UniPicFileInfo implements Serializable {
     /**
      * Kept as a String, so callers must parse it before any numeric use.
      */
     public String fileSize;
     public boolean multiple;

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
