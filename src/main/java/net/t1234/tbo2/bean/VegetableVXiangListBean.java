/*
 * Models a reply whose data holds an int length and a list of goods rows, each with id, code,
 * name, unit, commName, shelfNum, weight, pricing figures and two int flags, ifCowFree and
 * ifVenjoy. Only those two flags have setters, so they are the only row values that can be changed
 * after the row is filled; all other fields are read-only.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The retailer's goods with their V享 and cow-free flags and prices.
 */
public class VegetableVXiangListBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * length is stored apart from list; nothing here keeps it equal to list.size().
         */
        private int length;
        private List<ListBean> list;

        public int getLength() {
            return length;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * id is an int key held alongside the String code, so a row can be identified by
             * either.
             */
            private int id;
            private String code;
            private String name;
            private String unit;
            private String commName;
            private int shelfNum;
            private double weight;
            /**
             * These pricing fields have the same names and types as in VegetableMaoliListBean, but
             * here they have no setters.
             */
            private double minPrice;
            private double showPrice;
            private double rate;
            private int special;
            private double specialPrice;
            private double specialNumber;
            /**
             * ifCowFree and ifVenjoy are ints, not booleans, so they are tested against numbers;
             * their setters accept any int without limiting it to particular values.
             */
            private int ifCowFree;
            private int ifVenjoy;

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getUnit() {
                return unit;
            }

            public String getCommName() {
                return commName;
            }

            public int getShelfNum() {
                return shelfNum;
            }

            public double getWeight() {
                return weight;
            }

            public double getMinPrice() {
                return minPrice;
            }

            public double getShowPrice() {
                return showPrice;
            }

            public double getRate() {
                return rate;
            }

            public int getSpecial() {
                return special;
            }

            public double getSpecialPrice() {
                return specialPrice;
            }

            public double getSpecialNumber() {
                return specialNumber;
            }

            public int getIfCowFree() {
                return ifCowFree;
            }

            public void setIfCowFree(int ifCowFree) {
                this.ifCowFree = ifCowFree;
            }

            public int getIfVenjoy() {
                return ifVenjoy;
            }

            public void setIfVenjoy(int ifVenjoy) {
                this.ifVenjoy = ifVenjoy;
            }
        }
    }
}
