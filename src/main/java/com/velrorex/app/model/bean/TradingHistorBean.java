/*
 * Response bean whose data carries one discount and one price. Both are decimal strings, "0.90"
 * and "1.33" in the sample, so any arithmetic needs parsing first.
 */
package com.velrorex.app.model.bean;

public class TradingHistorBean extends serverBaseBean{

    
    /**
     * data : {"discount":"0.90","price":"1.33"}
     */
    

    public data data;

    public void setData(com.velrorex.app.model.bean.TradingHistorBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.TradingHistorBean.data getData() {
        return data;
    }

    /**
     * Non-static inner class; to build one by hand, use bean.new data().
     */
    public class data {
        public String discount;
        public String price;

        public void setdiscount(String discount) {
            this.discount = discount;
        }

        public String getdiscount() {
            return discount;
        }

        public void setprice(String price) {
            this.price = price;
        }

        public String getprice() {
            return price;
        }
    }
}
