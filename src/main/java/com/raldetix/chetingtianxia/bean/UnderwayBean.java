/*
 * Parking record list: each entry has an id, lot name, in and out times, duration, status and
 * charge as strings.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 停车记录列表Bean，status 为 "1"/"2"/"3"
 */
public class UnderwayBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String parkingLotName;
        private String inTime;
        private String outTime;
        private String parkingDuration;
        /**
         * status is text, one of "1", "2" or "3"; compare it with equals, since == on strings
         * checks identity.
         */
        private String status;
        private String payCharge;

        public String getId() {
            return id;
        }

        public String getParkingLotName() {
            return parkingLotName;
        }

        public String getInTime() {
            return inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public String getParkingDuration() {
            return parkingDuration;
        }

        public String getStatus() {
            return status;
        }

        public String getPayCharge() {
            return payCharge;
        }
    }
}
