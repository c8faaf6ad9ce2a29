/*
 * Recharge options: each list entry pairs the amount paid with the donated amount, both as
 * strings.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 充值档位Bean
 */
public class RechargeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String rechargePrice;
        private String donationPrice;

        public String getRechargePrice() {
            return rechargePrice;
        }

        public String getDonationPrice() {
            return donationPrice;
        }
    }
}
