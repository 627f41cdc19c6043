/*
 * Holds a status code and one data object whose only field is an int unread count. The count
 * defaults to 0 when never set.
 */
package net.t1234.tbo2.bean;

public class QueryMsgListNumberBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int unreadNum;

        public int getUnreadNum() {
            return unreadNum;
        }
    }
}
