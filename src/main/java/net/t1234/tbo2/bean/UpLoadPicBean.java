/*
 * Holds a single path string and no status fields; getPath returns null until the path is set.
 */
package net.t1234.tbo2.bean;

public class UpLoadPicBean {
    private String path;

    public String getPath() {
        return path;
    }
}
