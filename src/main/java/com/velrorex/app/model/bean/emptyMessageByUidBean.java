/*
 * Response bean whose nested data class declares no fields, mirroring the empty data object in the
 * sample.
 */
package com.velrorex.app.model.bean;

public class emptyMessageByUidBean extends serverBaseBean{

    
    /**
     * data : {}
     */
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.emptyMessageByUidBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.emptyMessageByUidBean.data getData() {
        return data;
    }
    
    public class data {

    }
}
