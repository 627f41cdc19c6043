package net.t1234.tbo2.aajhf.bean;

/** Whether the user holds a queue number at a shop (/api/life/number/query.json): 1 yes. */
public class StatusBean {
	private int status;

	public int getStatus() {
		return status;
	}
}
