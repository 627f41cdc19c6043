package net.t1234.tbo2.bean;

/**
 * Answer of adding or updating an invoice profile; any non-null data means done.
 */
public class AddFaPiaoBean {
    private int respCode;
    private String respDescription;
    private Object data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public Object getData() {
        return data;
    }
}
