package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

/**
 * Approval dialog result returned to the mini program: opinion and signature image URL.
 */
public class UniResultDialog implements Serializable {
    public String opinion;
    public String handSigned;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getHandSigned() {
        return handSigned;
    }

    public void setHandSigned(String handSigned) {
        this.handSigned = handSigned;
    }
}
