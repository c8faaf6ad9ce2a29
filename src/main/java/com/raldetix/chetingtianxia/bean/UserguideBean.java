/*
 * Wraps a list of id-and-title entries; with only getters, the fields are set reflectively, as by
 * a Gson converter, and stay null when absent from the data.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 用户指南列表Bean
 */
public class UserguideBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
