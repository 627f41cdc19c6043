package net.t1234.tbo2.oilcity.YouChengRefinery.bean;

/**
 * A refinery's history order: the oil-city order row plus the buyer's info lines.
 */
public class LishiDingdanItemBean extends net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean {
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public String getInfo5() {
        return info5;
    }
}
