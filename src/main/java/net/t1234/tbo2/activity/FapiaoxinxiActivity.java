/*
 * Lists the user's saved invoice details and lets the user open one in FapiaoxinxiDetailActivity,
 * delete one, or add a new one through FapiaoxinxiAddActivity. Every load goes through
 * inquiryUserInvoiceListRequest, which parses the JSON reply and refills the shared
 * fapiaoxinxiBeanList behind a fresh adapter, or shows the empty view when the reply has no data.
 * A reload is triggered by a successful delete, by a returning child with result code 711 or 712,
 * and by resuming with the diaoqufapiao extra set to "0". Each request takes its user id and token
 * from the "user" SharedPreferences. Reply codes 1004 and 1005 clear those preferences and open
 * MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.FapiaoxinxiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FapiaoxinxiBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class FapiaoxinxiActivity extends BaseActivity {

    @BindView(R.id.kaipiaoxinxi_ib_back)
    ImageButton kaipiaoxinxiIbBack;
    @BindView(R.id.tv_fapiaoxinxi_xinzeng)
    TextView tvFapiaoxinxiXinzeng;
    @BindView(R.id.rv_kaipiaoxinxi)
    RecyclerView rvKaipiaoxinxi;

    /**
     * Raw reply of the last delete request; it is reset to null before each parse so the catch
     * block can tell a parse failure from a later error.
     */
    private ResultBean result;
    /**
     * Reply of the last list request, handled the same way; only the capital letter separates it
     * from result.
     */
    private ResultBean<FapiaoxinxiBean> Result;
    /**
     * Backing list shared with the adapter; after the first load it is cleared and refilled in
     * place, so the adapter and the click listeners read the same object.
     */
    private List<FapiaoxinxiBean> fapiaoxinxiBeanList;
    /**
     * Replaced by a new instance on every load that returns data; only the no-data branch reuses
     * an existing one.
     */
    private FapiaoxinxiAdapter adapter;


    @Override
    protected int getContentView() {
        return R.layout.activity_fapiaoxinxi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initData inflates the empty view before the first request is sent, and the no-data
        // branch depends on that.
        initData();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs only when the activity was started with extra "diaoqufapiao" equal to "0"; on the
        // first start this request comes after the one already sent from initData, so two list
        // requests go out. The null check keeps equals from being called on a missing extra.
        if (getIntent().getStringExtra("diaoqufapiao") != null && getIntent().getStringExtra("diaoqufapiao").equals("0")) {
            inquiryUserInvoiceListRequest();
        }
    }

    @Override
    protected void initData() {
        // Inflated against the RecyclerView's parent to get layout parameters but not attached
        // (false), because the adapter attaches it once it is set as the empty view.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvKaipiaoxinxi.getParent(), false);
        inquiryUserInvoiceListRequest();
    }

    /**
     * Must be set by initData before any list reply without data arrives.
     */
    private View emptyview;

    /**
     * Sends the stored user id and token to the list endpoint and rebuilds the list from the
     * reply; every other method reloads through here.
     */
    private void inquiryUserInvoiceListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }


            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<FapiaoxinxiBean>>() {
                    }.getType();
                    // Cleared first so that, if fromJson throws, the catch block sees null and
                    // shows the network-error toast instead of reading a stale reply.
                    Result = null;
                    Result = gson.fromJson(s, type);

                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // After the first load the same list object is kept and refilled, so
                            // references to it stay valid; on the first load the parsed list
                            // itself becomes the backing list.
                            if (fapiaoxinxiBeanList!= null) {


                                fapiaoxinxiBeanList.clear();
                                List<FapiaoxinxiBean> newList = Result.getData();
                                fapiaoxinxiBeanList.addAll(newList);
                                Log.e("newList", "newList");

                            } else {
                                Log.e("oldList", "newList");
                                fapiaoxinxiBeanList = Result.getData();
                            }

                            Log.e("size",String.valueOf(fapiaoxinxiBeanList.size()));

                            // A new layout manager and adapter are installed on every successful
                            // load, so the listeners below are attached afresh each time.
                            rvKaipiaoxinxi.setLayoutManager(new LinearLayoutManager(FapiaoxinxiActivity.this));
                            adapter = new FapiaoxinxiAdapter(R.layout.item_fapiaoxinxi, fapiaoxinxiBeanList);


                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    // The position indexes the backing list directly, which
                                    // matches the adapter rows because both use the same list.
                                    int getId = fapiaoxinxiBeanList.get(position).getId();
                                    String company=fapiaoxinxiBeanList.get(position).getCompany();
                                    String identifyNo=fapiaoxinxiBeanList.get(position).getIdentifyNo();
                                    String address=fapiaoxinxiBeanList.get(position).getAddress();
                                    String bank=fapiaoxinxiBeanList.get(position).getBank();
                                    String mailAddress=fapiaoxinxiBeanList.get(position).getMailAddress();


                                    // All six values travel as extras. Request code 711 is used,
                                    // but onActivityResult checks the result code, not the request
                                    // code.
                                    Intent intent = new Intent(FapiaoxinxiActivity.this, FapiaoxinxiDetailActivity.class);

                                    intent.putExtra("invoiceId",getId);
                                    intent.putExtra("company",company);
                                    intent.putExtra("identifyNo",identifyNo);
                                    intent.putExtra("address",address);
                                    intent.putExtra("bank",bank);
                                    intent.putExtra("mailAddress",mailAddress);

                                    startActivityForResult(intent, 711);
                                }
                            });

                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    int getId = fapiaoxinxiBeanList.get(position).getId();
                                    // The clicked child is compared with this row's delete icon,
                                    // so other clickable children in the row do not trigger a
                                    // delete.
                                    ImageView iv_pinglun = (ImageView) adapter.getViewByPosition(rvKaipiaoxinxi, position, R.id.iv_fapiaoxinxi_delete);

                                    if (view.equals(iv_pinglun)) {

                                        postUserRemoveInvoiceRequest(getId);




                                    }
                                }
                            });

                            rvKaipiaoxinxi.setAdapter(adapter);

                            // Posted to the UI thread; the adapter was just built over the current
                            // list, so this only redraws it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });


                        }
                        else {

                            // A successful reply with null data empties the list and shows the
                            // empty view. If no adapter exists yet, one is built over the current
                            // list, which is still null on a first load that has no data.
                            rvKaipiaoxinxi.setLayoutManager(new LinearLayoutManager(FapiaoxinxiActivity.this));
                            if (adapter == null) {

                                adapter = new FapiaoxinxiAdapter(R.layout.item_fapiaoxinxi, fapiaoxinxiBeanList);
                            }
                            if (fapiaoxinxiBeanList != null) {
                                fapiaoxinxiBeanList.clear();
                            }
                            rvKaipiaoxinxi.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);


                        }

                    } else {
                        // Code 0 does nothing; 1 and any other unlisted code show the server's
                        // description; 1004 and 1005 clear the "user" preferences and open
                        // MainActivity.
                        int getErrorCode = Result.getRespCode();
                        String getMsg = Result.getRespDescription();
                        switch (getErrorCode) {
                            case 0:

                                break;
                            case 1:
                                ToastUtil.showToast(getMsg);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences userDate = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor edit = userDate.edit();
                                edit.clear();//清空数据
                                edit.commit();
                                Intent intentLogin = new Intent(FapiaoxinxiActivity.this, MainActivity.class);
                                startActivity(intentLogin);

                                break;
                            default:
                                ToastUtil.showToast(getMsg);
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A non-null Result means parsing succeeded and something after it threw, so
                    // the reply code is handled as in the normal path and the stack trace is
                    // printed.
                    if (Result != null) {
                        int getErrorCode = Result.getRespCode();
                        String getMsg = Result.getRespDescription();
                        switch (getErrorCode) {
                            case 0:

                                break;
                            case 1:
                                ToastUtil.showToast(getMsg);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences userDate = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor edit = userDate.edit();
                                edit.clear();//清空数据
                                edit.commit();
                                Intent intentLogin = new Intent(FapiaoxinxiActivity.this, MainActivity.class);
                                startActivity(intentLogin);

                                break;
                            default:
                                ToastUtil.showToast(getMsg);
                                break;
                        }

                        e.printStackTrace();

                    } else {

                        // Shown whenever parsing failed, whatever the actual cause was.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, and the list is left as it was.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://oil.example/api/user/invoice/list.json", OilApi.inquiryUserInvoiceList(getUserId_2(), 0, 999999, getUserToken()));
    }

    /**
     * Deletes one invoice by id and reloads the list only when the server reports a true return
     * status.
     */
    private void postUserRemoveInvoiceRequest(int invoiceId) {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Reset for the same reason as Result in the list request: a parse failure
                    // leaves it null for the catch block.
                    result = null;
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {


                            // Only the first data element is read. An empty data list makes get(0)
                            // throw, which lands in the catch block and is handled by respCode.
                            boolean getReturnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();

                            if (getReturnStatus) {

                                // The reload starts before the success toast is shown; the list
                                // changes only when that reply arrives.
                                inquiryUserInvoiceListRequest();
                                ToastUtil.showToast("删除成功");


                            } else {

                                ToastUtil.showToast("删除失败");

                            }


                        }

                    } else {
                        int getErrorCode = result.getRespCode();
                        String getMsg = result.getRespDescription();
                        switch (getErrorCode) {
                            case 0:

                                break;
                            case 1:
                                ToastUtil.showToast(getMsg);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences userDate = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor edit = userDate.edit();
                                edit.clear();//清空数据
                                edit.commit();
                                Intent intentLogin = new Intent(FapiaoxinxiActivity.this, MainActivity.class);
                                startActivity(intentLogin);

                                break;
                            default:
                                // Unlike the list request, codes not listed here show a fixed
                                // failure text instead of the server's description.
                                ToastUtil.showToast("保存失败");
                                break;
                        }


                    }
                } catch (Exception e) {
                    if (result != null) {
                        int getErrorCode = result.getRespCode();
                        String getMsg = result.getRespDescription();
                        switch (getErrorCode) {
                            case 0:

                                break;
                            case 1:
                                ToastUtil.showToast(getMsg);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences userDate = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor edit = userDate.edit();
                                edit.clear();//清空数据
                                edit.commit();
                                Intent intentLogin = new Intent(FapiaoxinxiActivity.this, MainActivity.class);
                                startActivity(intentLogin);

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }

                        e.printStackTrace();

                    } else {

                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.example/api/user/invoice/remove.json", OilApi.UserInvoiceRemove(getUserId_2(), invoiceId, getUserToken()));

    }

    /**
     * Falls back to the literal four-letter string "null", not a null reference, when no token is
     * stored.
     */
    private String getUserToken() {
        SharedPreferences userToken = getSharedPreferences("user", MODE_PRIVATE);
        String token = userToken.getString("user_token", "null");
        return token;

    }

    /**
     * Falls back to 0 when no user id is stored.
     */
    private int getUserId_2() {
        SharedPreferences userToken = getSharedPreferences("user", MODE_PRIVATE);
        int userId = userToken.getInt("user_id", 0);
        return userId;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks resultCode, not requestCode. A child that finishes with result code 711 or 712
        // triggers a reload, while RESULT_OK (-1) or RESULT_CANCELED (0) leave the list unchanged.
        if (resultCode == 711) {

            Log.e("laile", "111");
            inquiryUserInvoiceListRequest();

        } else if (resultCode == 712) {


            inquiryUserInvoiceListRequest();

        }

    }

    @OnClick({R.id.kaipiaoxinxi_ib_back, R.id.tv_fapiaoxinxi_xinzeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kaipiaoxinxi_ib_back:
                // Back opens MainActivity without finishing this activity.
                startActivity(new Intent(FapiaoxinxiActivity.this, MainActivity.class));
                break;
            case R.id.tv_fapiaoxinxi_xinzeng:
                Intent intent = new Intent(FapiaoxinxiActivity.this, FapiaoxinxiAddActivity.class);
                // Request code 712 is not read on return; only the result code that the add screen
                // sets decides whether the list reloads.
                startActivityForResult(intent, 712);
                break;
        }

    }
}
