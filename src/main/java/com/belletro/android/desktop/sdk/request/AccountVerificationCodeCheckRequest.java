/*
 * Serializable request for checking a phone verification code. The scene is carried twice, once as
 * an enum and once as a plain string code, and a use count travels alongside the code.
 */
package com.belletro.android.desktop.sdk.request;

import com.belletro.android.desktop.sdk.enums.SmsSceneEnum;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class AccountVerificationCodeCheckRequest implements Serializable {

    /**
     * 手机号
     */
    public String phone;

    /**
     * 场景码
     */
    public SmsSceneEnum smsSceneEnum;

    /**
     * 场景码
     */
    public String sceneCode;

    /**
     * 验证码
     */
    public String verificationCode;

    /**
     * 验证码可用次数
     */
    public Integer useCount;

}
