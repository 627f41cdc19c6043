/*
 * Holds summary totals in pairs, an amount and a ticket figure for each of overall, this month,
 * last month and this year, which are filled from a reply and read back through getters.
 */
package net.t1234.tbo2.bean;

public class FenshiHuizongBean {
    /**
     * amount : 3993.5
     * ticket : 22.0
     * amountMonth : 0.0
     * ticketMonth : 0.0
     * amountLastMonth : 3993.5
     * ticketLastMonth : 22.0
     * amountYear : 0.0
     * ticketYear : 0.0
     */

    private double amount;
    /**
     * A double even though the sample shows whole values such as 22.0.
     */
    private double ticket;
    private double amountMonth;
    private double ticketMonth;
    /**
     * In the sample, the last-month values equal the overall ones while this month and this year
     * are zero, so each period is a separate figure and nothing here sums them.
     */
    private double amountLastMonth;
    private double ticketLastMonth;
    private double amountYear;
    private double ticketYear;

    /**
     * Doubles default to 0.0 when a field is absent, so a zero may mean missing.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTicket() {
        return ticket;
    }

    public void setTicket(double ticket) {
        this.ticket = ticket;
    }

    public double getAmountMonth() {
        return amountMonth;
    }

    public void setAmountMonth(double amountMonth) {
        this.amountMonth = amountMonth;
    }

    public double getTicketMonth() {
        return ticketMonth;
    }

    public void setTicketMonth(double ticketMonth) {
        this.ticketMonth = ticketMonth;
    }

    public double getAmountLastMonth() {
        return amountLastMonth;
    }

    public void setAmountLastMonth(double amountLastMonth) {
        this.amountLastMonth = amountLastMonth;
    }

    public double getTicketLastMonth() {
        return ticketLastMonth;
    }

    public void setTicketLastMonth(double ticketLastMonth) {
        this.ticketLastMonth = ticketLastMonth;
    }

    public double getAmountYear() {
        return amountYear;
    }

    public void setAmountYear(double amountYear) {
        this.amountYear = amountYear;
    }

    public double getTicketYear() {
        return ticketYear;
    }

    public void setTicketYear(double ticketYear) {
        this.ticketYear = ticketYear;
    }
}
