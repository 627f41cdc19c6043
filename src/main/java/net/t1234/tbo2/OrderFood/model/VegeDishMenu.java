package net.t1234.tbo2.OrderFood.model;

import java.util.List;

import net.t1234.tbo2.bean.VegeInfoBean;

/**
 * One goods type of a cabinet's price list: its name, its goods, how many of them are chosen (as text) and the
 * type's number.
 */
public class VegeDishMenu {
    private String menuName;
    private List<VegeInfoBean.DataBean.ListBean> dishList;
    private String itemNumber;
    private int meunType;

    public VegeDishMenu(String menuName, List<VegeInfoBean.DataBean.ListBean> dishList, String itemNumber, int meunType) {
        this.menuName = menuName;
        this.dishList = dishList;
        this.itemNumber = itemNumber;
        this.meunType = meunType;
    }

    public String getMenuName() {
        return menuName;
    }

    public List<VegeInfoBean.DataBean.ListBean> getDishList() {
        return dishList;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public int getMeunType() {
        return meunType;
    }
}
