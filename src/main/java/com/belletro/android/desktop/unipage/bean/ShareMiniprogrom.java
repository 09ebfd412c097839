/*
 * Holds a share card as received from the mini program: a web page url, a thumbnail image, a
 * title, a description, a page path and a userName. Every field is a plain string, null until set,
 * with public access and a getter/setter pair. No field is checked or defaulted here, so the code
 * that sends the share gets the values exactly as they arrived.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

/**
 * A WeChat mini-program card the mini program asks to share.
 */
public class ShareMiniprogrom implements Serializable {
    public String webpageUrl;
    public String thumImage;
    public String title;
    public String descr;
    public String path;
    public String userName;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getThumImage() {
        return thumImage;
    }

    public void setThumImage(String thumImage) {
        this.thumImage = thumImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
