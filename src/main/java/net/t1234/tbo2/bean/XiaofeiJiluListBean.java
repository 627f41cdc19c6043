/*
 * Carries one record as parsed: its ids and time, the station, the oil's name, spec and model,
 * then the price, the quantity and how the payment splits across balance, ticket, special ticket
 * and cash. Only getters exist.
 */
package net.t1234.tbo2.bean;

public class XiaofeiJiluListBean {
    // one consumption (purchase) record
    private int consumeId;
    private String consumeNo;
    private String consumeTime;
    private String station;
    private String oil;
    private String spec;
    private String model;
    private double price;
    private double quantity;
    /**
     * These three are boxed Double, so an absent part reads as null. Unboxing one, as in
     * getConsumeBalance() + getConsumeCash(), throws NullPointerException, while the primitive
     * price, quantity and cash read 0.0.
     */
    private Double consumeBalance;
    private Double consumeTicket;
    private Double consumeSpecialTicket;
    private double consumeCash;

    public int getConsumeId() {
        return consumeId;
    }

    public String getConsumeNo() {
        return consumeNo;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getStation() {
        return station;
    }

    public String getOil() {
        return oil;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }

    public Double getConsumeBalance() {
        return consumeBalance;
    }

    public Double getConsumeTicket() {
        return consumeTicket;
    }

    public Double getConsumeSpecialTicket() {
        return consumeSpecialTicket;
    }

    public double getConsumeCash() {
        return consumeCash;
    }
}
