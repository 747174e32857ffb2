/*
 * Response bean whose data holds one record of company name, id, logo path and remark strings,
 * matching the JSON sample. The accessors only read and write the public fields, so either route
 * sets the same values.
 */
package com.velrorex.app.model.bean;

public class CooperationHistotyBean extends serverBaseBean{
    
   

    
    /**
     * data : {"companyName":"公司名称","id":"201602150005","logoPath":"公司图片","remark":"好的！"}
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.CooperationHistotyBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.CooperationHistotyBean.data getData() {
        return data;
    }

    /**
     * data is a non-static inner class, so code that builds one by hand needs an enclosing bean,
     * as in bean.new data().
     */
    public class data {
        public String companyName;
        public String id;
        public String logoPath;
        public String remark;

        public void setcompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getcompanyName() {
            return companyName;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }

        public void setlogoPath(String logoPath) {
            this.logoPath = logoPath;
        }

        public String getlogoPath() {
            return logoPath;
        }

        public void setremark(String remark) {
            this.remark = remark;
        }

        public String getremark() {
            return remark;
        }
    }
}
