/*
 * Holds a status flag and an int id, both read-only. id defaults to 0 and the flag to false when
 * not set.
 */
package net.t1234.tbo2.bean;

public class RegistResultBean {
    private boolean returnStatus;
    private int id;

    public boolean isReturnStatus() {
        return returnStatus;
    }

    public int getId() {
        return id;
    }
}
