/*
 * Response bean with a data payload that declares no fields, matching the empty object in the
 * sample.
 */
package com.velrorex.app.model.bean;

public class SendSMSBean extends serverBaseBean {

    /**
     * data : {}
     */
    

    public data data;

    public void setData(data data) {
        this.data = data;
    }

    public data getData() {
        return data;
    }

    public class data {

    }
}
