/*
 * Wallet entries, each with a remark, time, amount and the incomePay flag, all strings with
 * getters only.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 钱包明细Bean，incomePay 为 "1" 表示收入
 */
public class AlldatalisBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String remark;
        private String time;
        /**
         * Held as text, so checks compare strings such as "1", not numbers.
         */
        private String incomePay;
        private String amount;

        public String getRemark() {
            return remark;
        }

        public String getTime() {
            return time;
        }

        public String getIncomePay() {
            return incomePay;
        }

        public String getAmount() {
            return amount;
        }
    }
}
