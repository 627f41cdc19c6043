/*
 * One list item with an int id, an int type and subType, and title, content, city and time
 * strings; unlike the reply classes it has no respCode or respDescription wrapper.
 */
package net.t1234.tbo2.bean.Urls;

public class InfoPublishListBean {
    private int id;
    private int type;
    private int subType;
    private String title;
    private String content;
    private String city;
    private String time;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCity() {
        return city;
    }

    public String getTime() {
        return time;
    }
}
