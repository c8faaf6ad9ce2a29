/*
 * Serializable holder for a list of advertising-slot entries, each carrying a name, link, picture
 * and id as plain strings. The outer object and each nested entry are simple get/set containers
 * with no checks or defaults, so a bean fresh from the constructor returns null for the list and
 * for every entry field.
 */
package com.raldetix.chetingtianxia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位Bean
 */
public class AdvertisingBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The entry type implements Serializable as well, because Java serialization of the outer bean
     * also writes every element of a non-empty list, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String advertisingName;
        private String advertisingLink;
        private String advertisingPicture;
        private String id;

        public String getAdvertisingName() {
            return advertisingName;
        }

        public void setAdvertisingName(String advertisingName) {
            this.advertisingName = advertisingName;
        }

        public String getAdvertisingLink() {
            return advertisingLink;
        }

        public void setAdvertisingLink(String advertisingLink) {
            this.advertisingLink = advertisingLink;
        }

        public String getAdvertisingPicture() {
            return advertisingPicture;
        }

        public void setAdvertisingPicture(String advertisingPicture) {
            this.advertisingPicture = advertisingPicture;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
