/*
 * Models a system message list response: data holds a List of info entries, each with eid, id,
 * title and createTime strings, read through getData().getInfo().
 */
package com.velrorex.app.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and its nested data and info classes are Serializable.
 */
public class sysInformationBean extends serverBaseBean implements Serializable{
    public void setData(data data) {
        this.data = data;
    }

    public data getData() {
        return this.data;
    }

    /**
     * Because serverBaseBean is not Serializable, its msg, status, time and Page fields are not
     * written. On deserialization its no-arg constructor runs and they come back null.
     */
    public data data;

    /**
     * Because this is an inner class, serializing a data instance also writes its enclosing
     * sysInformationBean, and the same holds for each info entry.
     */
    public class data implements Serializable {


        public void setInfo(List<info> info) {
            this.info = info;
        }

        public List<info> getInfo() {
            return this.info;
        }

        public List<info> info;

    }

    public class info implements Serializable {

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
}
