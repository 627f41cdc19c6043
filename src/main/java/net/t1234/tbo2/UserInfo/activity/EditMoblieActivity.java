/*
 * Edits the contact phone, starting from the "userMobile" extra and sending through
 * OilApi.editUserMobile. getStorageKey returns null, so a success is not written to the "user"
 * preferences.
 */
package net.t1234.tbo2.UserInfo.activity;

import com.lzy.okgo.model.HttpParams;

import net.t1234.tbo2.api.OilApi;

/**
 * 修改联系电话
 */
public class EditMoblieActivity extends EditUserInfoActivity {

    @Override
    protected String getTitleText() {
        return "修改联系电话";
    }

    @Override
    protected String getCurrentValue() {
        return getIntent().getStringExtra("userMobile");
    }

    @Override
    protected HttpParams getParams(int userId, String value, String token, int userType) {
        return OilApi.editUserMobile(userId, value, token, userType);
    }

    @Override
    protected String getStorageKey() {
        return null;
    }
}
