/*
 * Holds five independent double amounts: two rebates, a join expense, a fuel rebate and a
 * promotion award. No total, rounding or range check exists, so each value is exactly what the
 * last setter stored, or 0.0 if never set.
 */
package net.t1234.tbo2.bean;

public class SysgoodRebateBean {

    private double gasolineRebate;
    private double dieselRebate;
    /**
     * The field order here differs from the accessor order; each accessor reads and writes only
     * its own field.
     */
    private double joinExpense;
    private double fuelRebate;
    private double promotionAward;

    public double getPromotionAward() {
        return promotionAward;
    }

    public void setPromotionAward(double promotionAward) {
        this.promotionAward = promotionAward;
    }

    public double getJoinExpense() {
        return joinExpense;
    }

    public void setJoinExpense(double joinExpense) {
        this.joinExpense = joinExpense;
    }

    public double getGasolineRebate() {
        return gasolineRebate;
    }

    public void setGasolineRebate(double gasolineRebate) {
        this.gasolineRebate = gasolineRebate;
    }

    public double getDieselRebate() {
        return dieselRebate;
    }

    public void setDieselRebate(double dieselRebate) {
        this.dieselRebate = dieselRebate;
    }

    public double getFuelRebate() {
        return fuelRebate;
    }

    public void setFuelRebate(double fuelRebate) {
        this.fuelRebate = fuelRebate;
    }
}
