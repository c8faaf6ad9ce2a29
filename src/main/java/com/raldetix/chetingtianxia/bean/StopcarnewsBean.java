/*
 * News list page: each entry has an id, title, summary text, time and picture string, all
 * read-only.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 停车资讯列表Bean
 */
public class StopcarnewsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;
        /**
         * Named abstracts, not abstract, because abstract is a Java keyword and cannot be a field
         * name.
         */
        private String abstracts;
        private String time;
        private String picture;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAbstracts() {
            return abstracts;
        }

        public String getTime() {
            return time;
        }

        public String getPicture() {
            return picture;
        }
    }
}
