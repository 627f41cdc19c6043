/*
 * Holds friend statistics: a count plus consumption, subsidy and reward figures, each split into
 * last month, this month and total.
 */
package net.t1234.tbo2.bean;

public class HaoyouTongjiBean {
    /**
     * total : 456
     * consumeLastMonth : 80.12
     * consumeThisMonth : 85.52
     * consumeTotal : 399.2
     * subsidyLastMonth : 0.0
     * subsidyThisMonth : 0.0
     * subsidyTotal : 1891.6
     * rewardLastMonth : 0.0
     * rewardThisMonth : 0.0
     * rewardTotal : 1231.6
     */

    private int total;
    /**
     * Money figures are doubles, so values such as 80.12 are held approximately; round them before
     * display or comparison.
     */
    private double consumeLastMonth;
    private double consumeThisMonth;
    /**
     * Totals are separate fields: the sample's 399.2 is not 80.12 + 85.52 = 165.64, and nothing
     * here derives one from the others.
     */
    private double consumeTotal;
    private double subsidyLastMonth;
    private double subsidyThisMonth;
    /**
     * The subsidy and reward totals can be non-zero while both monthly values are 0.0, as in the
     * sample.
     */
    private double subsidyTotal;
    private double rewardLastMonth;
    private double rewardThisMonth;
    private double rewardTotal;

    /**
     * An int count, 456 in the sample, unlike the money fields.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getConsumeLastMonth() {
        return consumeLastMonth;
    }

    public void setConsumeLastMonth(double consumeLastMonth) {
        this.consumeLastMonth = consumeLastMonth;
    }

    public double getConsumeThisMonth() {
        return consumeThisMonth;
    }

    public void setConsumeThisMonth(double consumeThisMonth) {
        this.consumeThisMonth = consumeThisMonth;
    }

    public double getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(double consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public double getSubsidyLastMonth() {
        return subsidyLastMonth;
    }

    public void setSubsidyLastMonth(double subsidyLastMonth) {
        this.subsidyLastMonth = subsidyLastMonth;
    }

    public double getSubsidyThisMonth() {
        return subsidyThisMonth;
    }

    public void setSubsidyThisMonth(double subsidyThisMonth) {
        this.subsidyThisMonth = subsidyThisMonth;
    }

    public double getSubsidyTotal() {
        return subsidyTotal;
    }

    public void setSubsidyTotal(double subsidyTotal) {
        this.subsidyTotal = subsidyTotal;
    }

    public double getRewardLastMonth() {
        return rewardLastMonth;
    }

    public void setRewardLastMonth(double rewardLastMonth) {
        this.rewardLastMonth = rewardLastMonth;
    }

    public double getRewardThisMonth() {
        return rewardThisMonth;
    }

    public void setRewardThisMonth(double rewardThisMonth) {
        this.rewardThisMonth = rewardThisMonth;
    }

    public double getRewardTotal() {
        return rewardTotal;
    }

    /**
     * Setters store the value as given; negative amounts are not rejected.
     */
    public void setRewardTotal(double rewardTotal) {
        this.rewardTotal = rewardTotal;
    }
}
