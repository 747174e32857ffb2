/*
 * Carries a response with an empty data payload plus a Uid string; each is reachable through a
 * public field or its setter and getter.
 */
package com.velrorex.app.model.bean;

public class own_AddattentionBean extends serverBaseBean{

    public void setData(own_AddattentionBean.data data) {
        this.data = data;
    }

    public own_AddattentionBean.data getData() {
        return this.data;
    }

    public own_AddattentionBean.data data;

    public void setUid(String Uid){
        this.Uid=Uid;
    }
    public String getUid(){
        return this.Uid;
    }
    public String Uid;

    public class data {
    }
}
