/*
 * Carries one returned string, read through getReturnStr; there is no setter.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 支付下单返回的订单串
 */
public class AlipayKey {

    private String returnStr;

    public String getReturnStr() {
        return returnStr;
    }
}
