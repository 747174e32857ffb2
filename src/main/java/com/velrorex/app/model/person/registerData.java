package com.velrorex.app.model.person;

/**
 * 注册所需要的数据. person is the identity chosen by selectidetity: a bos or a driver (null
 * until chosen).
 */
public class registerData {
    public Object person;

    public boolean isBos() {
        return person instanceof bos;
    }
}
