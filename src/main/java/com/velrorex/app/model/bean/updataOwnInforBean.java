/*
 * Response holder that adds only a member-less data object, reached through setData and getData,
 * to the inherited status, msg and time.
 */
package com.velrorex.app.model.bean;

public class updataOwnInforBean extends serverBaseBean {

    public void setData(updataOwnInforBean.data data) {
        this.data = data;
    }

    public updataOwnInforBean.data getData() {
        return this.data;
    }

    public updataOwnInforBean.data data;

    public class data {}
}
