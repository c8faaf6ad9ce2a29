/*
 * Platform notice list: each entry has a title, content and time, read-only, and unlike the system
 * notices entries carry no id.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 平台通知列表Bean，content 为 HTML
 */
public class TerraceNotification {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
