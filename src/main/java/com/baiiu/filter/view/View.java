/*
 * Empty class with no fields or methods of its own.
 */
package com.baiiu.filter.view;

public class View {

}
