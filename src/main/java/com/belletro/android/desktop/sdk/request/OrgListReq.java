/*
 * Serializable organization request mirroring the organization profile fields. These are name,
 * industry type enum, location, logo, business-license number and images, and an audit status
 * enum. The submit and audit times are kept as strings, and there is also an audit remark and a
 * sort number. Lombok generates getters and setters, and every field is a reference type that may
 * be null.
 */
package com.belletro.android.desktop.sdk.request;

import com.belletro.android.desktop.sdk.enums.AuditStatusEnum;
import com.belletro.android.desktop.sdk.enums.IndustryTypeEnum;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class OrgListReq implements Serializable {

    /**
     * 名称
     */
    public String orgName;

    /**
     * 单位行业类别
     */
    public IndustryTypeEnum orgType;

    /**
     * 所在地
     */
    public String orgLocation;

    /**
     * logo
     */
    public String orgLogo;

    /**
     * 营业执照编码
     */
    public String orgBusinessLicense;

    /**
     * 营业执照图片
     */
    public String orgBusinessLicenseImages;
    /**
     * 提交认证时间
     */
    public String orgCommitAuditTime;

    /**
     * 认证状态
     */
    public AuditStatusEnum orgAuditStatus;

    /**
     * 认证时间
     */
    public String orgAuditTime;

    /**
     * 认证备注
     */
    public String orgAuditRemark;

    /**
     * 排序号
     */
    public Integer orgSort;



}
