/*
 * EaseUser whose username is lowercased on construction; a null username throws
 * NullPointerException.
 */
package com.velrorex.app.hx.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
