package com.velrorex.app.model.bean;

public class RegisterBean extends serverBaseBean {
    
    /**
     * data : {"info":[]}
     */
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.RegisterBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.RegisterBean.data getData() {
        return data;
    }
    
    /**
     * data carries a single info value, read as a string.
     */
    public class data {
        public String info;

        public void setinfo(String info) {
            this.info = info;
        }

        public String getinfo() {
            return info;
        }
    }
}
