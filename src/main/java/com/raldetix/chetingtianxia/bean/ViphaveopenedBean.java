/*
 * Models opened memberships in three levels: the outer list, each membership with its type, price
 * and expiry strings, and under each membership a list of privilege entries with name, description
 * and picture strings. Getters return the stored lists themselves, so a caller's changes show in
 * the bean. Any list missing from the data stays null, so callers check before looping.
 */
package com.raldetix.chetingtianxia.bean;

import java.util.List;

/**
 * 已开通会员Bean
 */
public class ViphaveopenedBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private List<EquityBean> equity;
        private String memberType;
        private String price;
        private String expire;

        public List<EquityBean> getEquity() {
            return equity;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getPrice() {
            return price;
        }

        public String getExpire() {
            return expire;
        }

        public static class EquityBean {

            private String privilegeName;
            private String description;
            private String picture;

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getDescription() {
                return description;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
