/*
 * Holds a list of department entries, each with an id, a name and two photo strings, as
 * Serializable beans with getters and setters.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;
import java.util.List;

public class DepResult implements Serializable {

    /**
     * Starts null; getDeftList returns null until the list is set, so callers must check before
     * iterating.
     */
    public List<DepInfo> deftList;

    public List<DepInfo> getDeftList() {
        return deftList;
    }

    public void setDeftList(List<DepInfo> deftList) {
        this.deftList = deftList;
    }

    public static class DepInfo implements Serializable {
        public String id;
        public String dept_name;
        /**
         * Both photo fields are stored as given; nothing here derives one from the other.
         */
        public String deftPhoto;
        public String deftPhotoLink;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public String getDeftPhoto() {
            return deftPhoto;
        }

        public void setDeftPhoto(String deftPhoto) {
            this.deftPhoto = deftPhoto;
        }

        public String getDeftPhotoLink() {
            return deftPhotoLink;
        }

        public void setDeftPhotoLink(String deftPhotoLink) {
            this.deftPhotoLink = deftPhotoLink;
        }
    }
}
