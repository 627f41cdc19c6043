package net.t1234.tbo2.bean;

/**
 * One enterprise class of /api/sys/faction.json: name shown, value sent.
 */
public class SysFactionBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
