/*
 * An empty BaseActivity subclass that declares no members of its own.
 */
package com.velrorex.app.view.Activity;

import com.velrorex.app.view.BaseActivity;

public class login_select_identity extends  BaseActivity{

}
