/*
 * Response bean whose data holds a plate number and an id, both strings. The sample shows that id
 * can come back empty.
 */
package com.velrorex.app.model.bean;

public class addCarInforBean extends serverBaseBean {
    
    
    /**
     * data : {"carNo":"车牌号码","id":""}
     */
    
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.addCarInforBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.addCarInforBean.data getData() {
        return data;
    }

    public class data {
        public String carNo;
        public String id;

        /**
         * Writes the carNo field that getcarNo reads.
         */
        public void setcarNos(String carNo) {
            this.carNo = carNo;
        }

        public String getcarNo() {
            return carNo;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }
    }
}
