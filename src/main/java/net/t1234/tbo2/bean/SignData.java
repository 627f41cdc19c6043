package net.t1234.tbo2.bean;

import java.util.Map;

/**
 * The form the bank's signing page takes: SignWebViewActivity hands it as JSON to submit() in
 * assets/form.html, which posts the fields to the action address.
 */
public class SignData {
    private String action;              //签约页面地址
    private Map<String, String> params; //表单字段

    public String getAction() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
