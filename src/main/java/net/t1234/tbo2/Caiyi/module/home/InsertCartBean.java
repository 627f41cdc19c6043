/*
 * Carries the reply to getInsertCartByPost in both presenters, which keep respCode and
 * respDescription, emit each DataBean of data, and take the error path when data is null.
 */
package net.t1234.tbo2.Caiyi.module.home;

import java.util.List;

public class InsertCartBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class DataBean {

        public boolean returnStatus;

        public boolean isReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(boolean returnStatus) {
            this.returnStatus = returnStatus;
        }
    }
}
