/*
 * Parts events: search and detail results as Sucess and Error pairs, plus packageDetailDataChange.
 * Each inner class wraps one Object and needs an event_package instance to construct.
 */
package com.velrorex.app.model.Event;

/**
 * 配件事件
 */
public class event_package {
    /**
     * 搜索配件成功
     */
    public class SearchPackageListSucess{

        public  Object msg;
        /**
         * Keeps whatever result object it is given, null included.
         */
        public SearchPackageListSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 搜索配件失败
     */
    public class SearchPackageListError{

        public  Object msg;
        public SearchPackageListError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取配件详情成功
     */
    public class getPackageDetailSucess{

        public  Object msg;
        public getPackageDetailSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取配件详情失败
     */
    public class getPackageDetailError{

        public  Object msg;
        public getPackageDetailError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 配件详情数据访问网络完成开启数据显示
     */
    public class packageDetailDataChange{

        /**
         * The payload type is left to the poster, and receivers cast it.
         */
        public  Object msg;
        public packageDetailDataChange(Object msg){
            this.msg=msg;
        }
    }
}
