/*
 * Models a quote list response as three nested levels: Data holds an Info, Info holds a List of
 * quotedPriceList entries, and each entry carries company, contact, price, distance and status
 * strings. Unlike most of the other beans here, these fields are private, so the accessors are the
 * only way in. The list is read through getData().getInfo().getquotedPriceList(), and each step
 * returns null until set. All nested classes are inner, so they are created from an existing outer
 * instance.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class quotedPriceListBean extends serverBaseBean{
    /**
     * This field is private and never initialized here, so getData returns null until setData is
     * called.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        private Info info;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }
    }

    public class Info {
        /**
         * The setter stores the caller's list reference as is, so later changes to that list are
         * visible through the getter.
         */
        private List<quotedPriceList> quotedPriceList;

        public List<quotedPriceList> getquotedPriceList() {
            return quotedPriceList;
        }

        /**
         * Accessor names here put a lowercase letter after get or set (getquotedPriceList), unlike
         * getData and getInfo.
         */
        public void setquotedPriceList(List<quotedPriceList> messageList) {
            this.quotedPriceList = messageList;
        }
    }

    /**
     * Each entry's fields are Strings, including price, distance and createTime, so sorting or
     * summing entries needs parsing and a null check.
     */
    public class quotedPriceList {
        private String address;
        private String attention;
        private String categoryId;
        private String companyName;
        private String createTime;
        private String distance;
        private String id;
        private String logoPath;
        private String manager;
        private String managerTel;
        private String price;
        /**
         * An entry's status is separate from the response status inherited by the outer bean.
         */
        private String status;

        public String getaddress() {
            return address;
        }

        public void setaddress(String address) {
            this.address = address;
        }

        public String getattention() {
            return attention;
        }

        public void setattention(String attention) {
            this.attention = attention;
        }

        public String getcategoryId() {
            return categoryId;
        }

        public void setcategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getcompanyName() {
            return companyName;
        }

        public void setcompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getcreateTime() {
            return createTime;
        }

        public void setcreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getdistance() {
            return distance;
        }

        public void setdistance(String distance) {
            this.distance = distance;
        }

        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getlogoPath() {
            return logoPath;
        }

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getmanager() {
            return manager;
        }

        public void setmanager(String manager) {
            this.manager = manager;
        }

        public String getmanagerTel() {
            return managerTel;
        }

        public void setmanagerTel(String managerTel) {
            this.managerTel = managerTel;
        }

        public String getprice() {
            return price;
        }

        public void setprice(String price) {
            this.price = price;
        }

        public String getstatus() {
            return status;
        }

        public void setstatus(String status) {
            this.status = status;
        }
    }




}
