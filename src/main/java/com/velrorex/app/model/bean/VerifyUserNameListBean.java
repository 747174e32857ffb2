/*
 * Extends BaseBean, not serverBaseBean. Data holds a list of Info user records that are reached
 * only through public fields, since no accessors are declared.
 */
package com.velrorex.app.model.bean;

import java.util.List;

public class VerifyUserNameListBean extends BaseBean{

    public Data data;

    public class Data {
        public List<Info> info;

        public class Info{
            public String manager;
            public String id;
            public String userName;
            public String logoPath;
            public String createTime;
            public String userType;
            public String companyName;
        }
    }
}
