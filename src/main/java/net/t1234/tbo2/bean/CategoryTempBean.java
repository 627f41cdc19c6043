package net.t1234.tbo2.bean;

/**
 * A row of the scan-to-order category list.
 */
public class CategoryTempBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
