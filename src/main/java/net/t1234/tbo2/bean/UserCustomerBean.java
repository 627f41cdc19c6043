package net.t1234.tbo2.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A merchant's customer (/api/customer/list): the record id, the customer's user id, name and mobile. check is
 * the row's selection on the recharge list and is not sent by the server. Indexed by the customer's name.
 */
public class UserCustomerBean extends BaseIndexPinyinBean {
    private int id;
    private int customerId;
    private String customerName;
    private String customerMobile;
    private transient boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String getTarget() {
        return customerName;
    }
}
