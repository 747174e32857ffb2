// Stand-in for Baidu search SDK's ReverseGeoCodeResult: the address found for a point.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    private final AddressComponent address;

    ReverseGeoCodeResult(AddressComponent address) {
        this.address = address;
    }

    public AddressComponent getAddressDetail() {
        return address;
    }

    public static class AddressComponent {
        public String province, city, district, street, streetNumber;
    }
}
