/*
 * Turns a stored success or error payload into a callback on an eventInterface. setSucessMSG or
 * setErrorMSG must run before getMSG, or getMSG reports object_Null.
 */
package com.velrorex.app.model.Event;

import com.velrorex.app.model.bean.serverBaseBean;

import dagger.internal.Preconditions;

/**
 * Evenbus的同一处理过程
 */
public class evenBase {
    private  Object SucessMSG,ErrorMSG;
    private eventInterface iface;


    public void setSucessMSG(Object sucessMSG) {
        this.SucessMSG = Preconditions.checkNotNull(sucessMSG,"成功的消息数据不能为空");
    }

    public void setErrorMSG(Object errorMSG) {
        this.ErrorMSG = Preconditions.checkNotNull(errorMSG,"失败的消息数据不能为空");
    }

    public   void getMSG(eventInterface iface){
        this.iface= Preconditions.checkNotNull(iface,"接口不能为空");
        // An exception in this block ends in Error("e错误"), whether it comes from a callback or
        // from ErrorMSG not being a Throwable with a cause; a null iface throws before the block.
        try {
            // The success payload is tested first, so it wins when both are set.
            if (SucessMSG==null&&ErrorMSG==null){
                this.iface.Error(Constants_EVEN.object_Null);
            }else if (SucessMSG!=null){
                if (SucessMSG instanceof serverBaseBean){
                    serverBaseBean beanBase= (serverBaseBean) SucessMSG;
                    // Only a serverBaseBean whose status equals 10001 or 20001 triggers a
                    // callback; other payloads or statuses return with no call.
                    if (beanBase.getstatus().equals(Constants_EVEN.SEVER_SUCESS))
                        this.iface.Sucess(beanBase.getMsg(),SucessMSG);
                    else if (beanBase.getstatus().equals(Constants_EVEN.SEVER_ERROR))
                        this.iface.Error(beanBase.getMsg());
                }
            }else if (ErrorMSG!=null){
                String ex;
                ex=((Throwable)ErrorMSG).getCause().getMessage();
                this.iface.Error("失败");
            }else{
                this.iface.Error("未知错误");
            }
        }catch (Exception e){
                this.iface.Error("e错误");
        }
    }

}
