/*
 * Holds one read-only content string for a news detail.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 停车资讯详情Bean，content 为 HTML
 */
public class StopcarnewsDatalisBean {

    private String content;

    public String getContent() {
        return content;
    }
}
