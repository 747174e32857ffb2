/*
 * Response holder whose only addition to the inherited status, msg and time is a data object with
 * no members.
 */
package com.velrorex.app.model.bean;

public class own_DeleteCarInforBean extends serverBaseBean{

    public void setData(own_DeleteCarInforBean.data data) {
        this.data = data;
    }

    public own_DeleteCarInforBean.data getData() {
        return this.data;
    }

    public own_DeleteCarInforBean.data data;

    public class data {}
}
