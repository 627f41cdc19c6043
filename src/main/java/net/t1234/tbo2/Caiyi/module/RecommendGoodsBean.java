/*
 * Carries the reply that HomePagerPrecenter.getHomeRecommendData unwraps: it copies respCode and
 * respDescription for its error message, emits each DataBean of data, and treats a null data list
 * as an error.
 */
package net.t1234.tbo2.Caiyi.module;

import java.util.List;

/**
 * 用于存放获取首页推荐产品数据的Bean类
 */

public class RecommendGoodsBean {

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
