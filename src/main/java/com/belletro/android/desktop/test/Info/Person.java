/*
 * Plain holder for one parsed XML node: its tag label, its attributes as JSON, and its text.
 */
package com.belletro.android.desktop.test.Info;

import com.alibaba.fastjson.JSONObject;

public class Person {
    public JSONObject attribute;
    public String label;
    public String content;

    public Person() {
    }
}
