/*
 * Lets the user create, edit or delete one bank account entry (payee name, account number, opening
 * bank, branch) and hands the outcome back to the screen that started it. initData fills the form
 * from intent extras and uses the "id" extra to tell a new entry from an existing one. The click
 * handler routes to delete or save. Each of those sends a request through OilApi.MyHttpUtils and,
 * when respCode is 0, sets a result code and extras and finishes. The id field is the state the
 * three steps share.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.QueryBanksBean;
import net.t1234.tbo2.bean.SaveBankBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class AddBankActivity extends AppCompatActivity {


    @BindView(R.id.ib_operation_back)
    ImageButton ibOperationBack;
    @BindView(R.id.et_tiedcard_companyName)
    EditText etTiedcardCompanyName;
    @BindView(R.id.et_tiedcard_companyBankAccount)
    EditText etTiedcardCompanyBankAccount;
    @BindView(R.id.tv_tiedcard_companyOpeningBank)
    EditText tvTiedcardCompanyOpeningBank;
    @BindView(R.id.tv_tiedcard_zhihangname)
    EditText tvTiedcardZhihangname;
    @BindView(R.id.bt_bank_save)
    Button btBankSave;
    @BindView(R.id.tv_del)
    TextView tvDel;
    /**
     * Result code passed to setResult after a successful delete; the caller tells a delete from a
     * save by comparing resultCode with this value or with SAVEBANK.
     */
    public final int DELETEBANK = 10000;
    public final int SAVEBANK = 11011;
    /**
     * Server id of the entry being edited, or -1 when the screen was opened without an "id" extra,
     * which marks a new entry; both request methods read it.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // -1 is the default when no "id" extra is present; missing string extras come back null
        // and leave their fields blank.
        id = getIntent().getIntExtra("id", -1);
        int userId = getIntent().getIntExtra("userId", -1);
        String name = getIntent().getStringExtra("name");
        String bankAccount = getIntent().getStringExtra("bankAccount");
        String bankDeposit = getIntent().getStringExtra("bankDeposit");
        String bankBranch = getIntent().getStringExtra("bankBranch");
        etTiedcardCompanyName.setText(name);
        etTiedcardCompanyBankAccount.setText(bankAccount);
        tvTiedcardCompanyOpeningBank.setText(bankDeposit);
        tvTiedcardZhihangname.setText(bankBranch);
        // Only an existing entry can be deleted, so the delete link is hidden for a new one.
        if (id == -1) {
            tvDel.setVisibility(View.GONE);
        } else {
            tvDel.setVisibility(View.VISIBLE);
        }

    }


    /**
     * One handler serves all three clickable views and dispatches on the view id.
     */
    @OnClick({R.id.ib_operation_back, R.id.bt_bank_save, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_operation_back:
                finish();
                break;
            case R.id.tv_del:
                delUserBanks();
                break;
            case R.id.bt_bank_save:
                saveUserBanks();
                break;
        }
    }

    /**
     * Sends a delete for the entry in id, which is appended to the URL path (id 42 gives
     * ".../bank/del/42"); only the user id and token go as parameters. It is reachable only when
     * id is not -1, because tvDel is hidden otherwise.
     */
    private void delUserBanks() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                Log.e("chy", "onSuccess: " + string);
                // Only respCode and respDescription are read from the reply, so the query bean is
                // enough to parse it.
                QueryBanksBean queryBanksBean = new Gson().fromJson(string, QueryBanksBean.class);
                if (queryBanksBean.getRespCode() == 0) {
                    // Only the extras and the result code reach the caller; the component set on
                    // the intent plays no part in delivering a result.
                    Intent intent = new Intent(getBaseContext(), BindBanksActivity.class);
                    intent.putExtra("id", id);


                    setResult(DELETEBANK, intent);
                    ToastUtil.showToast("删除成功");
                    finish();
                } else {
                    ToastUtil.showToast(queryBanksBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the form stays open and no toast is shown.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String string, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://oil.app.example/api//bank/del/" + id,
                OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken())
        );


    }

    /**
     * Saves the form either as a new entry or as an update of the existing one, depending on
     * whether bankId is empty.
     */
    private void saveUserBanks() {
        // An empty bankId marks a new entry; for id 42 it becomes "42" and the server updates that
        // entry.
        String bankId = "";
        if (id != -1) {
            bankId = id + "";
        }
        // OilApi.addBank takes the parameters in this order: user id, token, bankId, opening bank,
        // branch, account number, payee name.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        Log.e("chy", "saveUserBanks: " + etTiedcardCompanyName.getText().toString() + "----"
                + etTiedcardCompanyBankAccount.getText().toString() + "----" + tvTiedcardZhihangname.getText().toString()
                + "----" + tvTiedcardCompanyOpeningBank.getText().toString());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                Log.e("chy", "saveUserBanks_onSuccess: " + string);
                // On success the first element of the reply's data holds the saved entry,
                // including the id the server assigned. Its fields are copied back under the same
                // extra keys that initData reads, so the caller can reopen this screen with them.
                SaveBankBean saveBanksBean = new Gson().fromJson(string, SaveBankBean.class);
                if (saveBanksBean.getRespCode() == 0) {
                    Intent intent = new Intent(getBaseContext(), BindBanksActivity.class);
                    intent.putExtra("id", saveBanksBean.getData().get(0).getId());
                    intent.putExtra("userId", saveBanksBean.getData().get(0).getUserId());
                    intent.putExtra("bankDeposit", saveBanksBean.getData().get(0).getBankDeposit());
                    intent.putExtra("bankBranch", saveBanksBean.getData().get(0).getBankBranch());
                    intent.putExtra("bankAccount", saveBanksBean.getData().get(0).getBankAccount());
                    // The server's bankPayee maps back to the "name" extra, which fills the payee
                    // field.
                    intent.putExtra("name", saveBanksBean.getData().get(0).getBankPayee());
                    Log.e("chy", "saveUserBanks_onSuccess_onSuccess: " + saveBanksBean.getData().get(0).getBankPayee());

                    setResult(SAVEBANK, intent);
                    ToastUtil.showToast("保存成功");
                    finish();
                } else {
                    ToastUtil.showToast(saveBanksBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String string, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://oil.app.example/api//bank/save",
                OilApi.addBank(CommonUtil.getUserId(), CommonUtil.getUserToken(), bankId, tvTiedcardCompanyOpeningBank.getText().toString(),
                        tvTiedcardZhihangname.getText().toString(),
                        etTiedcardCompanyBankAccount.getText().toString(),
                        etTiedcardCompanyName.getText().toString())
        );
    }
}
