/*
 * Returns a period's income and expenditure as two read-only doubles. No net figure is kept, so
 * the caller derives it: for example, income 120.5 and expenditure 80.25 give 40.25.
 */
package net.t1234.tbo2.bean;

/**
 * Cash-flow summary for a period (/finance/account/cashFlow).
 */
public class VegeZiJinHuiZongBean {
    private int respCode;
    private String respDescription;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double income;   //收入
        private double expenditure;   //支出

        public double getIncome() {
            return income;
        }

        public double getExpenditure() {
            return expenditure;
        }
    }
}
