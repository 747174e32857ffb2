/*
 * Response bean for the detail of one inquiry. Its data carries two lists: info, with one entry
 * per company quote, and a nested list also named data, with headerInfro entries describing the
 * inquiry itself. The header is reached as getData().getdata() and the quotes as
 * getData().getInfo(). Every value is a string or a list of strings, following the JSON sample.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class inquiry_inquiryDetailBean extends serverBaseBean {


    /**
     * data : {"info":[{"companyId":"100000","lat":"1.55","lng":"1.554","managerTel":"管理员电话","address":"地址","id":"新建记录ID","companyName":"公司名称","counts":"参与报价数量","distance":"距离","price":"单价","userName":"报价用户登录名","chatId":"聊天ID","manager":"管理员名称","logoPath":"公司图片","attention":"是否已经关注过"}],"data":[{"remark":"备注","categoryId":"020111","logoPath":"公司图片","manager":"管理员名称","companyName":"公司名称","createTime":"创建时间","photos":["201612.jpg","1231234.jpg"]}]}
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.inquiry_inquiryDetailBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.inquiry_inquiryDetailBean.data getData() {
        return data;
    }

    /**
     * One quoting company. Every value arrives as a string, including the attention flag and the
     * numeric lat, lng, price and distance, so callers convert them themselves.
     */
    public class info {
        /**
         * companyId : 100000
         * lat : 1.55
         * lng : 1.554
         * managerTel : 管理员电话
         * address : 地址
         * id : 新建记录ID
         * companyName : 公司名称
         * counts : 参与报价数量
         * distance : 距离
         * price : 单价
         * userName : 报价用户登录名
         * chatId : 聊天ID
         * manager : 管理员名称
         * logoPath : 公司图片
         * attention : 是否已经关注过
         */

        public String companyId;
        /**
         * Coordinates as decimal strings, "1.55" and "1.554" in the sample.
         */
        public String lat;
        public String lng;
        public String managerTel;
        public String address;
        public String id;
        public String companyName;
        public String counts;
        public String distance;
        /**
         * Unit price as text, per the sample.
         */
        public String price;
        public String userName;
        /**
         * chatId is kept as an opaque string; nothing in this bean interprets it.
         */
        public String chatId;
        public String manager;
        public String logoPath;
        /**
         * A string flag that the sample describes as whether the company is already followed. This
         * class does not fix its possible values.
         */
        public String attention;

        public void setcompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getcompanyId() {
            return companyId;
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

        public void setmanagerTel(String managerTel) {
            this.managerTel = managerTel;
        }

        public String getmanagerTel() {
            return managerTel;
        }

        public void setaddress(String address) {
            this.address = address;
        }

        public String getaddress() {
            return address;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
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

        public void setprice(String price) {
            this.price = price;
        }

        public String getprice() {
            return price;
        }

        public void setuserName(String userName) {
            this.userName = userName;
        }

        public String getuserName() {
            return userName;
        }

        public void setchatId(String chatId) {
            this.chatId = chatId;
        }

        public String getchatId() {
            return chatId;
        }

        public void setmanager(String manager) {
            this.manager = manager;
        }

        public String getmanager() {
            return manager;
        }

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getlogoPath() {
            return logoPath;
        }

        public void setattention(String attention) {
            this.attention = attention;
        }

        public String getattention() {
            return attention;
        }
    }

    /**
     * Describes the inquiry itself. The JSON wraps it in an array under the key data inside data,
     * which is why the outer class holds it as a List. The sample lists two photo names.
     */
    public class headerInfro {
        /**
         * remark : 备注
         * categoryId : 020111
         * logoPath : 公司图片
         * manager : 管理员名称
         * companyName : 公司名称
         * createTime : 创建时间
         * photos : ["201612.jpg","1231234.jpg"]
         */

        public String remark;
        /**
         * A string, "020111" in the sample; keeping it as text preserves the leading zero that a
         * numeric type would drop.
         */
        public String categoryId;
        public String logoPath;
        public String manager;
        public String companyName;
        public String createTime;
        /**
         * Photo file names, two entries in the sample.
         */
        public List<String> photos;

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

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getlogoPath() {
            return logoPath;
        }

        public void setmanager(String manager) {
            this.manager = manager;
        }

        public String getmanager() {
            return manager;
        }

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
    }

    /**
     * Holds both lists. The field data shares its name with the outer bean's field, so
     * outer.data.data is the header list.
     */
    public class data {

        /**
         * Header list; it has a single entry in the sample.
         */
        public List<headerInfro> data;
        /**
         * Quote list, one entry per company that quoted.
         */
        public List<info> info;

        public void setInfo(List<com.velrorex.app.model.bean.inquiry_inquiryDetailBean.info> info) {
            this.info = info;
        }

        public List<com.velrorex.app.model.bean.inquiry_inquiryDetailBean.info> getInfo() {
            return info;
        }

        /**
         * The lower-case setdata and getdata handle the header list, while setInfo and getInfo
         * handle the quotes.
         */
        public void setdata(List<com.velrorex.app.model.bean.inquiry_inquiryDetailBean.headerInfro> data) {
            this.data = data;
        }

        public List<com.velrorex.app.model.bean.inquiry_inquiryDetailBean.headerInfro> getdata() {
            return data;
        }
    }
}
