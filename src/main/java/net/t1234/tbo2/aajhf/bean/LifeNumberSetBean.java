/*
 * Holds a single returnStatus flag. After a save, the settings fragment reads this flag on the
 * first element to choose its toast.
 */
package net.t1234.tbo2.aajhf.bean;

public class LifeNumberSetBean {
    /**
     * returnStatus : true
     */

    private boolean returnStatus;

    public boolean isReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(boolean returnStatus) {
        this.returnStatus = returnStatus;
    }
}
