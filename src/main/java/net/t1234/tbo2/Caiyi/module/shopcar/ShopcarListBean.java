package net.t1234.tbo2.Caiyi.module.shopcar;

import java.util.List;

/**
 * The cart list answer, read through its public fields as InsertCartBean is.
 */
public class ShopcarListBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public String imgSmall;
        public double price;
        public int count;
    }
}
