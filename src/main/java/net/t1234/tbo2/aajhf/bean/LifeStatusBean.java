package net.t1234.tbo2.aajhf.bean;

/** A shop's queue today (/api/life/number/status.json). */
public class LifeStatusBean {
	private int total;//	总单数
	private int use;//	已用数
	private int wait;//	等待数

	public int getTotal() {
		return total;
	}

	public int getUse() {
		return use;
	}

	public int getWait() {
		return wait;
	}
}
