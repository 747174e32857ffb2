/*
 * Holds one system message entry (eid, id, title and createTime) as public Strings with plain
 * setters and getters.
 */
package com.velrorex.app.model.bean;

import java.io.Serializable;

/**
 * This class is serializable, has only String fields and declares no serialVersionUID, so the
 * runtime derives one and any field change stops older serialized copies from loading.
 */
public class sysInforInquiryBean implements Serializable{
    public String eid;
    public String id;
    public String title;
    public String createTime;

    public void seteid( String eid){
        this.eid = eid;
    }
    public String geteid(){
        return this.eid;
    }
    public void setid( String id){
        this.id = id;
    }
    public String getid(){
        return this.id;
    }
    public void settitle( String title){
        this.title = title;
    }
    public String gettitle(){
        return this.title;
    }
    public void setcreateTime( String createTime){
        this.createTime = createTime;
    }
    public String getcreateTime(){
        return this.createTime;
    }
}
