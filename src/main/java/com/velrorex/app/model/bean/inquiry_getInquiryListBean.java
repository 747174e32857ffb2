/*
 * Response bean for a list of inquiries: data holds a list of info entries, each describing one
 * inquiry. An entry carries its category, company, creation time, quote counts, logo, coordinates,
 * photos, remark and weight. All scalar values are strings, including the coordinates. Accessor
 * names mix capitalised and lower-case styles, such as getCategoryId and getcreateTime, so check
 * the exact name before calling one.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class inquiry_getInquiryListBean extends serverBaseBean{

    
    /**
     * data : {"info":[{"categoryId":"类别ID","companyName":"公司名称","createTime":"创建时间","counts":"参与报价数量","id":"新建的ID","redCounts":"参与报价红色数量","logoPath":"公司图片","lat":"1.55","lng":"1.63","photos":[],"remark":"备注","weight":"重量"}]}
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.inquiry_getInquiryListBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.inquiry_getInquiryListBean.data getData() {
        return data;
    }

    /**
     * One inquiry. Counts, coordinates and weight arrive as text, so callers parse them before
     * use. lat and lng are kept as two separate values rather than as one point.
     */
    public class info {
        /**
         * categoryId : 类别ID
         * companyName : 公司名称
         * createTime : 创建时间
         * counts : 参与报价数量
         * id : 新建的ID
         * redCounts : 参与报价红色数量
         * logoPath : 公司图片
         * lat : 1.55
         * lng : 1.63
         * photos : []
         * remark : 备注
         * weight : 重量
         */

        public String categoryId;
        public String companyName;
        public String createTime;
        /**
         * counts and redCounts are independent strings; nothing in this class ties one to the
         * other.
         */
        public String counts;
        public String id;
        public String redCounts;
        public String logoPath;
        /**
         * Coordinates are decimal strings, "1.55" and "1.63" in the sample, so Double.parseDouble
         * is needed to turn them into numbers.
         */
        public String lat;
        public String lng;
        public String remark;
        public String weight;
        /**
         * In the sample, photos is an empty array, so zero entries is a normal case, as are
         * several.
         */
        public List<String> photos;

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setcreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getcreateTime() {
            return createTime;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }

        public void setcounts(String counts) {
            this.counts = counts;
        }

        public String getcounts() {
            return counts;
        }

        public void setredCounts(String redCounts) {
            this.redCounts = redCounts;
        }

        public String getredCounts() {
            return redCounts;
        }

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getlogoPath() {
            return logoPath;
        }

        public void setlat(String lat) {
            this.lat = lat;
        }

        public String getlat() {
            return lat;
        }

        public void setlng(String lng) {
            this.lng = lng;
        }

        public String getlng() {
            return lng;
        }

        /**
         * Stores the given list itself, so later changes to that list show through getphotos.
         */
        public void setphotos(List<String> photos) {
            this.photos = photos;
        }

        public List<String> getphotos() {
            return photos;
        }

        public void setremark(String remark) {
            this.remark = remark;
        }

        public String getremark() {
            return remark;
        }

        public void setweight(String weight) {
            this.weight = weight;
        }

        public String getweight() {
            return weight;
        }
    }

    /**
     * Payload wrapper; getInfo returns the stored list itself.
     */
    public class data {


        public List<info> info;

        public void setInfo(List<com.velrorex.app.model.bean.inquiry_getInquiryListBean.info> info) {
            this.info = info;
        }

        public List<com.velrorex.app.model.bean.inquiry_getInquiryListBean.info> getInfo() {
            return info;
        }
    }
}
