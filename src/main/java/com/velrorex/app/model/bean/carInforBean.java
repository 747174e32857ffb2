/*
 * Response bean whose data holds a list of info entries, each pairing a plate number with its id,
 * as in the sample. The accessors on info are capitalised: getCarNo, getId.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class carInforBean extends serverBaseBean{

    
    /**
     * data : {"info":[{"carNo":"车牌号码","id":"2"}]}
     */
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.carInforBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.carInforBean.data getData() {
        return data;
    }
    
    public class info {
        /**
         * carNo : 车牌号码
         * id : 2
         */
        
        public String carNo;
        public String id;

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Payload wrapper. getInfo returns the stored list itself, so changes a caller makes to it
     * show in the bean.
     */
    public class data {
        
        public List<info> info;

        public void setInfo(List<com.velrorex.app.model.bean.carInforBean.info> info) {
            this.info = info;
        }

        public List<com.velrorex.app.model.bean.carInforBean.info> getInfo() {
            return info;
        }
    }
}
