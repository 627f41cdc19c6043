/*
 * Lists the user's bank cards on the wallet screen and keeps that list current. onCreate sets up
 * the list and the title, then updataCard posts a request and, on success, replaces the contents
 * of mData and redraws. The title's action opens the add-card screen; for user type "1" only,
 * tapping a card opens its detail screen with the card serialized as JSON. Both child screens are
 * started with REQUEST_CODE. An OK result only raises isNeedUpdate, and the next onResume reloads
 * once and lowers the flag.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.BankCardAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.BankCard;
import net.t1234.tbo2.bean.BankCardInfo;
import net.t1234.tbo2.bean.BankCardYoyi;
import net.t1234.tbo2.bean.SelectBankCardBean;
import net.t1234.tbo2.bean.SignData;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.TemplateTitle;

import okhttp3.Call;
import okhttp3.Response;

public class CaiyiQianBaoActivity extends AppCompatActivity implements BankCardAdapter.OnItemClickListener {

    @BindView(R.id.title_caiyiqianbao)
    TemplateTitle mTitleCaiyiqianbao;
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.lyt_card_num)
    LinearLayout mLytCardNum;
    @BindView(R.id.rv_my_bank_card)
    RecyclerView mRvMyBankCard;
    private BankCardAdapter mAdapter;

    /**
     * Shared with the adapter, which was built over this same list, so the list is changed in
     * place and never replaced.
     */
    private List<BankCardInfo<BankCard, BankCardYoyi, SignData>> mData = new ArrayList<>();
    /**
     * Holds the last parsed response. It is reset before each parse so the catch block can tell a
     * parse failure (null) from a later error.
     */
    private SelectBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>> Result;
    private static final int REQUEST_CODE = 1;
    /**
     * Set by onActivityResult and consumed by onResume, so several OK results before one resume
     * still cause a single reload.
     */
    private boolean isNeedUpdate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiyi_qian_bao);
        ButterKnife.bind(this);
        mRvMyBankCard.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BankCardAdapter(this, mData);
        // Stable ids are switched on before updataCard attaches the adapter, because RecyclerView
        // rejects this change once an adapter has observers.
        mAdapter.setHasStableIds(true);
        // Only user type "1" gets the add-card label and item clicks. Other types see an empty
        // label and cards that do not react to taps, although the title action itself is set for
        // every type.
        if("1".equals(CommonUtil.getUserType())) {
            mTitleCaiyiqianbao.setMoreText2Content("绑银行卡");
            mAdapter.setOnItemClickListener(this);
        }else {
            mTitleCaiyiqianbao.setMoreText2Content("");
        }
        mTitleCaiyiqianbao.setMoreText2Action(view -> {
            startActivityForResult(new Intent(this, AddBankCardActivity.class),REQUEST_CODE);
        });
        updataCard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedUpdate){
            updataCard();
            isNeedUpdate = false;
        }
    }

    @Override
    public void OnItemClick(View view, int potion) {
        Intent intent = new Intent(this, BankCardDetailsActivity.class);
        // The card is passed as JSON under the "cardInfo" key, and the detail screen reads it back
        // from there.
        intent.putExtra("cardInfo", JsonUtils.toJson(mData.get(potion)));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other result, such as a cancelled add, leaves the list as it is.
        if (resultCode==RESULT_OK&&requestCode==REQUEST_CODE){
            isNeedUpdate = true;
        }
    }

    private void updataCard() {

        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(CaiyiQianBaoActivity.this);

        httpUtils.ipUtils(new MyHttpUtilsInterface() {

                @Override
                public void onSuccess(String s, Call call, Response response) {

                    Log.e("onSuccess:", "updataCard:" + s.toString());
                    Result = null;
                    try {
                        Gson gson = new Gson();

                        // The TypeToken keeps the nested generic types, so Gson builds
                        // BankCardInfo items instead of plain maps.
                        Type type = new TypeToken<SelectBankCardBean<BankCardInfo<BankCard, BankCardYoyi, SignData>>>() {
                        }.getType();
                        Result = gson.fromJson(s, type);
                        int respCode = Result.getRespCode();

                        // For example, a response with code 0 and three cards empties mData,
                        // refills it with the three cards, and the label then reads 共3张.
                        if (respCode == 0) {
                            mData.clear();
                            mData.addAll(Result.getData());
                            mRvMyBankCard.setAdapter(mAdapter);
                            // The redraw and the count label run on the UI thread, whichever
                            // thread delivers the callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.notifyDataSetChanged();
                                    mTvCardNum.setText("共"+mData.size()+"张");
                                }
                            });
                        } else {
                            int desc_code = Result.getRespCode();
                            String desc_msg = Result.getRespDescription();

                            // Codes 1004 and 1005 wipe the stored user data and open MainActivity;
                            // every other nonzero code shows the server's description as a toast.
                            if (desc_code == 1004 || desc_code == 1005) {
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();

                                Intent intent = new Intent(CaiyiQianBaoActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else if (desc_code == 1) {
                                ToastUtil.showToast(desc_msg);
                            } else {
                                ToastUtil.showToast(desc_msg);
                            }
                        }

                    } catch (Exception e) {
                        // A non-null Result means the JSON parsed and the failure came later, for
                        // instance from a null data list passed to addAll, so the same code
                        // handling applies. A null Result means the body could not be parsed, and
                        // a network message is shown instead.
                        if (Result != null) {
                            int desc_code = Result.getRespCode();
                            String desc_msg = Result.getRespDescription();

                            if (desc_code == 1004 || desc_code == 1005) {
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();

                                Intent intent = new Intent(CaiyiQianBaoActivity.this, MainActivity.class);
                                startActivity(intent);
                            } else if (desc_code == 1) {
                                ToastUtil.showToast(desc_msg);
                            } else {
                                ToastUtil.showToast(desc_msg);
                            }

                            e.printStackTrace();
                        } else {
                            ToastUtil.showToast("网络错误,请检查网络连接");
                        }

                    }
                }

                // Request failures reach onError, which does nothing, so the list and the count
                // label keep their previous contents.
                @Override
                public void onError(Call call, Response response, Exception e) {

                }

                @Override
                public void onStart(BaseRequest request) {
                }

                @Override
                public void onAfter(@Nullable String s, @Nullable Exception e) {

                }
            }, "https://api.app.example/finance/yoyi/bank/list",
                OilApi.selectCard(CommonUtil.getUserId(), CommonUtil.getUserToken())
        );
    }
}
