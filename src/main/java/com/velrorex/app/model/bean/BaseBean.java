package com.velrorex.app.model.bean;

/**
 * The same envelope as serverBaseBean, under the name VerifyUserNameListBean extends, with the
 * getStatus() spelling its readers use.
 */
public class BaseBean extends serverBaseBean {
    public String getStatus() {
        return this.status;
    }
}
