/*
 * Read-only record of an upload's prefix, path and thumbnail path strings, with getters only.
 */
package net.t1234.tbo2.aajhf.bean;

public class UpLoadiMGBean {
    private String prefix;
    private String path;
    private String thumbPath;

    public String getPrefix() {
        return prefix;
    }

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }
}
