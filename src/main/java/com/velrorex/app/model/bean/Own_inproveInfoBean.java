/*
 * Plain holder of address, contact and plate-number strings, read and written only through its
 * public fields.
 */
package com.velrorex.app.model.bean;

public class Own_inproveInfoBean {
    public String Addr;//地址
    public String AddrXiangXi;//详细地址
    
    public String companyName;
    public String Principal;//负责人
    public String PrincipalTel;//负责人电话
    
    public String CarNo;//车牌号码
}
