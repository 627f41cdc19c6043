/*
 * Edits the profile text. Unlike the other fields, it starts from the stored user_profile
 * preference rather than an intent extra. It builds its request here from userId, profile, token
 * and userType, and a success is stored back under user_profile.
 */
package net.t1234.tbo2.UserInfo.activity;

import com.lzy.okgo.model.HttpParams;

/**
 * 修改简介: the profile JibenXinxiActivity shows from the "user_profile" preference.
 */
public class EditProfileActivity extends EditUserInfoActivity {

    @Override
    protected String getTitleText() {
        return "修改简介";
    }

    @Override
    protected String getCurrentValue() {
        return getUserInfo("profile");
    }

    @Override
    protected HttpParams getParams(int userId, String value, String token, int userType) {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        params.put("profile", value);
        params.put("token", token);
        params.put("userType", userType);
        return params;
    }

    @Override
    protected String getStorageKey() {
        return "profile";
    }
}
