/*
 * Models a detail response whose data carries two lists. The first, info, is a List of entries
 * with company, contact, location, price, counts and chat id strings; the second, data, is a List
 * of headerInfro objects that have no members. A caller reaches the entries through
 * getData().getInfo() and the second list through getData().getdata(), each null until set. The
 * nested types are inner classes, so each must be created from an outer instance.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class sysInforInquiryDetailBean extends serverBaseBean {
    public void setData(data data) {
        this.data = data;
    }

    public data getData() {
        return this.data;
    }

    /**
     * This field is public and starts as null; outer code can assign it directly or through
     * setData.
     */
    public data data;

    /**
     * It has no fields or methods, so a list of it conveys only how many elements it holds.
     */
    public class headerInfro {}

    public class data {

        public void setInfo(List<info> info) {
            this.info = info;
        }

        public List<info> getInfo() {
            return this.info;
        }

        /**
         * The setdata and getdata pair works on the list, while setData and getData on the outer
         * class work on the wrapper object; the case of the D decides which one is called.
         */
        public void setdata(List<headerInfro> data) {
            this.data = data;
        }

        public List<headerInfro> getdata() {
            return this.data;
        }

        public List<info> info;
        /**
         * Inside the nested data class, the name data refers to this list field, while the outer
         * class's field of the same name has type data; the two are different objects.
         */
        public List<headerInfro> data;

    }


    /**
     * Every field is a String, set and returned unchanged, so lat, lng, distance, price and counts
     * must be parsed before any arithmetic.
     */
    public class info {

        public String address;
        public String attention;
        /**
         * The chatId and companyId fields sit alongside id as separate fields, and nothing here
         * ties one to another.
         */
        public String chatId;
        public String companyId;
        public String companyName;
        public String counts;
        public String distance;
        public String id;
        public String lat;
        public String lng;
        public String logoPath;
        public String manager;
        public String managerTel;

        public String price;
        public String userName;


        public void setcompanyId( String companyId){
                this.companyId = companyId;
        }
        public String getcompanyId(){
                return this.companyId;
        }
        public void setlat( String lat){
                this.lat = lat;
        }
        public String getlat(){
                return this.lat;
        }
        public void setlng( String lng){
                this.lng = lng;
        }
        public String getlng(){
                return  this.lng;
        }
        public void setmanagerTel( String managerTel){
                this.managerTel = managerTel;
        }
        public String getmanagerTel(){
                return this.managerTel;
        }
        public void setaddress( String address){
                this.address = address;
        }
        public String getaddress(){
                return this.address;
        }
        public void setid( String id){
                this.id = id;
        }
        public String getid(){
                return this.id;
        }


        public void setcompanyName( String companyName){
                this.companyName = companyName;
        }
        public String getcompanyName(){
                return this.companyName;
        }
        public void setcounts( String counts){
                this.counts = counts;
        }
        public String getcounts(){
                return this.counts;
        }
        public void setdistance( String distance){
                this.distance = distance;
        }
        public String getdistance(){
                return this.distance;
        }

        public void setprice( String price){
                this.price = price;
        }
        public String getprice(){
                return this.price;
        }
        public void setuserName( String userName){
                this.userName = userName;
        }
        public String getuserName(){
                return this.userName;
        }
        public void setchatId( String chatId){
                this.chatId = chatId;
        }
        public String getchatId(){
                return this.chatId;
        }
        public void setmanager( String manager){
                this.manager = manager;
        }
        public String getmanager(){
                return this.manager;
        }
        public void setlogoPath( String logoPath){
                this.logoPath = logoPath;
        }
        public String getlogoPath(){
                return this.logoPath;
        }
        public void setattention( String attention){
                this.attention = attention;
        }
        public String getattention(){
                return this.attention;
        }
    }
}
