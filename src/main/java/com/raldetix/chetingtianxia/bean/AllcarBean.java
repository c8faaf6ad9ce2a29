/*
 * Response shape for nearby lots: a list of lots plus two totals, all kept as strings as received.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 附近停车场列表Bean
 */
public class AllcarBean {

    private List<ListBean> list;
    private String parkingLotTotal;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getParkingLotTotal() {
        return parkingLotTotal;
    }

    public String getTotal() {
        return total;
    }

    public static class ListBean {

        private String name;
        private String distance;
        /**
         * Longitude and latitude share one string field; any parsing is left to the reader.
         */
        private String longitudeAndLatitude;
        private String parkId;

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * distance is the only field with a setter, letting callers overwrite the received value.
         */
        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLongitudeAndLatitude() {
            return longitudeAndLatitude;
        }

        public String getParkId() {
            return parkId;
        }
    }
}
