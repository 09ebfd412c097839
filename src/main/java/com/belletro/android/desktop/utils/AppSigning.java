/*
 * Hashes the app's own signing certificate with the named MessageDigest algorithm and formats the
 * result as colon-separated hex. getSha1 and getMD5 pass the two common algorithm names.
 */
package com.belletro.android.desktop.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用签名指纹（如 AA:BB:...）
 */
public class AppSigning {

    public static String getSha1(Context context) {
        return getFingerprint(context, "SHA1");
    }

    public static String getMD5(Context context) {
        return getFingerprint(context, "MD5");
    }

    /**
     * 取不到签名时返回 ""
     */
    public static String getFingerprint(Context context, String algorithm) {
        try {
            // Only the first certificate in the signatures array is hashed, even when there are
            // several.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two uppercase hex digits joined by colons, so bytes 0x0A and
                // 0xFF give "0A:FF". %02X prints a negative byte as its unsigned value.
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including an algorithm name that MessageDigest does not know, gives "".
            return "";
        }
    }
}
