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
     * data carries a single info value: a string, or an array as in the sample above.
     */
    public class data {
        public Object info;

        public void setinfo(Object info) {
            this.info = info;
        }

        public Object getinfo() {
            return info;
        }
    }
}
