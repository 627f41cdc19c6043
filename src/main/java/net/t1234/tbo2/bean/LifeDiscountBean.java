/*
 * Holds two discount rates as floats, read from a reply.
 */
package net.t1234.tbo2.bean;

public class LifeDiscountBean {

    /**
     * specTicketDiscount : 1.6
     * consumeDiscount : 0.1
     */

    private float specTicketDiscount;
    /**
     * A float keeps about seven significant digits, so 0.1 is stored approximately.
     */
    private float consumeDiscount;

    public float getSpecTicketDiscount() {
        return specTicketDiscount;
    }

    public void setSpecTicketDiscount(float specTicketDiscount) {
        this.specTicketDiscount = specTicketDiscount;
    }

    public float getConsumeDiscount() {
        return consumeDiscount;
    }

    public void setConsumeDiscount(float consumeDiscount) {
        this.consumeDiscount = consumeDiscount;
    }
}
