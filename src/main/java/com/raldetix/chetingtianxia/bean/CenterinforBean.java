/*
 * Personal center profile: identity and contact details, ID card and portrait images, balance,
 * account flags and the bound cars, all strings with getters only.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 个人中心信息Bean；isAuth/isBindCar 为 "0" 表示否，isNotice/isOrderUnpaid 为 "1" 表示是
 */
public class CenterinforBean {

    private String idName;
    private String idNumber;
    private String nickname;
    private String birthday;
    private String phoneNumber;
    private String gender;
    private String headPortrait;
    /**
     * Card front and back are stored as strings, in whatever form the source sends.
     */
    private String idCardFront;
    private String idCardBack;
    private String isNotice;
    /**
     * balance is text; parse it before comparing or adding amounts.
     */
    private String balance;
    private String username;
    /**
     * The flags are strings, so test them with equals, for example "0".equals(getIsAuth()), since
     * == compares identity.
     */
    private String isAuth;
    private String isBindCar;
    private String isOrderUnpaid;
    private List<CarListBean> carList;

    public String getIdName() {
        return idName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public String getBalance() {
        return balance;
    }

    public String getUsername() {
        return username;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsBindCar() {
        return isBindCar;
    }

    public String getIsOrderUnpaid() {
        return isOrderUnpaid;
    }

    /**
     * Each entry gives one plate number, so a list of two means two bound cars.
     */
    public List<CarListBean> getCarList() {
        return carList;
    }

    /**
     * One bound car, reduced to its plate number.
     */
    public static class CarListBean {

        private String plateNumber;

        public String getPlateNumber() {
            return plateNumber;
        }
    }
}
