/*
 * Deprecated serializable friend-apply request pairing a user's phone number with a nested QR code
 * domain object and a free-text remark. Lombok generates getters and setters.
 */
package com.belletro.android.desktop.sdk.request;

import com.belletro.android.desktop.sdk.domain.QrCodeDomain;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@Deprecated
public class FriendApplyRequest implements Serializable {

    /**
     * 用户手机号
     */
    public String userPhone;

    /**
     * 二维码
     */
    public QrCodeDomain qrCodeInfo;

    /**
     * 申请备注
     */
    public String remark;

}
