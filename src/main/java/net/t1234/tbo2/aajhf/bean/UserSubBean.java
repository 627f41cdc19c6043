package net.t1234.tbo2.aajhf.bean;

/** A queue number just taken (/api/life/number/create.json). */
public class UserSubBean {
	private String time;//	排号时间
	private int number;//	排号
	private int wait;//	前面等待人数

	public String getTime() {
		return time;
	}

	public int getNumber() {
		return number;
	}

	public int getWait() {
		return wait;
	}
}
