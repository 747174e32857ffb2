/*
 * Response bean whose data holds a single info object, not a list. That object describes one
 * sample image with creation time, id, setting and title strings; the sample labels setting as the
 * membrane-structure name.
 */
package com.velrorex.app.model.bean;

public class inquiry_isusseSampleImageBean extends serverBaseBean{  
    

    
    /**
     * data : {"info":{"createTime":"创建时间","id":"设置样图ID","setting":"膜结构名称","title":"样图地址"}}
     */

    public data data;

    public void setData(com.velrorex.app.model.bean.inquiry_isusseSampleImageBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.inquiry_isusseSampleImageBean.data getData() {
        return data;
    }

    public class info {
        /**
         * createTime : 创建时间
         * id : 设置样图ID
         * setting : 膜结构名称
         * title : 样图地址
         */

        public String createTime;
        public String id;
        public String setting;
        /**
         * Per the sample, title carries the image address rather than a caption, so code that
         * displays it should treat it as a path.
         */
        public String title;


        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }

        public void settitle(String title) {
            this.title = title;
        }

        public String gettitle() {
            return title;
        }

        public void setsetting(String setting) {
            this.setting = setting;
        }

        public String getsetting() {
            return setting;
        }

        public void setcreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getcreateTime() {
            return createTime;
        }
    }

    public class data {


        /**
         * A single object, unlike the list-valued info fields of the other beans.
         */
        public info info;

        public void setInfo(com.velrorex.app.model.bean.inquiry_isusseSampleImageBean.info info) {
            this.info = info;
        }

        public com.velrorex.app.model.bean.inquiry_isusseSampleImageBean.info getInfo() {
            return info;
        }
    }
}
