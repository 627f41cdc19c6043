/*
 * Wraps one boolean. Since this one-argument constructor is the only one, every instance starts
 * from an explicit value.
 */
package net.t1234.tbo2.bean;

// 可传布尔值
public class ReturnStatus {

    public ReturnStatus(boolean returnStatus) {
        this.returnStatus = returnStatus;
    }

    private boolean returnStatus;

    public boolean isReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(boolean returnStatus) {
        this.returnStatus = returnStatus;
    }

}
