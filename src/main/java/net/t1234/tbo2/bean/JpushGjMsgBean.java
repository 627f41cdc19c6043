package net.t1234.tbo2.bean;

/**
 * The body of a cabinet push message: its type says what happened (door opened, closed, alarm...).
 */
public class JpushGjMsgBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
