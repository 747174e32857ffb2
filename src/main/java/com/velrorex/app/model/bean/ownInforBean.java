/*
 * Models the response for an account's own profile: the inherited status, msg and time, plus a
 * data object wrapping one info record. That record holds company, manager, address, region,
 * coordinate, status and review fields. It is read through getData().getinfo(), and each link is
 * null until assigned. Both nested types are inner classes, so they can only be built from an
 * existing ownInforBean, as bean.new data() or bean.new info().
 */
package com.velrorex.app.model.bean;

public class ownInforBean extends serverBaseBean{

    /**
     * The outer accessor pair is named setData and getData with a capital D, while the nested pair
     * is setinfo and getinfo; callers must use each spelling as written.
     */
    public void setData(data data) {
        this.data = data;
    }

    public data getData() {
        return this.data;
    }

    /**
     * This field is public, so it can be assigned directly as well as through setData, and it
     * starts as null.
     */
    public data data;

    public class data {

        public void setinfo(info info) {
            this.info = info;
        }

        public info getinfo() {
            return this.info;
        }

        public info info;

    }

    /**
     * Carries the same fields as the login record plus status, managerTel, the three region ids,
     * rejectReason and carNo. Every field is a String, set and returned as is.
     */
    public class info {
        public String address;
        public String city;
        public String companyName;
        public String createTime;
        public String district;
        public String id;
        /**
         * The lat and lng fields are Strings, so distance or map code must parse them and cope
         * with null or empty text.
         */
        public String lat;
        public String lng;
        public String logoPath;
        public String manager;
        public String parentId;
        public String position;
        public String province;
        public String remark;
        /**
         * This record-level status is separate from the response-level status inherited by
         * ownInforBean itself, which the outer bean's setstatus sets.
         */
        public String status;
        public String userName;
        public String managerTel;
        /**
         * Region is stored twice: province, city and district as names, and provinceId, cityId and
         * districtId as separate fields. The setters do not keep the two in step, so updating one
         * set leaves the other unchanged.
         */
        public String provinceId;
        public String cityId;
        public String districtId;
        /**
         * The rejectReason field is plain text kept next to status; nothing here ties its value to
         * any particular status.
         */
        public String rejectReason;
        public String carNo;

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

        public void setstatus(String status) {
            this.status = status;
        }

        public String getstatus() {
            return this.status;
        }

        public void setuserName(String userName) {
            this.userName = userName;
        }

        public String getuserName() {
            return this.userName;
        }

        public void setmanagerTel(String managerTel) {
            this.managerTel = managerTel;
        }

        public String getmanagerTel() {
            return this.managerTel;
        }

        public void setprovinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getprovinceId() {
            return this.provinceId;
        }

        public void setcityId(String cityId) {
            this.cityId = cityId;
        }

        public String getcityId() {
            return this.cityId;
        }

        public void setdistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getdistrictId() {
            return this.districtId;
        }

        public void setrejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getrejectReason() {
            return this.rejectReason;
        }

        public void setcarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getcarNo() {
            return this.carNo;
        }
    }
}
