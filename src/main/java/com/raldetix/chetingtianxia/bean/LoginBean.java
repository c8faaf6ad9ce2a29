/*
 * Holds the token and user id returned at login, with getters only.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 登录Bean
 */
public class LoginBean {

    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
