/*
 * Events for the user's own area: profile info and its update, profile image upload, vehicle list
 * with add and delete, cooperation and trading history, feedback, and the followed list with add
 * and delete. These come as Error and Sucess pairs, plus the two single events
 * UpdataownInfroRefresh and addCarInforReresh. Every class wraps one public Object payload and is
 * a non-static inner class, built as new event_own().new ownInfroSucess(data). Subscribers tell
 * results apart only by class, so posting the wrong class of a pair flips the outcome a handler
 * sees.
 */
package com.velrorex.app.model.Event;

/**
 * 我的业务处理流程
 */
public class event_own {
    /*login*/
    /**
     * 我的信息问题
     */
    public class ownInfroError{

        /**
         * The payload type is not fixed; a handler has to know what the poster put here and cast
         * it.
         */
        public  Object msg;
        /**
         * Keeps the reference as passed; a null payload is accepted.
         */
        public ownInfroError(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 成功
     */
    public class ownInfroSucess{

        public  Object msg;
        public ownInfroSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 更新我的信息问题
     */
    public class UpdataownInfroError{

        public  Object msg;
        public UpdataownInfroError(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 更新我的信息成功
     */
    public class UpdataownInfroSucess{

        /**
         * Updated profile result, handed over as is without copying.
         */
        public  Object msg;
        public UpdataownInfroSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 更新我的信息图片问题
     */
    public class UpdataownInfro_UserLogoError{

        public  Object msg;
        public UpdataownInfro_UserLogoError(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 更新我的信息图片成功
     */
    public class UpdataownInfro_UserLogoSucess{

        /**
         * Upload result for the profile image; the poster decides its form.
         */
        public  Object msg;
        public UpdataownInfro_UserLogoSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 更新开关
     */
    public class UpdataownInfroRefresh{

        /**
         * Holds an Object rather than a boolean, so the poster decides what the switch value looks
         * like and the receiver must interpret it.
         */
        public  Object msg;
        public UpdataownInfroRefresh(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 车辆信息获取成功
     */
    public class CarInfroSucess{

        public  Object msg;
        public CarInfroSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 车辆信息获取错误
     */
    public class CarInfroError{

        public  Object msg;
        public CarInfroError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 添加车辆信息成功
     */
    public class addCarInforSucess{

        /**
         * Added-vehicle result in whatever form the poster supplies.
         */
        public  Object msg;
        public addCarInforSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 添加车辆信息错误
     */
    public class addCarInforError{

        public  Object msg;
        public addCarInforError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 删除车辆信息成功
     */
    public class deleteCarInforSucess{

        /**
         * The deletion result is passed through unchanged; nothing here checks which vehicle it
         * refers to.
         */
        public  Object msg;
        public deleteCarInforSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 删除车辆信息错误
     */
    public class deleteCarInforError{

        public  Object msg;
        public deleteCarInforError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 添加车辆信息开关
     */
    public class addCarInforReresh{

        /**
         * Same shape as UpdataownInfroRefresh: an untyped switch value whose meaning the poster
         * and receiver must agree on.
         */
        public  Object msg;
        public addCarInforReresh(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 获取合作历史
     */
    public class CooperationHistorySucess{

        public  Object msg;
        public CooperationHistorySucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * Failure counterpart of CooperationHistorySucess, with the same one-field shape.
     */
    public class CooperationHistoryError{

        public  Object msg;
        public CooperationHistoryError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取交易历史
     */
    public class TradingHistorySucess{

        public  Object msg;
        public TradingHistorySucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * Failure counterpart of TradingHistorySucess; its payload is untyped as well.
     */
    public class TradingHistoryError{

        public  Object msg;
        public TradingHistoryError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 意见反馈
     */
    public class FeedBackError{

        /**
         * Failure payload for feedback submission; FeedBackSucess below is its success pair.
         */
        public  Object msg;
        public FeedBackError(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 成功
     */
    public class FeedBackSucess{

        public  Object msg;
        public FeedBackSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 获取收藏列表
     */
    public class getAttentionListError{

        public  Object msg;
        public getAttentionListError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * Success counterpart of getAttentionListError, carrying the loaded list as an untyped Object.
     */
    public class getAttentionListSucess{

        public  Object msg;
        public getAttentionListSucess(Object msg){
            this.msg=msg;
        }
    }

    /**
     * 添加关注列表
     */
    public class addAttentionListError{

        public  Object msg;
        public addAttentionListError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * Success counterpart of addAttentionListError.
     */
    public class addAttentionListSucess{

        public  Object msg;
        public addAttentionListSucess(Object msg){
            this.msg=msg;
        }
    }
    /**
     * 删除关注的势力
     */
    public class deleteAttentionListError{

        public  Object msg;
        public deleteAttentionListError(Object msg){
            this.msg=msg;
        }
    }
    /**
     * Success counterpart of deleteAttentionListError; like the rest, it carries one Object only.
     */
    public class deleteAttentionListSucess{

        public  Object msg;
        public deleteAttentionListSucess(Object msg){
            this.msg=msg;
        }
    }

}
