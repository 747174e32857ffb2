/*
 * Inquiry events, mostly success and error pairs that each wrap one Object payload: list loading,
 * sample images, publishing, image upload, categories and system info. Every nested class is a
 * non-static inner class, so building one needs an enclosing instance, as in new
 * event_inquiry().new getInquiryListSucess(data). Subscribers tell outcomes apart by class alone,
 * since the payloads are untyped; issuse_addImage is the only one with typed fields.
 */
package com.velrorex.app.model.Event;

import android.widget.ImageView;

/**
 * 询价单业务处理
 */
public class event_inquiry {
     /*报价列表*/
     /**
     * 接收报价问题
     */
    public class ReceiveQuotesMsg{
        /**
         * Untyped payload; the receiver casts it to whatever type the poster used.
         */
        public Object msg;
        public ReceiveQuotesMsg(Object msg){
            this.msg=msg;
        }
    }
    /*报价列表*/
    /**
     * 获得询价单列表出错
     */
    public class getInquiryListError{

        public  Object msg;
        /**
         * Stores the reference as given; null is accepted and not checked.
         */
        public getInquiryListError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获得询价单列表成功
     */
    public class getInquiryListSucess{

        public  Object msg;
        public getInquiryListSucess(Object msg){
            this.msg=msg;
        }
    }
    /*发布询价单*/
    /**
     * 获得样图成功
     */
    public class getIssueSampleImageSucess{

        public  Object msg;
        public getIssueSampleImageSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获得样图出错
     */
    public class getIssueSampleImageError{

        public  Object msg;
        public getIssueSampleImageError(Object msg){
            this.msg=msg;
        }
    }
    /*报价单列表*/
    /**
     * 获得报价列表成功
     */
    public class getquotePriceListSucess{

        /**
         * Has the same single-field shape as every other event here, so only the class name
         * separates quote-list success from failure.
         */
        public  Object msg;
        public getquotePriceListSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获得报价单列表出错
     */
    public class getquotePriceListError{

        public  Object msg;
        public getquotePriceListError(Object msg){
            this.msg=msg;
        }
    }
    /*询价单消息流程*/

    /**
     * 发布询价单成功
     */
    public class inssueInquirySucess{

        /**
         * The published inquiry result; it is public and non-final, so a receiver can replace it.
         */
        public  Object msg;
        public inssueInquirySucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 发布询价单出错
     */
    public class inssueInquiryError{

        public  Object msg;
        public inssueInquiryError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 上传询价单图片成功
     */
    public class inssueInquiry_updataImageSucess{

        /**
         * Upload result for one inquiry image; its type is set by whoever posts the event.
         */
        public  Object msg;
        public inssueInquiry_updataImageSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 上传询价单图片出错
     */
    public class inssueInquiry_updataImageError{

        public  Object msg;
        public inssueInquiry_updataImageError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取发布询价单系统信息成功
     */
    public class GetCategorySucess{

        /**
         * Category result for publishing, passed through unchanged.
         */
        public  Object msg;
        public GetCategorySucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取发布询价单系统信息出错
     */
    public class GetCategoryError{

        public  Object msg;
        public GetCategoryError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取询价单系统信息成功
     */
    public class GetsysInforSucess{

        public  Object msg;
        public GetsysInforSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取询价单系统信息出错
     */
    public class GetsysInforError{

        public  Object msg;
        public GetsysInforError(Object msg){
            this.msg=msg;
        }
    }
        /**
         * 成功
         */
        public class issusSucess{

            public  Object msg;
            public issusSucess(Object msg){
                this.msg=msg;
            }
        }

        /**
         * 询价内容中新增一张图片
         */
        public class issuse_addImage{
            /**
             * Holds the view reference itself, so changes to that view are visible through this
             * event.
             */
            public ImageView image ;
            /**
             * Stored as given with no range check; negative values are accepted.
             */
            public  int Position;
            public issuse_addImage(ImageView image,int Position){
                this.image=image;
                this.Position=Position;
            }
        }
    /**
     * 询价内容中删除的图片
     */
    public class issuse_deleteImage{
        /**
         * Identifies the removed image in a form left to the poster, unlike issuse_addImage, which
         * is typed.
         */
        public  Object msg;
        public issuse_deleteImage(Object msg){
            this.msg=msg;
        }
    }

}
