package com.velrorex.app.model.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Two-level category tree. Entry 0 of data.info is "全部"; a level-2 id is the display name and is
 * what is sent as categoryId.
 */
public class inquiry_CategoryBean extends serverBaseBean {
    public data data;

    public data getData() {
        return this.data;
    }

    public class data {
        public List<info> info;

        public List<info> getInfo() {
            return this.info;
        }
    }

    public class info implements IPickerViewData {
        public String id;
        public List<twoList> twoList;

        public String getId() {
            return this.id;
        }

        public List<twoList> gettwoList() {
            return this.twoList;
        }

        @Override
        public String getPickerViewText() {
            return this.id;
        }
    }

    public class twoList implements IPickerViewData {
        public String id;

        public String getId() {
            return this.id;
        }

        @Override
        public String getPickerViewText() {
            return this.id;
        }
    }
}
