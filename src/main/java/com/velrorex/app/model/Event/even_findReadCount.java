package com.velrorex.app.model.Event;

/**
 * 获取最新的未读消息数量
 */
public class even_findReadCount extends  evenBase  {
}
