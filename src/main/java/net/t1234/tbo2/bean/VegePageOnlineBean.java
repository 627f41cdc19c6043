/*
 * Groups the online shop's goods by type: data is a list of DataBean groups, each with a type
 * code, a type name, an item count and its ListBean goods. Every field except itemNumber is
 * read-only, so itemNumber is the one value a caller can change on a group after reading it.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The online shop's goods by type.
 */
public class VegePageOnlineBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String typeName;
        /**
         * itemNumber is stored apart from list and not counted from it, so after setItemNumber the
         * two can differ; nothing here keeps them equal.
         */
        private int itemNumber;
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getItemNumber() {
            return itemNumber;
        }

        public void setItemNumber(int itemNumber) {
            this.itemNumber = itemNumber;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String code;
            private String name;
            private String unit;
            private String spec;
            /**
             * specifications is an int here, so it cannot hold a fractional value, unlike the
             * double of the same name in VegeOrderBean.
             */
            private int specifications;
            private double price;
            /**
             * prefix and photo are kept apart, and nothing here joins them into one reference.
             */
            private String prefix;
            private String photo;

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

            public String getSpec() {
                return spec;
            }

            public int getSpecifications() {
                return specifications;
            }

            public double getPrice() {
                return price;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
