/*
 * Holds one read-only content string for the service agreement.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 服务协议Bean，content 为 HTML
 */
public class ServiceagreementBean {

    private String content;

    public String getContent() {
        return content;
    }
}
