/*
 * Models a reply envelope with a status code, description, result count and a list of product
 * entries that have the same fields as RecommendGoodsBean.DataBean; the nested RemarkBean holds a
 * page and a next-page number.
 */
package net.t1234.tbo2.Caiyi.module.home;

import java.util.List;

public class SearchListBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class RemarkBean {

        public int page;
        public int nextpage;
    }

    public static class DataBean {

        public int id;
        public String name;
        public String imgBig;
        public String imgSmall;
        public String spec;
        public String unit;
        public int quantity;
        public String des;
        public float price;
        public int ticket;
    }
}
