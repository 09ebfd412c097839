/*
 * Groups entries into a file list and a picture list. Both stay null until set, and unlike the
 * other beans here this class is not Serializable.
 */
package com.belletro.android.desktop.unipage.bean;

import java.util.List;

public class UniPicFileResult {

    public List<FileInfo> filesList;
    public List<FileInfo> picsList;

    public List<FileInfo> getFilesList() {
        return filesList;
    }

    public void setFilesList(List<FileInfo> filesList) {
        this.filesList = filesList;
    }

    public List<FileInfo> getPicsList() {
        return picsList;
    }

    public void setPicsList(List<FileInfo> picsList) {
        this.picsList = picsList;
    }
}
