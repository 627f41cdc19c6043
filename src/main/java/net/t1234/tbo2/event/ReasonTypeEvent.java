/*
 * Immutable object bundling an int val, a double refund and an int id, each fixed at construction
 * and returned by a matching getter.
 */
package net.t1234.tbo2.event;

public class ReasonTypeEvent {

    public ReasonTypeEvent(int val,double refund, int id) {
        this.val = val;
        this.refund = refund;
        this.id = id;
    }
    public final int val;
    public final double refund;
    public final int id;

    public  int  getVal() { return val; }
    public double getRefund() { return refund; }
    public  int getId() { return  id;}

}
