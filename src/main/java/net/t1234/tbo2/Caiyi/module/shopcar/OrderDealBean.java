/*
 * Models an order-handling reply envelope; each DataBean carries a returnStatus flag, a message
 * and an id.
 */
package net.t1234.tbo2.Caiyi.module.shopcar;

import java.util.List;

public class OrderDealBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;



    public static class DataBean {

        public boolean returnStatus;
        public String message;
        public int id;
    }

}
