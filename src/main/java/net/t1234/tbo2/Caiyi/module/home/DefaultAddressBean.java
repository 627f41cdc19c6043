/*
 * Carries the reply read by ProductShowPrecenter.getDefaultAddress, which copies respCode and
 * respDescription for its error message and treats a null or empty data list as a failure; each
 * DataBean is one address record.
 */
package net.t1234.tbo2.Caiyi.module.home;

import java.util.List;

public class DefaultAddressBean {
    //获取默认地址信息

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String recever;
        public String address;
        public String phone;
        public String dft;
        public int id;
        public int provinceCode;
        public int cityCode;
        public int areaId;
        public boolean returnStatus;
        public String province;
        public String city;
        public String area;
    }
}
