package net.t1234.tbo2.aajhf.bean;

/** A shop's queue settings (/api/life/number/param.json): daily numbers and hours "HH:mm:ss". */
public class LifeNumberParamBean {
	private int total;
	private String startTime;
	private String endTime;

	public int getTotal() {
		return total;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}
}
