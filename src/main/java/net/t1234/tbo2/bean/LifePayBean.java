/*
 * Holds one consumption record as five mutable values: a consume number, three ticket amounts and
 * a balance as doubles, and a time as text. Every field is public, so code can bypass the
 * accessors, and nothing validates, rounds or links the amounts.
 */
package net.t1234.tbo2.bean;

public class LifePayBean {

    public String consumeNo;

    public double consumeSpecialTicket;

    public double consumeTicket;

    public double rebateTicket;

    public double getRebateTicket() {
        return rebateTicket;
    }

    public void setRebateTicket(double rebateTicket) {
        this.rebateTicket = rebateTicket;
    }

    public String getConsumeNo() {
        return consumeNo;
    }

    public void setConsumeNo(String consumeNo) {
        this.consumeNo = consumeNo;
    }

    public double getConsumeSpecialTicket() {
        return consumeSpecialTicket;
    }

    public void setConsumeSpecialTicket(double consumeSpecialTicket) {
        this.consumeSpecialTicket = consumeSpecialTicket;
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

    /**
     * Declared after the accessors that use it, which Java allows; unset it reads as 0.0, while
     * the String consumeTime below reads as null.
     */
    public double consumeBalance;

    public String consumeTime;
}
