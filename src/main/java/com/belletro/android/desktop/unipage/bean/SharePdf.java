/*
 * Holds the url to fetch a PDF from and the name to give it. Both are plain strings, unchecked,
 * and null until set.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

/**
 * A PDF the mini program asks to share.
 */
public class SharePdf implements Serializable {
    public String pdfUrl;
    public String pdfName;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }
}
