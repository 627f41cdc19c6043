package net.t1234.tbo2.bean;

public class SysGoodTypeBean {
    // a goods type: its name and code value
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
