/*
 * Response holder with an empty data object plus a Uid string, exposed both as a public field and
 * through setUid and getUid.
 */
package com.velrorex.app.model.bean;

public class own_deleteAttentionBean extends serverBaseBean{
    public void setData(data data) {
        this.data = data;
    }

    public data getData() {
        return this.data;
    }

    public data data;

    public class data {}

    public void setUid(String Uid){
        this.Uid=Uid;
    }
    public String getUid(){
        return this.Uid;
    }
    public String Uid;
}
