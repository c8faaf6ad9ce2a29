/*
 * Search record with setters for every field: name and area text plus a latitude and longitude as
 * doubles.
 */
package com.raldetix.chetingtianxia.bean;

import java.io.Serializable;

/**
 * 搜索记录，存入 ACache 并作为 Intent extra 传递
 */
public class SearchInfo implements Serializable {

    /**
     * Field names are kept as spelled; renaming them changes the serialized form of stored
     * records.
     */
    private String gaodengsearchName;
    private String gaodesearchArea;
    /**
     * Primitive doubles default to 0.0, so an unset point reads as 0,0.
     */
    private double lat;
    private double lon;

    public String getGaodengsearchName() {
        return gaodengsearchName;
    }

    public void setGaodengsearchName(String gaodengsearchName) {
        this.gaodengsearchName = gaodengsearchName;
    }

    public String getGaodesearchArea() {
        return gaodesearchArea;
    }

    public void setGaodesearchArea(String gaodesearchArea) {
        this.gaodesearchArea = gaodesearchArea;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
