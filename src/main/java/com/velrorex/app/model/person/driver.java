package com.velrorex.app.model.person;

/**
 * 注册的司机: phone, code and password from the verify screen.
 */
public class driver {
    public String phone;
    public String Codes;
    public String passwd;
}
