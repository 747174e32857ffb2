/*
 * Holds one package or offer entry as public String fields, from address and price to manager and
 * discount. Each field has a plain setter and getter that only store or return the reference.
 * Accessor names keep the field's lowercase first letter, for example getcompanyName and
 * setdiscount, so callers must use those exact spellings.
 */
package com.velrorex.app.model.bean;

import java.io.Serializable;

/**
 * This class is serializable but declares no serialVersionUID, so the runtime computes one from
 * its fields and methods; changing them makes older serialized instances fail to load.
 */
public class jpush_packegeInforBean implements Serializable{
    public String address;
    public String categoryId;
    public String attention;
    public String companyName;
    public String counts;
    /**
     * The fields distance, price, starts and discount are kept as text, so code that compares or
     * sums them has to parse the strings and handle null first.
     */
    public String distance;
    public String id;
    public String logoPath;
    public String price;
    public String starts;
    public String userName;
    /**
     * Because every field is public, code may read or assign manager directly instead of calling
     * setmanager; both paths reach the same field.
     */
    public String manager;
    public String discount;

    public void setaddress( String address){
        this.address = address;
    }
    public String getaddress(){
        return this.address;
    }

    public void setcategoryId( String categoryId){
        this.categoryId = categoryId;
    }
    public String getcategoryId(){
        return this.categoryId;
    }

    public void setattention( String attention){
        this.attention = attention;
    }
    public String getattention(){
        return this.attention;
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

    public void setid( String id){
        this.id = id;
    }
    public String getid(){
        return this.id;
    }

    public void setlogoPath( String logoPath){
        this.logoPath = logoPath;
    }
    public String getlogoPath(){
        return this.logoPath;
    }

    public void setprice( String price){
        this.price = price;
    }
    public String getprice(){
        return this.price;
    }

    public void setstarts( String starts){
        this.starts = starts;
    }
    public String getstarts(){
        return this.starts;
    }

    public void setuserName( String userName){
        this.userName = userName;
    }
    public String getuserName(){
        return this.userName;
    }
    public void setmanager(String manager){
        this.manager=manager;
    }
    public String  getmanager(){
        return this.manager;
    }
    public void setdiscount(String discount){
        this.discount=discount;
    }
    public String getdiscount(){
        return this.discount;
    }
}
