/*
 * Serializable holder for the home page's four tabs, each described by a TabDomain. The fields are
 * public and each also has a getter/setter pair, so callers can reach a tab either way. Nothing
 * fills defaults, so any tab not set stays null.
 */
package com.belletro.android.desktop.home.entity;

import java.io.Serializable;

public class HomePageRes implements Serializable {

    public TabDomain tab1Domain;

    public TabDomain tab2Domain;

    public TabDomain tab3Domain;

    public TabDomain tab4Domain;

    public TabDomain getTab1Domain() {
        return tab1Domain;
    }

    public void setTab1Domain(TabDomain tab1Domain) {
        this.tab1Domain = tab1Domain;
    }

    public TabDomain getTab2Domain() {
        return tab2Domain;
    }

    public void setTab2Domain(TabDomain tab2Domain) {
        this.tab2Domain = tab2Domain;
    }

    public TabDomain getTab3Domain() {
        return tab3Domain;
    }

    public void setTab3Domain(TabDomain tab3Domain) {
        this.tab3Domain = tab3Domain;
    }

    public TabDomain getTab4Domain() {
        return tab4Domain;
    }

    public void setTab4Domain(TabDomain tab4Domain) {
        this.tab4Domain = tab4Domain;
    }
}
