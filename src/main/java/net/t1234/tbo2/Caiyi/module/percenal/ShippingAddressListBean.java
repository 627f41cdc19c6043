/*
 * Models an address-list reply envelope; each DataBean holds owner and record ids, receiver,
 * address text, phone, the dft string, province, city and area codes, and province and city names.
 */
package net.t1234.tbo2.Caiyi.module.percenal;

import java.util.List;

public class ShippingAddressListBean {

    public int respCode;
    public String respDescription;
    public int resultCount;
    public List<DataBean> data;

    public static class DataBean {

        public int userId;
        public String receiver;
        public String address;
        public String phone;
        public String dft;
        public int id;
        public int provinceCode;
        public int cityCode;
        public int areaId;
        public String province;
        public String city;
    }
}
