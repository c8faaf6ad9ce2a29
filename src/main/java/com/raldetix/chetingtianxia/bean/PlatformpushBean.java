/*
 * Holds one content string with a getter and no setter.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 平台推送详情Bean，content 为 HTML
 */
public class PlatformpushBean {

    private String content;

    public String getContent() {
        return content;
    }
}
