/*
 * Lists goods, each with a selected flag: DataBean wraps a single list of ListBean rows carrying
 * the goods id, code, name, unit, nutrition text, picture prefix and photo. selected is the only
 * field with a setter, so a caller can toggle choices on the rows it holds while the goods data
 * stays as received.
 */
package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The goods a retailer may choose to stock regularly (常买), with whether each is chosen.
 */
public class VegetableAlwaysListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int goodsId;
            private String code;
            private String name;
            private String unit;
            private String nutrition;
            /**
             * prefix and photo are kept apart, and nothing here joins them.
             */
            private String prefix;
            private String photo;
            /**
             * selected is an int rather than a boolean, so setSelected accepts any int; nothing
             * here limits it to two values.
             */
            private int selected;

            public int getGoodsId() {
                return goodsId;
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

            public String getNutrition() {
                return nutrition;
            }

            public String getPrefix() {
                return prefix;
            }

            public String getPhoto() {
                return photo;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
