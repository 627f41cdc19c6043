/*
 * One flat record that is not wrapped in the reply envelope. It holds an id, a number, a time, the
 * shop name and three amount parts as doubles.
 */
package net.t1234.tbo2.bean;

/**
 * A payment at a shop (/api/consume/life/list.json): the balance, cash and ticket parts make the total.
 */
public class ConsumeLifeListBean {
    private int consumeId;
    private String consumeNo;
    private String consumeTime;
    private String station;
    /**
     * The total is not stored; for example 10.0 + 5.0 + 2.5 = 17.5 has to be summed by the caller,
     * since this class does no such sum.
     */
    private double consumeBalance;
    private double consumeCash;
    private double consumeTicket;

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

    public double getConsumeBalance() {
        return consumeBalance;
    }

    public double getConsumeCash() {
        return consumeCash;
    }

    public double getConsumeTicket() {
        return consumeTicket;
    }
}
