/*
 * Holds a lighter account record than AccountInfoDomain and is used as the element type of
 * DeptStructureDomain.accountDomains. Every setter returns this for chaining. It is not
 * Serializable.
 */
package com.belletro.android.desktop.sdk.domain;

/**
 * 账号简单信息
 */
public class SimpleAccountDomain {
    /**
     * 账号id
     */
    public String id;

    /**
     * 登号唯一账号
     */
    public String userName;

    /**
     * 账号昵称
     */
    public String nickName;

    /**
     * 账号手机号
     */
    public String phone;

    /**
     * 账号头像key
     */
    public String photo;
    /**
     * 账号头像绝对路径
     */
    public String photoLink;

    /**
     * 账号在组织下所属部门名称_多个用逗号隔开
     */
    public String deptNames;

    /**
     * 账号在组织下拥有的岗位名称_多个用逗号隔开
     */
    public String postNames;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    /**
     * deptNames and postNames are single strings, and splitting them on the separator described in
     * the field comments is left to the caller; an unset value is null rather than an empty
     * string.
     */
    public String getDeptNames() {
        return deptNames;
    }

    public String getPostNames() {
        return postNames;
    }

    /**
     * Returns this, so an account can be built in one chain, e.g. new
     * SimpleAccountDomain().setId("a1").setNickName("Li").setPhone(p).
     */
    public SimpleAccountDomain setId(String id) {
        this.id = id;
        return this;
    }

    public SimpleAccountDomain setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public SimpleAccountDomain setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public SimpleAccountDomain setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public SimpleAccountDomain setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public SimpleAccountDomain setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
        return this;
    }

    public SimpleAccountDomain setDeptNames(String deptNames) {
        this.deptNames = deptNames;
        return this;
    }

    public SimpleAccountDomain setPostNames(String postNames) {
        this.postNames = postNames;
        return this;
    }
}
