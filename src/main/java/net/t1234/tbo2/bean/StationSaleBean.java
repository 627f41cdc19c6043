/*
 * Holds two ints, a sale status and a sale rebate, both 0 until set; no allowed values are defined
 * here.
 */
package net.t1234.tbo2.bean;

public class StationSaleBean {

    private int saleStatus;
    private int saleRebate;

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getSaleRebate() {
        return saleRebate;
    }

    public void setSaleRebate(int saleRebate) {
        this.saleRebate = saleRebate;
    }
}
