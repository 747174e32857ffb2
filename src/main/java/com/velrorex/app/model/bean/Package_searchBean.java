/*
 * Response bean for a company search: data holds a list of info records, one per company found.
 * Each record carries location, category, counts, distance, logo, price, rating, user, manager and
 * discount values, all as strings. The accessors only get and set the public fields.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class Package_searchBean extends serverBaseBean{

    
    /**
     * info : [{"STARTS":"1","address":"地址","categoryId":"2016021201","attention":"关注数量","companyName":"公司名称","counts":"数量","distance":"距离","id":"12333","logoPath":"公司图片","price":"1.60","starts":"5","userName":"用户名"}]
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.Package_searchBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.Package_searchBean.data getData() {
        return data;
    }

    /**
     * One company result. Values that look numeric, such as price "1.60" and distance, arrive as
     * text, so callers parse them themselves.
     */
    public class info {
        //	企业查询详细

        public String STARTS;
        public String address;
        public String categoryId;
        public String attention;
        public String companyName;
        public String counts;
        public String distance;
        public String id;
        public String logoPath;
        public String price;
        /**
         * STARTS and starts are separate fields because Java names are case-sensitive. Each
         * matches its own key in the sample, holding "1" and "5" there.
         */
        public String starts;
        public String userName;
        /**
         * manager and discount have no entry in the sample JSON. A response without these keys
         * leaves them at their default value of null.
         */
        public String manager;
        public String discount;

        public void setSTARTS(String STARTS) {
            this.STARTS = STARTS;
        }

        public String getSTARTS() {
            return STARTS;
        }

        public void setaddress(String address) {
            this.address = address;
        }

        public String getaddress() {
            return address;
        }

        public void setcategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getcategoryId() {
            return categoryId;
        }

        public void setattention(String attention) {
            this.attention = attention;
        }

        public String getattention() {
            return attention;
        }

        public void setcompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getcompanyName() {
            return companyName;
        }

        public void setcounts(String counts) {
            this.counts = counts;
        }

        public String getcounts() {
            return counts;
        }

        public void setdistance(String distance) {
            this.distance = distance;
        }

        public String getdistance() {
            return distance;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getlogoPath() {
            return logoPath;
        }

        public void setprice(String price) {
            this.price = price;
        }

        public String getprice() {
            return price;
        }

        public void setstarts(String starts) {
            this.starts = starts;
        }

        public String getstarts() {
            return starts;
        }

        public void setuserName(String userName) {
            this.userName = userName;
        }

        public String getuserName() {
            return userName;
        }
        public void setmanager(String manager) {
            this.manager = manager;
        }

        public String getmanager() {
            return manager;
        }
        public void setdiscount(String discount) {
            this.discount = discount;
        }

        public String getdiscount() {
            return discount;
        }

    }

    /**
     * Payload wrapper. The list field uses the short name info and the accessors use the qualified
     * name; both mean Package_searchBean.info.
     */
    public class data {
        //	企业查询

        public List<info> info;

        public void setInfo(List<com.velrorex.app.model.bean.Package_searchBean.info> info) {
            this.info = info;
        }

        public List<com.velrorex.app.model.bean.Package_searchBean.info> getInfo() {
            return info;
        }
    }
}
