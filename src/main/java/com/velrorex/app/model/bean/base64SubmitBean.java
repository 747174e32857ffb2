/*
 * Response bean whose data returns one path string, which the sample labels as the picture
 * address.
 */
package com.velrorex.app.model.bean;

public class base64SubmitBean extends serverBaseBean{   
   

    
    /**
     * data : {"path":"图片地址"}
     */
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.base64SubmitBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.base64SubmitBean.data getData() {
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
