/*
 * Declares an empty class with no fields or methods, so an instance carries no data and only its
 * type can tell it apart.
 */
package com.velrorex.app.hx.utils;

public class RefreshAvatarEvent {

}
