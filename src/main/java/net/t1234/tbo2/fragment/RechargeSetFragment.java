/*
 * Settings screen where a logged-in account reads and saves two discount values, with the layout
 * chosen by the stored user type "2" or "5". Account data comes from the private "user"
 * SharedPreferences. onCreateView binds the views, reads the sub-account id and calls getData,
 * which shows the rows for that type and starts the matching query; the query's JSON reply fills
 * both EditTexts. Pressing save checks that type's two fields and posts them. Every reply handler
 * shares one routine for response codes.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.LifeDiscountBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationDiscountBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeSetFragment extends BaseFragment {

    /**
     * ButterKnife's generated RechargeSetFragment_ViewBinding assigns these fields directly, so
     * they cannot be private. They are null again once onDestroyView unbinds.
     */
    @BindView(R.id.ll_rechargeset_qiyou)
    LinearLayout llRechargesetQiyou;
    @BindView(R.id.ll_rechargeset_chaiyou)
    LinearLayout llRechargesetChaiyou;
    @BindView(R.id.tv_rechargeset_life)
    EditText tvRechargesetLife;
    @BindView(R.id.ll_rechargeset_life)
    LinearLayout llRechargesetLife;
    @BindView(R.id.tv_rechargeset_consumeDiscount)
    EditText tvRechargesetConsumeDiscount;
    @BindView(R.id.ll_rechargeset_consumeDiscount)
    LinearLayout llRechargesetConsumeDiscount;
    @BindView(R.id.tv_rechargeset_qiyou)
    EditText tvRechargesetQiyou;
    @BindView(R.id.tv_rechargeset_chaiyou)
    EditText tvRechargesetChaiyou;
    @BindView(R.id.bt_rechargeset_save)
    Button btRechargesetSave;
    /**
     * Holds the last parsed station query reply. Because it is a field, the catch block can still
     * read its response code after a later step in onSuccess throws.
     */
    private ResultBean<StationDiscountBean> Result;
    /**
     * Raw-typed reply written by both save handlers, so the last save of either kind overwrites
     * it. Its data items come back untyped and need the cast to RegistResultBean.
     */
    private ResultBean result;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Sub-account id parsed once in onCreateView and sent with every query and save.
     */
    private int stationId;
    /**
     * Of this list and lifeDiscountBeanList, only element 0 is ever read.
     */
    private List<StationDiscountBean> stationDiscountBeanList;
    /**
     * Last parsed life query reply, used the same way as Result.
     */
    private ResultBean<LifeDiscountBean> Result2;
    private List<LifeDiscountBean> lifeDiscountBeanList;


    /**
     * Layout resource for BaseFragment; the view returned by super.onCreateView is the root that
     * ButterKnife binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rechargeset;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before getData, which sets visibility on the bound rows and queues
        // requests that later write into the bound EditTexts.
        unbinder = ButterKnife.bind(this, rootView);
        // getUserInfo returns the text "null" for a missing key, and parseInt rejects it with
        // NumberFormatException. A numeric "user_subAccountId" must therefore be stored before
        // this screen is created.
        stationId = Integer.parseInt(getUserInfo("subAccountId"));
        getData();
        return rootView;
    }

    /**
     * The two checks are independent. A type other than "2" or "5" leaves row visibility as the
     * layout defines it and sends no query.
     */
    private void getData() {
        // Reads "user_type"; for a missing key the "null" default matches neither branch.
        if (getUserInfo("type").equals("2")) {
            llRechargesetQiyou.setVisibility(View.VISIBLE);//油站的加油类型显示
            llRechargesetChaiyou.setVisibility(View.VISIBLE);
            llRechargesetLife.setVisibility(View.GONE);//油站的消费类型隐藏
            llRechargesetConsumeDiscount.setVisibility(View.GONE);

            inquiryUserOrderListRequest();
        }
        if (getUserInfo("type").equals("5")) {
            llRechargesetQiyou.setVisibility(View.GONE);//消费类型的加油类型隐藏
            llRechargesetChaiyou.setVisibility(View.GONE);
            llRechargesetLife.setVisibility(View.VISIBLE);//消费类型的消费类型显示
            // The consume-discount row is shown for type "5" because onViewClicked requires
            // that field to be non-empty. inquiryLifeDiscountRequest fills it when a value is
            // stored.
            llRechargesetConsumeDiscount.setVisibility(View.VISIBLE);
            // The reply arrives later and fills the two life fields only if the server returns
            // data.
            inquiryLifeDiscountRequest();
        }
    }

    /**
     * Releases the bindings made in onCreateView, after which every bound view field is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each branch stops at the first empty field and shows that field's prompt. A request is
     * posted only when both fields have text. The test runs on untrimmed text, so whitespace-only
     * input passes here and is then sent as an empty string after the post methods trim it.
     */
    @OnClick(R.id.bt_rechargeset_save)
    public void onViewClicked() {
        if (getUserInfo("type").equals("2")) {
            if (tvRechargesetQiyou.getText().toString() == null || tvRechargesetQiyou.getText().toString().isEmpty()) {
                ToastUtil.showToast("请设置汽油专用粉丝券优惠率");
            } else if (tvRechargesetChaiyou.getText().toString() == null || tvRechargesetChaiyou.getText().toString().isEmpty()) {
                ToastUtil.showToast("请设置柴油专用粉丝券优惠率");
            } else {
                postSaveStationDiscountRequest();
            }
        }


        // Life branch, with the same order: the life field is checked first, then the
        // consume-discount field.
        if (getUserInfo("type").equals("5")) {
            if (tvRechargesetLife.getText().toString() == null || tvRechargesetLife.getText().toString().isEmpty()) {
                ToastUtil.showToast("请设置粉丝券优惠额");
            } else if (tvRechargesetConsumeDiscount.getText().toString() == null || tvRechargesetConsumeDiscount.getText().toString().isEmpty()) {
                ToastUtil.showToast("消费现场支付优惠额");
            } else {
                postSaveLifeDiscountRequest();
            }
        }
    }

    /*
     *油站商加油优惠信息查询
     **/
    private void inquiryUserOrderListRequest() {
        // The callback runs after the request completes, so the fields are filled asynchronously.
        // onError only logs, so a failed request leaves the fields unchanged with no message to
        // the user.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("RechargeSetFragment", "inquiryUserOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationDiscountBean>>() {
                    }.getType();
                    // The field is assigned before any check. If fromJson throws, the field keeps
                    // the previous call's reply, or stays null on the first call, and the catch
                    // block acts on that.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // A successful reply with null data leaves the fields as they are and
                        // shows nothing.
                        if (Result.getData() != null) {
                            stationDiscountBeanList = Result.getData();
                            // Only the first item is used. An empty list throws here, and the
                            // catch block then applies the code routine to this reply's response
                            // code.
                            StationDiscountBean stationDiscountBean = stationDiscountBeanList.get(0);
                            // Station values pass through BalanceFormatUtils.toNormalBalance,
                            // while the life query shows its values with plain String.valueOf.
                            tvRechargesetQiyou.setText(BalanceFormatUtils.toNormalBalance(stationDiscountBean.getSpecTicketDiscount()));
                            tvRechargesetChaiyou.setText(BalanceFormatUtils.toNormalBalance(stationDiscountBean.getSpecTicketDiscountDiesel()));
                        }
                    } else {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        // 1004 and 1005 clear the whole "user" preference file, including token,
                        // ids and type, and then open MainActivity. Code 1 shows the server's
                        // description, code 0 shows nothing, and any other code shows the generic
                        // query-failure toast.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Result is non-null here if this reply parsed and a later step threw, or if
                    // an earlier call left a reply behind. Null means no reply has parsed yet, and
                    // that case is reported as a network error.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, with no toast.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://server.example/api/station/discount/get.json", OilApi.inquiryStationDiscount(getUserId(), stationId, getUserToken()));
    }

    /*
     *消费商油品优惠信息查询
     **/
    private void inquiryLifeDiscountRequest() {
        // Same flow as the station query, with the reply parsed as LifeDiscountBean. The request
        // parameters are built by OilApi.inquiryStationDiscount from the same user id, station id
        // and token.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeDiscountBean>>() {
                    }.getType();
                    // As with Result, a parse failure leaves the previous reply in Result2 for the
                    // catch block.
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            lifeDiscountBeanList = Result2.getData();
                            // Only item 0 is shown; an empty list throws into the catch block.
                            LifeDiscountBean lifeDiscountBean = lifeDiscountBeanList.get(0);
                            tvRechargesetLife.setText(String.valueOf(lifeDiscountBean.getSpecTicketDiscount()));
                            tvRechargesetConsumeDiscount.setText(String.valueOf(lifeDiscountBean.getConsumeDiscount()));

                        }
                    } else {
                        int code = Result2.getRespCode();
                        String msg = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Same handling as the station query's catch: reply-based codes when Result2
                    // is set, otherwise the network-error toast.
                    if (Result2 != null) {
                        int code = Result2.getRespCode();
                        String msg = Result2.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://server.example/api/life/discount/get.json", OilApi.inquiryStationDiscount(getUserId(), stationId, getUserToken()));
    }

    /**
     * 更新油站优惠信息
     */
    private void postSaveStationDiscountRequest() {
        // Both values are read and trimmed when save is pressed, before the request starts. Edits
        // made while the request is in flight are not sent.
        String specTicketDiscount = tvRechargesetQiyou.getText().toString().trim();
        String specTicketDiscountDiesel = tvRechargesetChaiyou.getText().toString().trim();
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Written to the shared raw field, so the catch block below may read a reply
                    // left by the last save of either kind.
                    result = gson.fromJson(s, type);

                    // isSuccess alone does not produce "saved": the first item's returnStatus must
                    // also be true. A successful reply with null data shows no toast at all.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The raw ResultBean yields untyped items, hence the cast. An empty
                            // list throws and is handled in the catch block.
                            RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                            if (resultBean.isReturnStatus()) {
                                ToastUtil.showToast("保存成功");
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    } else {
                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        // Same code routine as the queries, but unknown codes show the
                        // save-failure toast instead of the query-failure one.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // Null only when no save reply has parsed yet in this fragment instance.
                    if (result != null) {
                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://server.example/api/station/discount/save.json", OilApi.postSaveStationDiscount(getUserId(), stationId, specTicketDiscount, specTicketDiscountDiesel, getUserToken()));
    }

    /**
     * 更新消费店油品优惠信息
     */
    private void postSaveLifeDiscountRequest() {
        // These strings are sent as text. The consume value is whatever the user entered or the
        // last life query put there.
        String specTicketDiscount = tvRechargesetLife.getText().toString().trim();
        String consumeDiscount = tvRechargesetConsumeDiscount.getText().toString().trim();
        // Posts to the life save endpoint through OilApi.LifeDiscountSave with the user id,
        // station id and token. The reply is handled exactly as in the station save.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The same rule applies: only item 0's returnStatus decides which
                            // toast appears.
                            RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                            if (resultBean.isReturnStatus()) {
                                ToastUtil.showToast("保存成功");
                            } else {
                                ToastUtil.showToast("保存失败");
                            }
                        }
                    } else {
                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // As with the station save, a non-null result may be a reply left by an
                    // earlier save of either kind.
                    if (result != null) {
                        int code = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://server.example/api/life/discount/save.json", OilApi.LifeDiscountSave(getUserId(), stationId, specTicketDiscount, consumeDiscount, getUserToken()));
    }

    /**
     * Reads "user_token" directly. If the key is absent, the literal string "null" is sent as the
     * token.
     */
    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userToken = sp.getString("user_token", "null");
        return userToken;
    }

    /**
     * Stored as an int; 0 is returned when "user_id" is absent.
     */
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int userId = sp.getInt("user_id", 0);
        return userId;
    }

    /**
     * Prefixes the key with "user_", so getUserInfo("type") reads "user_type". The "null" default
     * keeps the equals checks in this class from throwing. Every call reads preferences through
     * getActivity, so it needs an attached fragment.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userInfo = sp.getString("user_" + key, "null");
        return userInfo;
    }

    /**
     * Runs on each visibility change and may run before the fragment is attached. Each time the
     * page becomes visible, the matching query reruns, and its reply replaces the field text,
     * including any unsaved edits.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With no activity, getUserInfo could not reach SharedPreferences, so nothing is queried.
        if (getActivity() == null) {
            return;
        }
        if (isVisibleToUser) {
            if (getUserInfo("type").equals("2")) {
                inquiryUserOrderListRequest();
            }
            if (getUserInfo("type").equals("5")) {
                inquiryLifeDiscountRequest();
            }
        } else {
            return;
        }
    }
}
