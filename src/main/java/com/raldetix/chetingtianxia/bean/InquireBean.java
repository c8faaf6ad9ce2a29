/*
 * Violation lookup result: a message and a list of records with address, content, price, score,
 * agency and time as strings. Both the outer class and the nested record implement Serializable,
 * so the whole result can be written with Java serialization. A nested class without it would make
 * that fail.
 */
package com.raldetix.chetingtianxia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 违章查询Bean
 */
public class InquireBean implements Serializable {

    private List<DataListBean> dataList;
    private String msg;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataListBean implements Serializable {

        private String address;
        private String content;
        private String price;
        private String score;
        private String agency;
        private String time;

        public String getAddress() {
            return address;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getScore() {
            return score;
        }

        public String getAgency() {
            return agency;
        }

        public String getTime() {
            return time;
        }
    }
}
