/*
 * Holds three image strings: pic, thumbPic and prefix. Each has a getter and a setter.
 */
package net.t1234.tbo2.aajhf.bean;

public class PicsBean {
	private String pic;
	private String thumbPic;
	private String prefix;
	@Override
	public String toString() {
		// A null field prints inside the quotes as the word null, for example pic='null'.
		return "PicsBean{" +
				"pic='" + pic + '\'' +
				", thumbPic='" + thumbPic + '\'' +
				", prefix='" + prefix + '\'' +
				'}';
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getThumbPic() {
		return thumbPic;
	}

	public void setThumbPic(String thumbPic) {
		this.thumbPic = thumbPic;
	}
	
}
