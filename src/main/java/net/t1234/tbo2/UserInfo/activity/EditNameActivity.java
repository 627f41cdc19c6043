/*
 * Edits the user's name: it starts from the "userName" extra, sends through OilApi.editUserName,
 * and stores a success as user_name in the "user" preferences.
 */
package net.t1234.tbo2.UserInfo.activity;

import com.lzy.okgo.model.HttpParams;

import net.t1234.tbo2.api.OilApi;

/**
 * 修改名称
 */
public class EditNameActivity extends EditUserInfoActivity {

    @Override
    protected String getTitleText() {
        return "修改名称";
    }

    @Override
    protected String getCurrentValue() {
        return getIntent().getStringExtra("userName");
    }

    @Override
    protected HttpParams getParams(int userId, String value, String token, int userType) {
        return OilApi.editUserName(userId, value, token, userType);
    }

    @Override
    protected String getStorageKey() {
        return "name";
    }
}
