/*
 * Serializable data holder for one parking lot's detail: identity and location, opening hours,
 * space count, free time, charge texts and a list of reservation charge entries. Every field is
 * held as a String with no parsing, checks or defaults, so a value is null until its setter runs,
 * and any numeric use needs parsing by whoever reads it. The nested entry type is Serializable
 * too, so the whole bean, list included, can be serialized in one piece.
 */
package com.raldetix.chetingtianxia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 附近停车场详情Bean
 */

public class NearbydatalisBean implements Serializable {

    private String address;
    private String appointmentKeepTime; //预约保留时长
    private String businessHours;

    private String chargeDetail; //收费详情

    private String freeTime;
    private List<AppointmentChargeListBean> appointmentChargeList; //预约收费列表

    /**
     * Longitude and latitude share a single String; nothing in this class splits or validates it,
     * so readers must do that themselves.
     */
    private String longitudeAndLatitude;
    private String maximumCharge;
    private String name;
    private String parkId;
    /**
     * Kept as a String like the other counts and amounts here, so an empty or non-numeric value
     * passes through unchanged.
     */
    private String parkingQuantity;

    public String getChargeDetail() {
        return chargeDetail;
    }

    public void setChargeDetail(String chargeDetail) {
        this.chargeDetail = chargeDetail;
    }

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public void setLongitudeAndLatitude(String longitudeAndLatitude) {
        this.longitudeAndLatitude = longitudeAndLatitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getParkingQuantity() {
        return parkingQuantity;
    }

    public void setParkingQuantity(String parkingQuantity) {
        this.parkingQuantity = parkingQuantity;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public String getMaximumCharge() {
        return maximumCharge;
    }

    public void setMaximumCharge(String maximumCharge) {
        this.maximumCharge = maximumCharge;
    }


    public String getAppointmentKeepTime() {
        return appointmentKeepTime;
    }

    public void setAppointmentKeepTime(String appointmentKeepTime) {
        this.appointmentKeepTime = appointmentKeepTime;
    }

    /**
     * Returns the stored list reference itself rather than a copy, so changes made through it
     * alter this bean; the value is null until setAppointmentChargeList is called.
     */
    public List<AppointmentChargeListBean> getAppointmentChargeList() {
        return appointmentChargeList;
    }

    public void setAppointmentChargeList(List<AppointmentChargeListBean> appointmentChargeList) {
        this.appointmentChargeList = appointmentChargeList;
    }

    /**
     * One entry of the reservation charge list, pairing a charge type code with its display text;
     * both are stored exactly as given.
     */
    public static class AppointmentChargeListBean implements Serializable{
        /**
         * chargeType : M
         * chargeDesc : 收费方式
         */

        private String chargeType;
        private String chargeDesc;

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getChargeDesc() {
            return chargeDesc;
        }

        public void setChargeDesc(String chargeDesc) {
            this.chargeDesc = chargeDesc;
        }
    }
}
