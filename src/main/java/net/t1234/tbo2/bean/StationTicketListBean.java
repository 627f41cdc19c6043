package net.t1234.tbo2.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One movement of a station's or life point's fan coupons (/api/{station,life}/ticket/detail/list.json):
 * who, when, what kind (type 1 汽油券, 2 柴油券, 3 生活券), the summary (充值油票, 扫码充值, …), the amount paid
 * and the amount credited. Indexed by the holder's name.
 */
public class StationTicketListBean extends BaseIndexPinyinBean {
    private String userName;
    private String time;
    private String summary;
    private int type;
    private double amount;
    private double realAmount;

    public String getUserName() {
        return userName;
    }

    public String getTime() {
        return time;
    }

    public String getSummary() {
        return summary;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    @Override
    public String getTarget() {
        return userName;
    }
}
