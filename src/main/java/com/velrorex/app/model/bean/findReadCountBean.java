/*
 * Response bean for two counters. data wraps an Info holding a message count and a quoted-price
 * count, both numeric strings such as "1". Its fields are private, so code reaches them only
 * through the accessors.
 */
package com.velrorex.app.model.bean;

public class findReadCountBean extends serverBaseBean{

    
    /**
     * data : {"info":{"messageCount":"1","quotedPriceCount":"1"}}
     */
    
    private data data;
    
    public void setData(com.velrorex.app.model.bean.findReadCountBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.findReadCountBean.data getData() {
        return data;
    }

    public class data {
        /**
         * info : {"messageCount":"1","quotedPriceCount":"1"}
         */

        private Info info;

        public Info getInfo() {
            return info;
        }

        public void setInfo(Info info) {
            this.info = info;
        }
    }

    /**
     * Info is an inner class of the bean itself, not of data, so code builds one by hand with
     * bean.new Info().
     */
    public class Info {


        private String quotedPriceCount;
        private String messageCount;

        public String getquotedPriceCount() {
            return quotedPriceCount;
        }

        public void setquotedPriceCount(String quotedPriceCount) {
            this.quotedPriceCount = quotedPriceCount;
        }

        public String getmessageCount() {
            return messageCount;
        }

        public void setmessageCount(String messageCount) {
            this.messageCount = messageCount;
        }
    }
}
