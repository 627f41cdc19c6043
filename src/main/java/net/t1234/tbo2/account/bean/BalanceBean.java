/*
 * Read-only record of three double balances, balance, yoyiBalance and yoyiAvaBalance, with getters
 * only and no setters.
 */
package net.t1234.tbo2.account.bean;

public class BalanceBean {
    private double balance;
    private double yoyiBalance;
    private double yoyiAvaBalance;

    public double getBalance() {
        return balance;
    }

    public double getYoyiBalance() {
        return yoyiBalance;
    }

    public double getYoyiAvaBalance() {
        return yoyiAvaBalance;
    }
}
