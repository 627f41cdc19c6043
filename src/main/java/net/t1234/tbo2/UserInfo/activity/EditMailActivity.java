/*
 * Edits the user's mail: the starting value comes from the "mail" extra, OilApi.editUserMail
 * builds the request, and a success is stored as user_mail in the "user" preferences.
 */
package net.t1234.tbo2.UserInfo.activity;

import com.lzy.okgo.model.HttpParams;

import net.t1234.tbo2.api.OilApi;

/**
 * 修改电子邮箱
 */
public class EditMailActivity extends EditUserInfoActivity {

    @Override
    protected String getTitleText() {
        return "修改电子邮箱";
    }

    @Override
    protected String getCurrentValue() {
        return getIntent().getStringExtra("mail");
    }

    @Override
    protected HttpParams getParams(int userId, String value, String token, int userType) {
        return OilApi.editUserMail(userId, value, token, userType);
    }

    @Override
    protected String getStorageKey() {
        return "mail";
    }
}
