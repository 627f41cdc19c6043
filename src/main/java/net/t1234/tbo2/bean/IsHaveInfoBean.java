/*
 * Holds a reply code and a DataBean with one int result; a missing result reads as 0, the same as
 * a real 0.
 */
package net.t1234.tbo2.bean;

public class IsHaveInfoBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;

        public int getResult() {
            return result;
        }
    }
}
