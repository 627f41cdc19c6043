package net.t1234.tbo2.bean;

/**
 * Answer of adding or changing a salesman (/api/salesman/{save,update}.json).
 */
public class AddSalesmanBean {
    private int respCode;
    private String respDescription;

    public String getRespDescription() {
        return respDescription;
    }
}
