/*
 * Holds one publisher's row: id, name, headline, picture, time, fan count and follow state. It
 * plugs into the index bar library by extending its pinyin bean, and its only override hands the
 * publisher name to the library as the sort target.
 */
package net.t1234.tbo2.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class InfoPublisherListBean extends BaseIndexPinyinBean {
    private int id;
    private String publisher;
    private String title;
    private String pic;
    private String time;
    private int fansNum;
    /**
     * A primitive int flag; a missing value reads as 0.
     */
    private int followStatus;

    public int getId() {
        return id;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getTime() {
        return time;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    /** The index bar sorts and groups publishers by the pinyin of this name. */
    @Override
    public String getTarget() {
        return publisher;
    }
}
