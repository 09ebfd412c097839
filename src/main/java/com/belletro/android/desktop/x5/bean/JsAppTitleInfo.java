/*
 * The plain serializable form of a web page's group tabs: the id of the current group plus a list
 * of id and name pairs. Nothing here ties currentGroupId to an entry of the list.
 */
package com.belletro.android.desktop.x5.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Application-group tabs sent by a web page, with the current group.
 */
public class JsAppTitleInfo implements Serializable {
    /**
     * Any string, including null or an id that matches no list entry.
     */
    public String currentGroupId;
    public List<ListDTO> list;

    public String getCurrentGroupId() {
        return currentGroupId;
    }

    public void setCurrentGroupId(String currentGroupId) {
        this.currentGroupId = currentGroupId;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One tab; neither field is checked or required.
     */
    public static class ListDTO implements Serializable {
        public String id;
        public String group_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
