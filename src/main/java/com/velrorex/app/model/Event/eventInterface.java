/*
 * Callbacks for evenBase.getMSG: Sucess gets server text plus payload, Error gets text.
 */
package com.velrorex.app.model.Event;

/**
 * bas接口业务处理
 */
public interface eventInterface {
        void Sucess(String SucessMSG, Object Event);

        void Error(String ErrorMSG);

}
