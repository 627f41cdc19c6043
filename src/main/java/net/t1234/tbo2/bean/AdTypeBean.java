/*
 * A type code paired with its display name, exposed only through getters.
 */
package net.t1234.tbo2.bean;

public class AdTypeBean {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
