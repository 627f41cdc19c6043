/*
 * Holds fee and rate values, each with a plain getter and setter. The field names match the static
 * fields of InitParam, except selfRebate, which InitParam calls selRebate.
 */
package net.t1234.tbo2.aajhf.bean;

public class ParamBean{
	private double adFee;//	是	double		佣金
	private double gasolineRebate;//	是	double		汽油单价（月结，预充值普通加油单价）
	private double dieselRebate;//	是	double		柴油单价（月结，预充值普通加油单价）
	private double fuelRebate;//	是	double		油卡单价
	private double promotionAward;//	是	double		普通单笔减免金额
	/**
	 * Unlike the other amounts, this one is an int, which matches InitParam.joinExpense.
	 */
	private int joinExpense;//	是	int		入会费
	private double webRebate;//	是	double		分销返利率
	/**
	 * InitParam spells this selRebate, so any code that moves values between the two classes has
	 * to pair these names itself.
	 */
	private double selfRebate;//	是	double		自营返利率
	private double quantityOffset;//	是	double		全网购油量
	public double getAdFee() {
		return adFee;
	}
	public void setAdFee(double adFee) {
		this.adFee = adFee;
	}
	public double getGasolineRebate() {
		return gasolineRebate;
	}
	public void setGasolineRebate(double gasolineRebate) {
		this.gasolineRebate = gasolineRebate;
	}
	public double getDieselRebate() {
		return dieselRebate;
	}
	public void setDieselRebate(double dieselRebate) {
		this.dieselRebate = dieselRebate;
	}
	public double getFuelRebate() {
		return fuelRebate;
	}
	public void setFuelRebate(double fuelRebate) {
		this.fuelRebate = fuelRebate;
	}
	public double getPromotionAward() {
		return promotionAward;
	}
	public void setPromotionAward(double promotionAward) {
		this.promotionAward = promotionAward;
	}
	public int getJoinExpense() {
		return joinExpense;
	}
	public void setJoinExpense(int joinExpense) {
		this.joinExpense = joinExpense;
	}
	public double getWebRebate() {
		return webRebate;
	}
	public void setWebRebate(double webRebate) {
		this.webRebate = webRebate;
	}
	public double getSelfRebate() {
		return selfRebate;
	}
	public void setSelfRebate(double selfRebate) {
		this.selfRebate = selfRebate;
	}
	public double getQuantityOffset() {
		return quantityOffset;
	}
	public void setQuantityOffset(double quantityOffset) {
		this.quantityOffset = quantityOffset;
	}
	
}
