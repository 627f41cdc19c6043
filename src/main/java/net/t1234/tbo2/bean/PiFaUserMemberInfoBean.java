package net.t1234.tbo2.bean;

import java.util.List;

/**
 * The member (settlement account) record, read for its review status (/api/user/member/info.json).
 */
public class PiFaUserMemberInfoBean {
    private int respCode;
    private String respDescription;
    private List<DataBean> data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespDescription() {
        return respDescription;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int status;   //0 审核中 1 正常 2 被拒 3 解锁

        public int getStatus() {
            return status;
        }
    }
}
