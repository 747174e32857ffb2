/*
 * Plain parameter holder for publishing an inquiry, with remark, category, weight, image path and
 * expiry time, all strings. Unlike the response beans, it extends no base class.
 */
package com.velrorex.app.model.bean;

public class inquiry_issueInquiryParBean {
    public String remark;//备注
    public String categoryId;//膜结构
    public String weight;//膜结构重量
    public String logoPath;//图片地址
    /**
     * The expiry time is a plain string; this class neither sets nor checks its format.
     */
    public String time;//询价到期时间

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setcategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getcategoryId() {
        return categoryId;
    }

    public void setweight(String weight) {
        this.weight = weight;
    }

    public String getweight() {
        return weight;
    }

    public void setlogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getlogoPath() {
        return logoPath;
    }

    public void settime(String time) {
        this.time = time;
    }

    public String gettime() {
        return time;
    }
}
