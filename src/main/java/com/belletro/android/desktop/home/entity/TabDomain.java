/*
 * Serializable description of one home-page tab: a title, a business identity string, a
 * DispatchEntity of tab parameters and a list of DispatchEntity cards. HomePageRes holds four of
 * these.
 */
package com.belletro.android.desktop.home.entity;

import java.io.Serializable;
import java.util.List;

public class TabDomain implements Serializable {

    public String businessIdentity;

    public DispatchEntity tabParams;

    public String title; //标题

    /**
     * The getter returns this same list reference, not a copy, so edits through it change the tab;
     * the list may be null if never set.
     */
    public List<DispatchEntity> cardDomains;

    public DispatchEntity getTabParams() {
        return tabParams;
    }

    public void setTabParams(DispatchEntity tabParams) {
        this.tabParams = tabParams;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBusinessIdentity() {
        return businessIdentity;
    }

    public void setBusinessIdentity(String businessIdentity) {
        this.businessIdentity = businessIdentity;
    }

    public List<DispatchEntity> getCardDomains() {
        return cardDomains;
    }

    public void setCardDomains(List<DispatchEntity> cardDomains) {
        this.cardDomains = cardDomains;
    }
}
