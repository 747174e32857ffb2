// Stand-in for Baidu search SDK's GeoCodeResult (forward geocoding result; never produced here).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
