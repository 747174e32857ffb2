/*
 * Response bean whose data payload declares no fields, mirroring the empty JSON object in the
 * sample.
 */
package com.velrorex.app.model.bean;

public class ModifyAndForgetPasswd extends serverBaseBean {
   
    
    /**
     * data : {}
     */
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.ModifyAndForgetPasswd.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.ModifyAndForgetPasswd.data getData() {
        return data;
    }
    
    public class data {

    }
}
