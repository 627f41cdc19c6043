/*
 * Carries three float discounts, one of them a separate diesel value, with no range check or
 * relation between them.
 */
package net.t1234.tbo2.bean;

public class StationDiscountBean {

    /**
     * Floats keep about seven significant digits, so a value such as 0.1f is stored only
     * approximately.
     */
    private float webDiscount;
    private float specTicketDiscount;
    private float specTicketDiscountDiesel;

    public float getWebDiscount() {
        return webDiscount;
    }

    public void setWebDiscount(float webDiscount) {
        this.webDiscount = webDiscount;
    }

    public float getSpecTicketDiscount() {
        return specTicketDiscount;
    }

    public void setSpecTicketDiscount(float specTicketDiscount) {
        this.specTicketDiscount = specTicketDiscount;
    }

    public float getSpecTicketDiscountDiesel() {
        return specTicketDiscountDiesel;
    }

    public void setSpecTicketDiscountDiesel(float specTicketDiscountDiesel) {
        this.specTicketDiscountDiesel = specTicketDiscountDiesel;
    }
}
