/*
 * Holds an order number and four amounts, of which only ticketAmount is a double; nothing computes
 * one amount from the others.
 */
package net.t1234.tbo2.bean;

public class RegistResultNewBean {

    private String orderNo;
    private double ticketAmount;
    private int realAmount;
    private int discountAmount;
    private int cashAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getTicketAmount() {
        return ticketAmount;
    }

    public void setTicketAmount(double ticketAmount) {
        this.ticketAmount = ticketAmount;
    }

    public int getRealAmount() {
        return realAmount;
    }

    /**
     * The int setters reject fractions at compile time, so a double must be cast, which truncates
     * toward zero: (int) 12.7 stores 12 and (int) -2.5 stores -2.
     */
    public void setRealAmount(int realAmount) {
        this.realAmount = realAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(int cashAmount) {
        this.cashAmount = cashAmount;
    }
}
