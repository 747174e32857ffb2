/*
 * Models a login response as the inherited status, msg and time fields plus a data object that
 * wraps a single loginInfor record of company, address and coordinate strings. A caller reaches
 * the record through getdata().getinfo(), and either step returns null until set. Both nested
 * classes are inner rather than static, so each instance is tied to an enclosing loginBean, and
 * outside code must create them as bean.new data() and bean.new loginInfor().
 */
package com.velrorex.app.model.bean;

public class loginBean extends serverBaseBean {

    public void setdata(data data) {
        this.data = data;
    }

    public data getdata() {
        return this.data;
    }

    /**
     * This field is public and also reachable through setdata and getdata. Nothing here creates
     * it, so it stays null until assigned.
     */
    public data data;

    /**
     * It only wraps the info reference, adding one level between the response and the record.
     */
    public class data {

        public void setinfo(loginInfor info) {
            this.info = info;
        }

        public loginInfor getinfo() {
            return this.info;
        }

        public loginInfor info;

    }

    /**
     * All fields are Strings with no checks, including lat, lng, id and parentId, so any numeric
     * use needs parsing and a null check.
     */
    public class loginInfor {
        public String address;
        public String city;
        public String companyName;
        public String createTime;
        public String district;
        public String id;
        public String lat;
        public String lng;
        public String logoPath;
        public String manager;
        public String parentId;
        public String position;
        public String province;
        public String remark;
        public String userName;

        /**
         * Accessor names keep the field's lowercase first letter (setaddress, getcreateTime), so
         * calling code must match that spelling exactly.
         */
        public void setaddress(String address) {
            this.address = address;
        }

        public String getaddress() {
            return this.address;
        }

        public void setcity(String city) {
            this.city = city;
        }

        public String getcity() {
            return this.city;
        }

        public void setcompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getcompanyName() {
            return this.companyName;
        }

        public void setcreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getcreateTime() {
            return this.createTime;
        }

        public void setdistrict(String district) {
            this.district = district;
        }

        public String getdistrict() {
            return this.district;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return this.id;
        }

        public void setlat(String lat) {
            this.lat = lat;
        }

        public String getlat() {
            return this.lat;
        }

        public void setlng(String lng) {
            this.lng = lng;
        }

        public String getlng() {
            return this.lng;
        }

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getlogoPath() {
            return this.logoPath;
        }

        public void setmanager(String manager) {
            this.manager = manager;
        }

        public String getmanager() {
            return this.manager;
        }

        public void setparentId(String parentId) {
            this.parentId = parentId;
        }

        public String getparentId() {
            return this.parentId;
        }

        public void setposition(String position) {
            this.position = position;
        }

        public String getposition() {
            return this.position;
        }

        public void setprovince(String province) {
            this.province = province;
        }

        public String getprovince() {
            return this.province;
        }

        public void setremark(String remark) {
            this.remark = remark;
        }

        public String getremark() {
            return this.remark;
        }

        public void setuserName(String userName) {
            this.userName = userName;
        }

        public String getuserName() {
            return this.userName;
        }
    }

}
