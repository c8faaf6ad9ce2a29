/*
 * Carries a list of card entries whose every field, price included, is kept as a String. The outer
 * bean and its ListBean both implement Serializable, because Java serialization of the list needs
 * each nested element type to be serializable too.
 */
package com.raldetix.chetingtianxia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 会员卡列表Bean；carNumber 与 expire 为逗号分隔、顺序对应
 */
public class VipcreditCardBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String id;
        private String price;
        private String name;
        private String carNumber;
        private String expire;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getExpire() {
            return expire;
        }
    }
}
