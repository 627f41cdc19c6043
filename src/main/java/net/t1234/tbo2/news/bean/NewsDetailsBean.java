/*
 * Read-only holder of one news article: title, author, mobile, time and content strings, each with
 * a getter and no setter.
 */
package net.t1234.tbo2.news.bean;

public class NewsDetailsBean {
    private String title;
    private String author;
    private String mobile;
    private String time;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
