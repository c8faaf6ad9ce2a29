/*
 * Holds weather, temperature and limitNumber as plain strings, with both getters and setters, so
 * unlike the read-only beans it can be built and changed in code.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 天气与限行Bean
 */
public class WeatherBean {

    private String weather;
    private String temp;
    private String limitNumber;

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(String limitNumber) {
        this.limitNumber = limitNumber;
    }
}
