/*
 * Holds one inquiry record as public String fields plus a list of photo strings. Each field has a
 * setter that stores the given reference and a getter that returns it unchanged. Nothing is
 * validated or converted, so values such as lat, lng, counts and weight stay text, and stay null
 * until set.
 */
package com.velrorex.app.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Instances can go through Java serialization. With no declared serialVersionUID the runtime
 * derives one from the class shape, so adding or renaming a field stops older serialized copies
 * from loading.
 */
public class jpushInquiryBean implements Serializable {
    public String categoryId;
    public String companyName;
    public String createTime;
    public String id;
    public String counts;
    public String logoPath;
    public String lat;
    public String lng;
    /**
     * Serializing the bean succeeds only if the List implementation held here is itself
     * serializable.
     */
    public List<String>photos;
    public String remark;
    public String weight;


    public void setCategoryId( String categoryId){
        this.categoryId = categoryId;
    }
    public String getCategoryId(){
        return this.categoryId;
    }
    public void setCompanyName( String companyName){
        this.companyName = companyName;
    }
    public String getCompanyName(){
        return this.companyName;
    }
    public  void setcreateTime( String createTime){
        this.createTime = createTime;
    }
    public String getcreateTime(){
        return this.createTime;
    }
    public  void setid( String id){
        this.id = id;
    }
    public String getid(){
        return this.id;
    }

    public  void setcounts( String counts){
        this.counts = counts;
    }
    public String getcounts(){
        return this.counts;
    }
    public  void setlogoPath( String logoPath){
        this.logoPath = logoPath;
    }
    public String getlogoPath(){
        return this.logoPath;
    }
    public  void setlat( String lat){
        this.lat = lat;
    }
    public String getlat(){
        return this.lat;
    }
    public  void setlng( String lng){
        this.lng = lng;
    }
    public String getlng(){
        return this.lng;
    }
    public  void setphotos( List<String> photos){
        this.photos = photos;
    }
    public List<String> getphotos(){
        return this.photos;
    }
    public  void setremark( String remark){
        this.remark = remark;
    }
    public String getremark(){
        return this.remark;
    }
    public  void setweight( String weight){
        this.weight = weight;
    }
    public String getweight(){
        return this.weight;
    }

}
