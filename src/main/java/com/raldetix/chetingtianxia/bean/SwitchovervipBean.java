/*
 * Carries the switch result as a status string, read-only.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 切换会员卡结果Bean
 */
public class SwitchovervipBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
