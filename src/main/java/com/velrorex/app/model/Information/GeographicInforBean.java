/*
 * Holds the province, city and district tree Gson reads from the address asset, and gives each
 * level its name as picker text, so the lists can feed a linked three-column picker directly. A
 * province carries its cities and a city carries its districts, so a chosen district is reached by
 * indexing data, then cityList, then districtList.
 */
package com.velrorex.app.model.Information;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区地址数据, read by Gson from the asset geographic.txt:
 * {"data":[{"id","name","cityList":[{"id","name","districtList":[{"id","name"}]}]}]}
 */
public class GeographicInforBean {
    /**
     * One entry per province. Gson leaves it null if the JSON has no data key.
     */
    public List<privance> data;

    public List<privance> getdata() {
        return data;
    }

    /**
     * 省
     */
    public static class privance implements IPickerViewData {
        public String id;
        public String name;
        /**
         * These are the cities under this province, and the second picker column is filled from
         * the chosen province's list.
         */
        public List<city> cityList;

        public String getid() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<city> getcityList() {
            return cityList;
        }

        @Override
        public String getPickerViewText() {
            // The picker shows the name, never the id, and the city and district levels do the
            // same.
            return name;
        }
    }

    /**
     * 市
     */
    public static class city implements IPickerViewData {
        public String id;
        public String name;
        public List<district> districtList;

        public String getid() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<district> getdistrictList() {
            return districtList;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * 区县
     */
    public static class district implements IPickerViewData {
        public String id;
        public String name;

        public String getid() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
