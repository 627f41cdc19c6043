/*
 * Holds mutable static fields that act as process-wide state: the user type, station and life ids,
 * fee and rate values, and screen flags. stationId and capTrueType start at -1 and lifeId at 0.
 */
package net.t1234.tbo2.aajhf.base;

/**
 * 初始化参数类
 */
public class InitParam {
	public static boolean isDaoHang = false;//是否从导航页面进行加油跳转
	public static int capTrueType = -1;//capTrueType用来记录用户类型
	public static boolean isHaveTopBar = false;
	/**
	 * PaiHaoJiSheZhiFragment sends this id when it saves settings.
	 */
	public static int lifeId = 0;
	public static String headPic = "";
	public static boolean isLifeSta = false;

	public static int stationId = -1;//全局ID stationId
	public static double promotionAward;//普通用户单笔减免金额promotionAward
	public static double dieselRebate;//普通用户柴油单价dieselRebate
	public static double gasolineRebate;//普通用户汽油单价gasolineRebate
	public static double fuelRebate;//普通用户油卡单价fuelRebate
	public static double adFee;//佣金adFee
	public static double selRebate;//自营返利率selRebate
	public static double webRebate;//分销返利率webRebate
	public static int joinExpense;//入会费joinExpense
	public static double quantityOffset;//全网购油量偏差quantityOffset

	/**
	 * PaiHaoJiSheZhiFragment sets this after a successful save, and nothing shown here clears it.
	 */
	public static boolean isRefresh = false;
}
