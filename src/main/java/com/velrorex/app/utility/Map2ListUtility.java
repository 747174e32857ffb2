/*
 * Empty generic class with one type parameter L and no members.
 */
package com.velrorex.app.utility;

public class Map2ListUtility<L> {

}
