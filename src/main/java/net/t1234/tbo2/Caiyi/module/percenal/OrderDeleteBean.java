/*
 * Models a delete reply envelope; each DataBean carries a message and a returnStatus flag, and the
 * flag can also be reached through a bean-style getter and setter.
 */
package net.t1234.tbo2.Caiyi.module.percenal;

import java.util.List;

public class OrderDeleteBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class DataBean {

        public String message;
        public boolean returnStatus;

        public boolean isReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(boolean returnStatus) {
            this.returnStatus = returnStatus;
        }
    }
}
