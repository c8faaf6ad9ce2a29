/*
 * System notice list: each entry has an id, title, newsSummary, time and picture, all strings with
 * getters only.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 系统通知列表Bean
 */
public class SysNotification {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same shape as the news entries, except the summary field is named newsSummary.
     */
    public static class ListBean {

        private String id;
        private String title;
        private String newsSummary;
        private String time;
        private String picture;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNewsSummary() {
            return newsSummary;
        }

        public String getTime() {
            return time;
        }

        public String getPicture() {
            return picture;
        }
    }
}
