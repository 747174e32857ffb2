// Stand-in for Baidu map SDK's BitmapDescriptor (a map marker image; only held in a field, never built).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
