/*
 * Process-wide holder for login and location state: auth token, user info, the selected city, the
 * user's located city, four version strings and a black-box string. getInstance creates one
 * instance on first use and returns that same object to every later caller, so all readers and
 * writers share these fields. isLogin treats any non-empty token as logged in, and Loading
 * additionally requires user info, sending the user to the login screen when either is missing.
 * Nothing here writes to storage, so the values live only as long as the process unless callers
 * save them elsewhere.
 */
package com.raldetix.chetingtianxia.bean;

import android.content.Context;
import android.text.TextUtils;

import com.raldetix.chetingtianxia.ui.UIHelperIntent;

public class UserInfoManager {


    private static UserInfoManager sUserInfoManager;
    /**
     * Starts empty, so isLogin is false until setToken gives a non-empty value; setting it back to
     * "" logs the user out, as BaseSubscriber does on a token-expiry response.
     */
    private String token = "";
    private UserInfoBean userInfo;
    private String cityName;//城市名字
    /**
     * A fixed default code is returned by getCityCode until setCityCode replaces it.
     */
    private String cityCode = "999999";//城市code
    /**
     * Each of the four version strings starts at "-1" and changes only through its setter.
     */
    private String mCitesVersion = "-1";
    private String mCitesAllVersion = "-1";
    private String mCitesTwoVersion = "-1";
    private String mCarBrandVersion = "-1";
    private String mUserLocationCode = "";
    private String mUserLocationCity = "";
    //黑匣子信息 token
    private String blackBox = "";

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    /**
     * Builds the instance on the first call only; every later call returns that same object, so
     * state set anywhere is seen everywhere.
     */
    public static UserInfoManager getInstance() {
        if (sUserInfoManager == null) {
            sUserInfoManager = new UserInfoManager();

        }
        return sUserInfoManager;

    }

    public String getmUserLocationCode() {
        return mUserLocationCode;
    }

    public void setmUserLocationCode(String mUserLocationCode) {
        this.mUserLocationCode = mUserLocationCode;
    }

    public String getmUserLocationCity() {
        return mUserLocationCity;
    }

    public void setmUserLocationCity(String mUserLocationCity) {
        this.mUserLocationCity = mUserLocationCity;
    }

    public String getmCitesTwoVersion() {
        return mCitesTwoVersion;
    }

    public void setmCitesTwoVersion(String version) {
        this.mCitesTwoVersion = version;
    }

    public String getmCitesAllVersion() {
        return mCitesAllVersion;
    }

    public void setmCitesAllVersion(String version) {
        this.mCitesAllVersion = version;
    }

    public String getmCarBrandVersion() {
        return mCarBrandVersion;
    }

    public void setmCarBrandVersion(String version) {
        this.mCarBrandVersion = version;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getmCitesVersion() {
        return mCitesVersion;
    }

    public void setmCitesVersion(String version) {
        this.mCitesVersion = version;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns true only when the token is non-empty and user info has been set. For example, token
     * "abc" with userInfo still null opens the login screen through UIHelperIntent and returns
     * false, so callers should stop their action on false.
     */
    public boolean Loading(Context context) {
        if (isLogin() && userInfo != null) {
            return true;
        } else {
            UIHelperIntent.gotoLoginActivity(context);
            return false;
        }
    }


}
