package net.t1234.tbo2.aajhf.bean;

public class NextUserBean{
	private int total;//	是	int		总单数
	private int use;//	是	int		已用数
	private int receive;//	是	int		接待数
	private int wait;//	是	int		等待数
	private int current;//	是	int		当前排号
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public int getUse() {
		return use;
	}
	public void setUse(int use) {
		this.use = use;
	}
	public int getReceive() {
		return receive;
	}
	public void setReceive(int receive) {
		this.receive = receive;
	}
	public int getWait() {
		return wait;
	}
	public void setWait(int wait) {
		this.wait = wait;
	}
	public int getCurrent() {
		return current;
	}
	public void setCurrent(int current) {
		this.current = current;
	}
}
