/*
 * One news list row: an int id plus title, author, source, time and pic strings, read through
 * getters only; the class has no setters.
 */
package net.t1234.tbo2.news.bean;

public class NewsListBean {
    private int id;
    private String title;
    private String author;
    private String source;
    private String time;
    private String pic;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getPic() {
        return pic;
    }
}
