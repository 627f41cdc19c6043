/*
 * Lets the user edit one line of text and hands it back to the screen that opened it. The title
 * and starting text arrive as the intent extras "title" and "info". The confirm button returns the
 * edited text as the extra "info" with RESULT_OK and closes, while the back button closes without
 * a result. A few methods read and write entries in the private "user" SharedPreferences file.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.base.ResultBean;

public class EditInfoCompanyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.editmail_ib_back)
    ImageButton editmailIbBack;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_editmail_sure)
    TextView tvEditmailSure;
    @BindView(R.id.tv_editmail_name)
    EditText tvEditmailName;
    ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra may be absent; getStringExtra then returns null, and setText(null) shows an
        // empty field.
        String title = getIntent().getStringExtra("title");
        String info = getIntent().getStringExtra("info");
        tvEditmailName.setText(info);
        textView3.setText("编辑");
        tvTitle.setText(title);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_editinfocompany;
    }

    /**
     * 获取发票公司信息
     */
    private String getUserCurrentName() {
        return getUserInfo("invoiceCompany");
    }

    /**
     * Keys in the "user" file carry a "user_" prefix, so getUserInfo("invoiceCompany") reads
     * "user_invoiceCompany"; a missing key yields an empty string.
     */
    public String getUserInfo(String infoName) {
        SharedPreferences sp = getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        return sp.getString("user_" + infoName, "");
    }

    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        // Returns 0 when no user id has been stored.
        return sp.getInt("user_id", 0);
    }

    @OnClick({R.id.editmail_ib_back, R.id.tv_editmail_sure, R.id.tv_editmail_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editmail_ib_back:
                finish();
                break;
            // Tapping the text field itself reaches this method through its binding, but the tap
            // has no effect.
            case R.id.tv_editmail_name:
                break;
            case R.id.tv_editmail_sure:
                // The text is read at confirm time, so every edit made since the screen opened is
                // included.
                String info = tvEditmailName.getText().toString();
                Intent intent = new Intent(this,MyResumeActivity.class);
                intent.putExtra("info",info);
                // The caller receives this intent in onActivityResult; leaving through the back
                // button instead gives the default RESULT_CANCELED with no data.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * 临时存储invoiceCompany
     *
     * @param invoiceCompany
     */
    private void storageinvoiceCompany(String invoiceCompany) {
        SharedPreferences sp = getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.putString("user_invoiceCompany", invoiceCompany);
        mEditor.commit();
    }
}
