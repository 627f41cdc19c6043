/*
 * Holds one payment record as a plain mutable bean: consumption number and time, the balance, the
 * ticket amounts used and the rebate ticket. Values are read and written only through getters and
 * setters, and nothing is validated or derived.
 */
package net.t1234.tbo2.pay.activity.bean;

public class PayBean {

    private double consumeBalance; //账户余额
    private String consumeNo;
    /**
     * The special-ticket amount is a double like the other amounts, while the rebate ticket below
     * is a String, so it is not numeric in this class.
     */
    private double consumeSpecialTicket;
    private double consumeTicket; //本消费使用的充值券
    /**
     * The time is kept as the text it was set with; no parsing or format is applied here.
     */
    private String consumeTime;

    public double getConsumeSpecialTicket() {
        return consumeSpecialTicket;
    }

    public void setConsumeSpecialTicket(double consumeSpecialTicket) {
        this.consumeSpecialTicket = consumeSpecialTicket;
    }

    public String getConsumeNo() {
        return consumeNo;
    }

    public void setConsumeNo(String consumeNo) {
        this.consumeNo = consumeNo;
    }

    private String rebateTicket; //本消费赠送券

    public String getRebateTicket() {
        return rebateTicket;
    }

    public void setRebateTicket(String rebateTicket) {
        this.rebateTicket = rebateTicket;
    }

    public double getConsumeTicket() {
        return consumeTicket;
    }

    public void setConsumeTicket(double consumeTicket) {
        this.consumeTicket = consumeTicket;
    }

    public double getConsumeBalance() {
        return consumeBalance;
    }

    public void setConsumeBalance(double consumeBalance) {
        this.consumeBalance = consumeBalance;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }
}
