package com.belletro.android.desktop.x5;

import java.io.Serializable;

/**
 * Demo payload of the JS bridge.
 */
public class Test implements Serializable {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
