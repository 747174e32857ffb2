/*
 * EaseUser with three extra public fields that callers set directly, with no accessors.
 */
package com.hyphenate.easeui.domain;

public class PhoneUser extends EaseUser {


    public PhoneUser(String username) {
        super(username);
    }
    public String userType;

    public int isInContactList;

    public String companyame;

}
