/*
 * Pairs a title with a list of name strings, both read-only and null until filled.
 */
package net.t1234.tbo2.bean;

import java.util.List;

public class QiuzhiZhaopinTitleBean {
    private String title;
    private List<String> nameList;

    public String getTitle() {
        return title;
    }

    public List<String> getNameList() {
        return nameList;
    }
}
