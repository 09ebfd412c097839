/*
 * Moves users both ways between the mini program and the contact pickers, either as full entries
 * in userList or as bare ids in ids. Both lists start null and nothing keeps them in step, so a
 * sender may fill only one of them, and a reader must check which one is set.
 */
package com.belletro.android.desktop.unipage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Users passed between the mini program and the contact pickers.
 */
public class UniUserInfo implements Serializable {
    public List<UniUse> userList;
    public List<String> ids;

    public List<UniUse> getUserList() {
        return userList;
    }

    public void setUserList(List<UniUse> userList) {
        this.userList = userList;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    /**
     * One user entry. Its check field is the selection flag, false by default, and is read with
     * getCheck, not isCheck. The nick_name field keeps its snake_case name in both the field and
     * its accessors.
     */
    public static class UniUse implements Serializable {
        public String id;
        public String nick_name;
        public String phone;
        public String photoLink;
        public boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhotoLink() {
            return photoLink;
        }

        public void setPhotoLink(String photoLink) {
            this.photoLink = photoLink;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
