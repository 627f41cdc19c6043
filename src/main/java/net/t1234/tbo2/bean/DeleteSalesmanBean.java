package net.t1234.tbo2.bean;

import java.util.List;

/**
 * Answer of deleting a salesman (/api/salesman/delete/{id}.json): whether it was done.
 */
public class DeleteSalesmanBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private boolean returnStatus;

        public boolean isReturnStatus() {
            return returnStatus;
        }
    }
}
