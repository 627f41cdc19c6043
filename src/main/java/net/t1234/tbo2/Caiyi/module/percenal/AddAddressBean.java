/*
 * Models an address reply envelope; each DataBean is one address record with owner and record ids,
 * receiver, address text, phone, the dft string, province, city and area codes and names, and a
 * returnStatus flag.
 */
package net.t1234.tbo2.Caiyi.module.percenal;

import java.util.List;

public class AddAddressBean {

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
        public boolean returnStatus;
        public String province;
        public String city;
        public String area;
    }
}
