/*
 * Response bean for an uploaded image. Beyond serverBaseBean it adds a createTime string and a
 * data object whose path holds the stored file name, as the sample shows.
 */
package com.velrorex.app.model.bean;

public class CommentImageUpBean extends serverBaseBean{


    /**
     * data : {"path":"20160219163326.jpg"}
     */

    public String createTime;
    /**
     * path : 20160219163326.jpg
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.CommentImageUpBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.CommentImageUpBean.data getData() {
        return data;
    }

    public class data {
        public String path;

        public void setpath(String path) {
            this.path = path;
        }

        public String getpath() {
            return path;
        }
    }
}
