/*
 * Holds the data for an account card: the card type string, a numeric user type, department and
 * unit entries, optional robot details and account details. The three static nested classes carry
 * those sub-objects, and the outer class stores them by reference through plain getters and
 * setters. Wrapper-typed fields stay null when a value is absent, while userType is a primitive
 * and defaults to 0.
 */
package com.belletro.android.desktop.im.entity;

import java.io.Serializable;
import java.util.List;

public class CardInfoResponse implements Serializable {
    /**
     * String constants declared next to accountCardTypeInfo; this class compares nothing against
     * them.
     */
    public static final String FRIEND="FRIEND";
    public static final String DEFAULT="DEFAULT";
    public static final String ORG="ORG";

    /**
     * A free string, so any comparison with the constants above has to use equals.
     */
    public String accountCardTypeInfo;
    /**
     * Primitive int: an absent value reads as 0, not null.
     */
    public int userType;
    /**
     * Stored and returned by reference with no copy, and may be null when no entries were set.
     */
    public List<SimpleDeptAccountDomainsDTO> simpleDeptAccountDomains;
    /**
     * Null when the card carries no robot details.
     */
    public RobotInfoDTO robotInfo;
    public AccountInfoDTO accountInfo;


    public String getAccountCardTypeInfo() {
        return accountCardTypeInfo;
    }

    public void setAccountCardTypeInfo(String accountCardTypeInfo) {
        this.accountCardTypeInfo = accountCardTypeInfo;
    }



    public List<SimpleDeptAccountDomainsDTO> getSimpleDeptAccountDomains() {
        return simpleDeptAccountDomains;
    }

    public void setSimpleDeptAccountDomains(List<SimpleDeptAccountDomainsDTO> simpleDeptAccountDomains) {
        this.simpleDeptAccountDomains = simpleDeptAccountDomains;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public RobotInfoDTO getRobotInfo() {
        return robotInfo;
    }

    public void setRobotInfo(RobotInfoDTO robotInfo) {
        this.robotInfo = robotInfo;
    }

    public AccountInfoDTO getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoDTO accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public  static class RobotInfoDTO {
        /**
         * robotPhoto :
         * robotName : 倍视
         * id : 122
         */

        public String robotPhoto;
        public String robotName;
        /**
         * Kept as a String even though the sample value is numeric.
         */
        public String id;

        public String getRobotPhoto() {
            return robotPhoto;
        }

        public void setRobotPhoto(String robotPhoto) {
            this.robotPhoto = robotPhoto;
        }

        public String getRobotName() {
            return robotName;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Account details for the card; every Boolean here is a wrapper and may be null.
     */
    public static class AccountInfoDTO {
        /**
         * hasCaCertificate : false
         * userCode :
         * phone :
         * hiddenPhone : false
         * userName :
         * nickName : Null
         * isAuth : NO
         * setPwd : false
         * id :
         * photoLink : Null
         * friendRemark : Null
         * hasDigitSignature : false
         */

        public Boolean hasCaCertificate;
        public String userCode;
        public String phone;
        /**
         * Boolean wrapper with three states (true, false and null), so test it with
         * Boolean.TRUE.equals rather than by unboxing.
         */
        public Boolean hiddenPhone;
        public String userName;
        public String nickName;
        /**
         * A String, not a Boolean: the sample holds a word value, so compare it with equals.
         */
        public String isAuth;
        /**
         * Read and written through getSetPwd and setSetPwd.
         */
        public Boolean isSetPwd;
        public String id;
        public String photoLink;
        public String friendRemark;
        public Boolean hasDigitSignature;

        public Boolean getHasCaCertificate() {
            return hasCaCertificate;
        }

        public void setHasCaCertificate(Boolean hasCaCertificate) {
            this.hasCaCertificate = hasCaCertificate;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Boolean getHiddenPhone() {
            return hiddenPhone;
        }

        public void setHiddenPhone(Boolean hiddenPhone) {
            this.hiddenPhone = hiddenPhone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public Boolean getSetPwd() {
            return isSetPwd;
        }

        public void setSetPwd(Boolean setPwd) {
            isSetPwd = setPwd;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhotoLink() {
            return photoLink;
        }

        public void setPhotoLink(String photoLink) {
            this.photoLink = photoLink;
        }

        public String getFriendRemark() {
            return friendRemark;
        }

        public void setFriendRemark(String friendRemark) {
            this.friendRemark = friendRemark;
        }

        public Boolean getHasDigitSignature() {
            return hasDigitSignature;
        }

        public void setHasDigitSignature(Boolean hasDigitSignature) {
            this.hasDigitSignature = hasDigitSignature;
        }
    }


    /**
     * Department, unit, post and nickname for one entry; each is a single string.
     */
    public static class SimpleDeptAccountDomainsDTO {
        /**
         * deptNames : Null
         * unitName : 公司模拟虚拟部门
         * postNames : Null
         * nickName :
         */

        public String deptNames;
        /**
         * The only field in the sample with a filled-in value; the others may be empty or null.
         */
        public String unitName;
        public String postNames;
        public String nickName;

        public String getDeptNames() {
            return deptNames;
        }

        public void setDeptNames(String deptNames) {
            this.deptNames = deptNames;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getPostNames() {
            return postNames;
        }

        public void setPostNames(String postNames) {
            this.postNames = postNames;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
