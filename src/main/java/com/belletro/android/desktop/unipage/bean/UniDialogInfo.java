/*
 * Serializable bean for an approval dialog, holding an apply id, the chosen operation and two
 * settings for handwritten signature and written opinion.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;

public class UniDialogInfo implements Serializable {

    //agree是同意  refuse是不同意
    public static final String AGREE = "agree";
    /**
     * Operation values are lower case while the field settings below are upper case, so string
     * comparisons must match the exact case.
     */
    public static final String REFUSE = "refuse";
    public static final String DISABLE = "DISABLE";//禁用
    public static final String MUST = "MUST";//必填
    public static final String OPTIONAL = "OPTIONAL";//可选
    /**
     * Setters accept any string; nothing ties this field or isWordOpinion to the DISABLE, MUST or
     * OPTIONAL constants.
     */
    public String isHandwrittenSign;
    public String isWordOpinion;
    public String operation;
    public String applyId;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getIsHandwrittenSign() {
        return isHandwrittenSign;
    }

    public void setIsHandwrittenSign(String isHandwrittenSign) {
        this.isHandwrittenSign = isHandwrittenSign;
    }

    public String getIsWordOpinion() {
        return isWordOpinion;
    }

    public void setIsWordOpinion(String isWordOpinion) {
        this.isWordOpinion = isWordOpinion;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
