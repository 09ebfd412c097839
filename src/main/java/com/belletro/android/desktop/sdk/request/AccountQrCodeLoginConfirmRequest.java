/*
 * Serializable request holding a QR code, a check code and a token as public strings, with
 * Lombok-generated getters and setters.
 */
package com.belletro.android.desktop.sdk.request;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class AccountQrCodeLoginConfirmRequest implements Serializable {

    public String qrCode;


    public String checkCode;


    public String token;

}
