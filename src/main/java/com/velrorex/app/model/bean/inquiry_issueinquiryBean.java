/*
 * Response bean whose data carries nothing: the nested class declares no fields, matching the
 * empty sample object.
 */
package com.velrorex.app.model.bean;

public class inquiry_issueinquiryBean extends serverBaseBean {
    

    
    /**
     * data : {}
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.inquiry_issueinquiryBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.inquiry_issueinquiryBean.data getData() {
        return data;
    }

    public class data {

    }
}
