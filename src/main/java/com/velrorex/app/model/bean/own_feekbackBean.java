/*
 * Response holder that adds only an empty data object to the inherited status, msg and time
 * fields.
 */
package com.velrorex.app.model.bean;

public class own_feekbackBean extends serverBaseBean{

    public void setData(own_feekbackBean.data data) {
        this.data = data;
    }

    public own_feekbackBean.data getData() {
        return this.data;
    }

    public own_feekbackBean.data data;

    public class data {}
}
