package net.t1234.tbo2.Caiyi.module.shopcar;

/**
 * An id and a name, the base of the cart's groups.
 */
public class BaseInfo {
    protected String id;
    protected String name;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
