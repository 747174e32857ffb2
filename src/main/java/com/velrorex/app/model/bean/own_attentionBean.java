/*
 * Models a list response in which data holds a List of info entries, each with uidFrom, logoPath
 * and manager strings. Reading an entry goes through getData().getInfo() and then the list, and
 * both steps may be null until set.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class own_attentionBean extends serverBaseBean {
    public void setData(own_attentionBean.data data) {
        this.data = data;
    }

    public own_attentionBean.data getData() {
        return this.data;
    }

    public own_attentionBean.data data;


    public class data {

        public List<info> info;

        public void setInfo(List<info> info) {
            this.info = info;
        }

        public List<info> getInfo() {
            return this.info;
        }
    }
    /**
     * This class is inner rather than static, so each entry must be created from an
     * own_attentionBean instance.
     */
    public   class info {

        public String uidFrom;
        public String logoPath;
        public String manager;

        public void setuidFrom( String uidFrom){
            this.uidFrom = uidFrom;
        }
        public String getuidFrom(){
            return this.uidFrom;
        }
        public void setlogoPath( String logoPath){
            this.logoPath = logoPath;
        }
        public String getlogoPath(){
            return this.logoPath;
        }
        public void setmanager( String manager){
            this.manager = manager;
        }
        public String getmanager(){
            return this.manager;
        }
    }

    /**
     * This int starts at 1 on every new instance and is separate from the inherited String Page.
     * No accessor is defined for it.
     */
    public int page=1;
}
