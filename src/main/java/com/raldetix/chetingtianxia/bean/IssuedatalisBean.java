/*
 * Read-only title and content pair; neither field has a setter.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 问题详情Bean，content 为 HTML
 */
public class IssuedatalisBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
