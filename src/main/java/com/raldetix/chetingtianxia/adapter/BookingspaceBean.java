/*
 * Serializable holder of a booking space's id and pay charge, both kept as strings, so it can be
 * put into an Intent or Bundle.
 */
package com.raldetix.chetingtianxia.adapter;

import java.io.Serializable;

public class BookingspaceBean implements Serializable{
    private String id;
    private String payCharge;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getPayCharge() {
        return payCharge;
    }

    public void setPayCharge(String payCharge) {
        this.payCharge = payCharge;
    }
}
