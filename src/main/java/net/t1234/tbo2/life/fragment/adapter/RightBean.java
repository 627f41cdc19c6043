/*
 * Parcelable holder for one list entry: display name, title name, tag, a title flag, image source,
 * category id and a local image resource id. writeToParcel and the Parcel constructor move the
 * fields in the same fixed order. CREATOR lets Android rebuild instances, and arrays of them, from
 * a Parcel, so an entry can travel in an Intent or Bundle.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.os.Parcel;
import android.os.Parcelable;

public class RightBean implements Parcelable {
    /**
     * An int resource id, written last in the parcel.
     */
    private int localImg;

    public int getLocalImg() {
        return localImg;
    }

    public void setLocalImg(int localImg) {
        this.localImg = localImg;
    }

    private String name;
    private String titleName;
    private String tag;
    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    private boolean isTitle;
    private String imgsrc;

    /**
     * Sets only the name; the other fields start as null, false or 0.
     */
    public RightBean(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public String getImgsrc() {
        return imgsrc;
    }

    public void setImgsrc(String imgsrc) {
        this.imgsrc = imgsrc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.titleName);
        dest.writeString(this.tag);
        // The flag goes out as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
        dest.writeString(this.imgsrc);
        dest.writeString(this.categoryId);
        dest.writeInt(this.localImg);
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; moving one read shifts
     * every later field.
     */
    protected RightBean(Parcel in) {
        this.name = in.readString();
        this.titleName = in.readString();
        this.tag = in.readString();
        this.isTitle = in.readByte() != 0;
        this.imgsrc = in.readString();
        this.categoryId = in.readString();
        this.localImg = in.readInt();
    }

    public static final Creator<RightBean> CREATOR = new Creator<RightBean>() {
        @Override
        public RightBean createFromParcel(Parcel source) {
            return new RightBean(source);
        }

        @Override
        public RightBean[] newArray(int size) {
            return new RightBean[size];
        }
    };
}
