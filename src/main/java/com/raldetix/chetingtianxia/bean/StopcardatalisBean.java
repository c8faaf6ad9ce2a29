/*
 * Parking record detail: record id, plate, lot name, in and out times, duration and the charge,
 * all strings with getters only.
 */
package com.raldetix.chetingtianxia.bean;

/**
 * 停车记录详情Bean
 */
public class StopcardatalisBean {

    private String id;
    /**
     * payCharge is text; parse it before comparing or summing amounts.
     */
    private String payCharge;
    private String plateNumber;
    private String parkingLotName;
    private String parkingDuration;
    private String inTime;
    private String outTime;

    public String getId() {
        return id;
    }

    public String getPayCharge() {
        return payCharge;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public String getParkingDuration() {
        return parkingDuration;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }
}
