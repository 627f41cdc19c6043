package net.t1234.tbo2.bean;

/**
 * One published app version; id is the version code, force 1 makes the update mandatory.
 */
public class VersionBean {
    private int id;
    private String version;
    private String info;
    private String url;
    private int force;

    public int getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public int getForce() {
        return force;
    }
}
