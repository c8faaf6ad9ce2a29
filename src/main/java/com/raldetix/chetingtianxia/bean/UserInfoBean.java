package com.raldetix.chetingtianxia.bean;

/**
 * 用户信息Bean
 */
public class UserInfoBean {

}
