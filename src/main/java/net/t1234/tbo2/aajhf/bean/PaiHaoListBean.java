package net.t1234.tbo2.aajhf.bean;

/** A customer in a shop's queue (/api/life/number/list.json). */
public class PaiHaoListBean {
	private String mobile;//	账户
	private String name;//	姓名
	private String time;//	排号时间, ms
	private int status;//	0 排号, 1 受理, 2 取消

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public int getStatus() {
		return status;
	}
}
