package com.velrorex.app.model.Event;

/**
 * 发布，询价单的报价单列表
 */
public class even_quotedPriceList extends  evenBase{
}
