/*
 * Membership cards: each card has an id, price, type, car numbers and expiry values, and a list of
 * equity entries with name, description, picture and link.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 会员卡管理Bean；carNumber 与 expire 为逗号分隔、顺序对应
 */
public class StopcarManageBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<EquityBean> equity;
        /**
         * carNumber and expire split on commas pair by index: "A,B" with "x,y" means A expires x
         * and B expires y.
         */
        private String carNumber;
        private String expire;
        private String id;
        private String price;
        private String memberType;

        public List<EquityBean> getEquity() {
            return equity;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getExpire() {
            return expire;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getMemberType() {
            return memberType;
        }

        /**
         * One benefit attached to a card, with its display text, picture and link strings.
         */
        public static class EquityBean {

            private String privilegeName;
            private String description;
            private String picture;
            private String link;

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getDescription() {
                return description;
            }

            public String getPicture() {
                return picture;
            }

            public String getLink() {
                return link;
            }
        }
    }
}
