/*
 * Serializable holder for three strings: terms of service, privacy policy and uniPolicyUrl. Each
 * is a public field with a getter and setter that read or assign it directly, so any of them can
 * be null until set. Nothing here checks their content or format.
 */
package com.belletro.android.desktop.sdk.response;

import java.io.Serializable;

public class TermsOfServiceAndPrivacyResponse implements Serializable {

    public String termsOfService;
    public String privacyPolicy;
    public String uniPolicyUrl;

    public String getTermsOfService() {
        return termsOfService;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getUniPolicyUrl() {
        return uniPolicyUrl;
    }

    public void setTermsOfService(String termsOfService) {
        this.termsOfService = termsOfService;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setUniPolicyUrl(String uniPolicyUrl) {
        this.uniPolicyUrl = uniPolicyUrl;
    }
}
