/*
 * Response bean for a price list. data wraps info, and info holds a list of categoryList rows,
 * each a category id, a row id and a price, all as strings. The nesting follows the JSON sample,
 * so prices are read through getData().getInfo().getcategoryList(). Every nested class is
 * non-static, so instances made by hand need an enclosing Package_detailBean.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class Package_detailBean extends serverBaseBean{

    
    /**
     * info : {"categoryList":[{"categoryId":"2016021201","id":"1","price":"1.30"},{"categoryId":"2016021201","id":"3","price":"1.40"},{"categoryId":"2016021201","id":"4","price":"1.50"},{"categoryId":"2016021201","id":"5","price":"1.60"},{"categoryId":"2016021201","id":"6","price":"1.70"},{"categoryId":"2016021201","id":"7","price":"1.80"},{"categoryId":"2016021201","id":"8","price":"1.90"}]}
     */
    
    public data data;
    
    public void setData(com.velrorex.app.model.bean.Package_detailBean.data data) {
        this.data = data;
    }

    public com.velrorex.app.model.bean.Package_detailBean.data getData() {
        return data;
    }
    
    /**
     * One price row. Prices are decimal strings such as "1.30", so callers must parse them before
     * doing arithmetic.
     */
    public class categoryList {
        /**
         * categoryId : 2016021201
         * id : 1
         * price : 1.30
         */


        public String categoryId;
        public String id;
        public String price;

        public void setcategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getcategoryId() {
            return categoryId;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getid() {
            return id;
        }

        public void setprice(String price) {
            this.price = price;
        }

        public String getprice() {
            return price;
        }
    }

    /**
     * The field is named after the JSON key categoryList, as the sample shows.
     */
    public class info {
        /**
         * categoryId : 2016021201
         * id : 1
         * price : 1.30
         */

        public List<com.velrorex.app.model.bean.Package_detailBean.categoryList> categoryList;

        public void setcategoryList(List<com.velrorex.app.model.bean.Package_detailBean.categoryList> categoryList) {
            this.categoryList = categoryList;
        }

        public List<com.velrorex.app.model.bean.Package_detailBean.categoryList> getcategoryList() {
            return categoryList;
        }
    }

    /**
     * Top-level payload holding the info wrapper; the sample comment shows the list it ends up
     * carrying.
     */
    public class data {
        /**
         * categoryList : [{"categoryId":"2016021201","id":"1","price":"1.30"},{"categoryId":"2016021201","id":"3","price":"1.40"},{"categoryId":"2016021201","id":"4","price":"1.50"},{"categoryId":"2016021201","id":"5","price":"1.60"},{"categoryId":"2016021201","id":"6","price":"1.70"},{"categoryId":"2016021201","id":"7","price":"1.80"},{"categoryId":"2016021201","id":"8","price":"1.90"}]
         */

        public info info;

        public void setInfo(com.velrorex.app.model.bean.Package_detailBean.info info) {
            this.info = info;
        }

        public com.velrorex.app.model.bean.Package_detailBean.info getInfo() {
            return info;
        }
    }
}
