package com.velrorex.app.model.person;

/**
 * 注册的回收站老板: filled by the register screens, then sent by pre_login_regesiter_inproveInfor.
 */
public class bos {
    public String phone;
    public String Codes;
    public String passwd;
    public String name;
    public String companyName;
    public String carNumber;
    public String detailedAddress;
    public String bossNumber;
}
