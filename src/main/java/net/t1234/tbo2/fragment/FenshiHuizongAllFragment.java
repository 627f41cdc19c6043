/*
 * Shows a per-station summary list whose rows expand into a nested detail list, loading both
 * levels over HTTP with the user id and token stored in the "user" preferences. When the view is
 * created, the stored user type picks one of two summary requests. That response fills a shared
 * row list and a new adapter whose child-click listener records the tapped row's station id and
 * nested list, then fires the matching detail request when the row is expanded. Each detail
 * request fills the nested list it captured with its own adapter. All four requests share one
 * response-code scheme: 1004 and 1005 wipe the stored user and open MainActivity, 1 shows the
 * server's text, 0 is silent, and any other code shows a generic toast.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.FenshiHuizong2Adapter;
import net.t1234.tbo2.adpter.recycleradapter.FenshiHuizongAdapter;
import net.t1234.tbo2.adpter.recycleradapter.FenshiHuizongAllAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.FenshiHuizongAllBean;
import net.t1234.tbo2.bean.FenshiHuizongBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Holds the bound views, the last parsed responses, and the row lists and adapters of both levels.
 * Apart from the binder, all of these are written from request callbacks or the row click
 * listener.
 */
public class FenshiHuizongAllFragment extends BaseFragment {


    @BindView(R.id.huiyuankazong_ib_back)
    ImageButton huiyuankazongIbBack;
    /**
     * Top-level list; every summary response that carries data gives it a new layout manager and a
     * new adapter.
     */
    @BindView(R.id.rv_huiyuankazong)
    RecyclerView rvHuiyuankazong;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Last parsed summary response, written by both summary requests. Because it is a field, a
     * catch block reads whichever summary response was parsed last, not only the one being
     * handled.
     */
    private ResultBean<FenshiHuizongAllBean> Result;
    /**
     * Last parsed detail response, written by both detail requests and read by their catch blocks
     * in the same way.
     */
    private ResultBean<FenshiHuizongBean> Result1;
    /**
     * Top-level adapter. It is rebuilt on every summary response that has data; the no-data branch
     * for a list that was never filled builds one only when this is still null.
     */
    private FenshiHuizongAllAdapter adapter;
    /**
     * Nested adapter for users of other types; each detail response builds a new one for the
     * nested list it targets, so this field only refers to the latest.
     */
    private FenshiHuizong2Adapter adapter2;
    /**
     * Nested adapter for type 2 users, rebuilt per detail response in the same way.
     */
    private FenshiHuizongAdapter adapter1;
    /**
     * Nested list of the row tapped last; a sub-list request draws its response into the one
     * current when the request starts.
     */
    private RecyclerView mRv;
    /**
     * Rows of the top-level list, indexed by the click position. Once set, it is refilled in place
     * with clear and addAll, and it is set to null when a response comes back with null data.
     */
    private List<FenshiHuizongAllBean> fenshiHuizongAllBeanList;
    /**
     * Rows of the last detail response. After the first response, each later one gets a fresh
     * ArrayList, so the list still held by an earlier row's nested adapter is left untouched.
     */
    private List<FenshiHuizongBean> fenshiHuizongBeanList;
    private LinearLayoutManager mManager;
    /**
     * Station id of the row tapped last. A detail request reads it while building its arguments,
     * so the click listener stores it before calling either detail method.
     */
    private int stationId;

    /**
     * One empty-state view shared by every top-level adapter; it is inflated once in onCreateView.
     */
    private View emptyview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_huiyuankazong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Binds the annotated fields to the root view from the base class, so rvHuiyuankazong can
        // be used from here on; the binder is kept for onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);

        // Inflated against the list's parent only to get fitting layout params (attachToRoot is
        // false), so it has no parent until an adapter takes it as its empty view.
        emptyview=getActivity().getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup)rvHuiyuankazong.getParent(),false);

        //按用户类型请求汇总列表
        String type=getUserInfo("type");


        // getUserInfo reads "user_type" and falls back to the text "null". With no stored type,
        // the else branch runs; only the exact string "2" picks the station summary request.
        if(type.equals("2")){
            inquirySubStationTicketListRequest();
        }else{
            inquirySubLifeTicketListRequest();
        }






        return inflate;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView once the base class has torn down the view.
        unbinder.unbind();
    }

    /**
     * Inflates a fresh empty view for one nested list. A view can have only one parent, so each
     * row's nested list that shows an empty state needs its own instance rather than the shared
     * emptyview.
     */
    private View newEmptyView(ViewGroup parent) {
        return getActivity().getLayoutInflater().inflate(R.layout.empty_view, parent, false);
    }

    //汇总列表接口(type为2)
    private void inquirySubStationTicketListRequest() {
        // Sends the type 2 summary request. The argument helper receives the stored user id, the
        // fixed values 1 and 99999, and the token; the outcome arrives in one of the callbacks
        // below.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {

                // Any exception from parsing or from setting up the list leads to the catch block,
                // which repeats the response-code handling.
                try {
                    //对获取的数据进行判断
                    Gson gson = new Gson();
                    Type typeToken = new TypeToken<ResultBean<FenshiHuizongAllBean>>() {
                    }.getType();
                    // Stored in the field rather than a local so that the catch block can still
                    // read its code.
                    Result = gson.fromJson(result, typeToken);

                    // Gson returns null for an empty body, so this call then throws and the catch
                    // path decides what to show.
                    if (Result.isSuccess()) {
                        //判断获取的数据是否为null
                        if (Result.getData() != null) {
                            //集合是否为空
                            if (fenshiHuizongAllBeanList != null) {
                                // The existing list object is kept and refilled, so any earlier
                                // adapter that holds it sees the same rows.
                                fenshiHuizongAllBeanList.clear();
                                fenshiHuizongAllBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                // First response: the parsed list itself becomes the backing list.
                                fenshiHuizongAllBeanList = Result.getData();
                            }
                            //初始化控件
                            rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            // A new adapter is built for each response, and its listener is
                            // attached before it is set on the list.
                            adapter = new FenshiHuizongAllAdapter(R.layout.item_fenshihuizongall, fenshiHuizongAllBeanList);
                            // Fires for clicks on a row's child views; only the row's chooser
                            // layout, compared below, toggles the nested list.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                                @Override

                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    // Inside this callback, adapter is the callback's parameter
                                    // and shadows the field. The station id is stored first
                                    // because the detail request reads it when it is built.
                                    stationId = fenshiHuizongAllBeanList.get(position).getStationId();

                                    //点击事件

                                    //设置item中的控件
                                    LinearLayout ll = (LinearLayout) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.ll_huiyuankazong_choose);

                                    // mRv is a field holding the nested list of the row tapped
                                    // last; each sub-list request keeps the one current when it
                                    // starts.
                                    mRv = (RecyclerView) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.rv_huiyuankazong2);

                                    // 接口调用

                                    if (view.equals(ll)) {

                                        // An expanded list collapses without a request; a
                                        // collapsed one is shown and fetched again, so each expand
                                        // reloads its detail. A list in INVISIBLE state matches
                                        // neither branch and stays as it is.
                                        if (mRv.getVisibility() == View.VISIBLE) {

                                            mRv.setVisibility(View.GONE);



                                        } else if (mRv.getVisibility() == View.GONE) {

                                            mRv.setVisibility(View.VISIBLE);

                                            // Called only after mRv is assigned, because the
                                            // request takes mRv as its target when it starts.
                                            inquiryStationTicketListRequest1();

                                        }
                                    }
                                }

                            });






                            // Setting the adapter already shows the rows; the runnable below then
                            // asks for one more full rebind on the UI thread.
                            rvHuiyuankazong.setAdapter(adapter);

                            //更新数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {

                            //判断集合是否为null
                            if (fenshiHuizongAllBeanList != null) {

                                //清空集合
                                fenshiHuizongAllBeanList = null;

                                //重新适配器填充数据
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                // Reached only when rows were shown before. Dropping the list and
                                // building a new adapter over the now-null field removes the old
                                // rows before the empty view appears.
                                adapter = new FenshiHuizongAllAdapter(R.layout.item_fenshihuizongall, fenshiHuizongAllBeanList);
                                rvHuiyuankazong.setAdapter(adapter);
                                // Android lets a view sit in only one parent, and the shared
                                // emptyview may still be inside an earlier adapter's container, so
                                // it is detached first.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                // No rows yet: an existing adapter is reused, and a new one is
                                // built only when none exists.
                                if (adapter == null) {
                                    adapter = new FenshiHuizongAllAdapter(R.layout.item_fenshihuizongall, fenshiHuizongAllBeanList);
                                }
                                rvHuiyuankazong.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {

                        // Codes 1004 and 1005 log the user out. commit writes the cleared "user"
                        // preferences synchronously, so MainActivity starts with no stored id or
                        // token.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);

                                break;
                            // Code 1 shows the server's own description. Code 0 shows nothing, and
                            // any other code shows a generic failure toast.
                            case 1:
                                ToastUtil.showToast(respDescription);

                                break;
                            case 0:
                                //不提示
                                break;

                            default:
                                ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    // Because Result is a field, this check passes whenever any summary response
                    // has been parsed before, even if the current parse threw. Only when none has
                    // ever been parsed does the network toast appear.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                //不提示
                                break;
                            default:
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
                // Transport failures are only logged; no toast or view change follows.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String result, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api-server.example/api/station/consume/stat.json", OilApi.inquirySubStationTicketList(getUserId(), 1, 99999, getUserToken()));
    }


    //汇总列表接口(其他type)
    private void inquirySubLifeTicketListRequest() {
        // Same flow as the type 2 summary request, but sent to the report address. Its arguments
        // come from the same helper with the same fixed values, and expanding a row fires the life
        // detail request instead.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {

                try {
                    //对获取的数据进行判断
                    Gson gson = new Gson();
                    Type typeToken = new TypeToken<ResultBean<FenshiHuizongAllBean>>() {
                    }.getType();
                    Result = gson.fromJson(result, typeToken);

                    if (Result.isSuccess()) {
                        //判断获取的数据是否为null
                        if (Result.getData() != null) {
                            //集合是否为空
                            if (fenshiHuizongAllBeanList != null) {
                                fenshiHuizongAllBeanList.clear();
                                fenshiHuizongAllBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fenshiHuizongAllBeanList = Result.getData();
                            }
                            //初始化控件
                            rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter = new FenshiHuizongAllAdapter(R.layout.item_fenshihuizongall, fenshiHuizongAllBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                                @Override

                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    stationId = fenshiHuizongAllBeanList.get(position).getStationId();

                                    //点击事件

                                    //设置item中的控件
                                    LinearLayout ll = (LinearLayout) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.ll_huiyuankazong_choose);

                                    mRv = (RecyclerView) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.rv_huiyuankazong2);

                                    // 接口调用

                                    if (view.equals(ll)) {

                                        // Same toggle as in the type 2 listener, with a log line
                                        // for each state.
                                        if (mRv.getVisibility() == View.VISIBLE) {

                                            mRv.setVisibility(View.GONE);

                                            Log.e("mrb", "消失");

                                        } else if (mRv.getVisibility() == View.GONE) {

                                            mRv.setVisibility(View.VISIBLE);

                                            Log.e("mrb", "出现");

                                            inquiryLifeTicketDetailListRequest();

                                        }
                                    }
                                }

                            });

                            rvHuiyuankazong.setAdapter(adapter);

                            //更新数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {

                            //判断集合是否为null
                            if (fenshiHuizongAllBeanList != null) {

                                //清空集合
                                fenshiHuizongAllBeanList = null;

                                //重新适配器填充数据
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                adapter = new FenshiHuizongAllAdapter(R.layout.item_fenshihuizongall, fenshiHuizongAllBeanList);
                                rvHuiyuankazong.setAdapter(adapter);
                                // Detaches the shared empty view for the same one-parent reason as
                                // in the type 2 request.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                if (adapter == null) {
                                    adapter = new FenshiHuizongAllAdapter(R.layout.item_fenshihuizongall, fenshiHuizongAllBeanList);
                                }
                                rvHuiyuankazong.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {

                        // Same logout and toast handling as the type 2 summary request.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);

                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);

                                break;
                            case 0:
                                //不提示
                                break;

                            default:
                                ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    // As in the type 2 catch block, a response parsed earlier by either summary
                    // request is enough to take the code switch here.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                //不提示
                                break;
                            default:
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
                // Logged only, as in the other requests.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String result, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api-server.example/api/station/consume/report.json", OilApi.inquirySubStationTicketList(getUserId(), 1, 99999, getUserToken()));
    }



    //二级列表接口(type为2)
    private void inquiryStationTicketListRequest1() {

        // Copied into a final local so the anonymous callback can use it. The stationId argument
        // below is also evaluated now, so both belong to the row tapped when the request started.
        final RecyclerView requestRv = mRv;
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                // The nested list of the row this request was made for.
                RecyclerView mRv = requestRv;
                try {
                    //对获取的数据进行判断
                    Gson gson = new Gson();
                    Type typeToken = new TypeToken<ResultBean<FenshiHuizongBean>>() {
                    }.getType();
                    // Shared with the other detail request, so its catch block reads whichever
                    // detail response was parsed last.
                    Result1 = gson.fromJson(result, typeToken);

                    if (Result1.isSuccess()) {
                        //判断获取的数据是否为null
                        if (Result1.getData() != null) {
                            //集合是否为空
                            if (fenshiHuizongBeanList != null) {
                                // A new ArrayList is made instead of clearing the old one, because
                                // an earlier row's nested adapter still holds that old list.
                                // Clearing it would empty that row's visible detail.
                                fenshiHuizongBeanList = new ArrayList<>();
                                fenshiHuizongBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                // First detail response: the parsed list is used as it is and
                                // becomes this row's adapter list.
                                fenshiHuizongBeanList = Result1.getData();
                            }
                            //初始化控件
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter1 = new FenshiHuizongAdapter(R.layout.item_fenshihuizong, fenshiHuizongBeanList);
                            // Tells RecyclerView that adapter changes do not alter the nested
                            // list's own size.
                            mRv.setHasFixedSize(true);
                            mRv.setAdapter(adapter1);


                            //更新数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter1.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Null data: an adapter over an empty list replaces whatever the
                            // nested list showed before.
                            mRv.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            // A new adapter with no entries is built, and an empty view is
                            // attached to it.
                            adapter1 = new FenshiHuizongAdapter(R.layout.item_fenshihuizong, new ArrayList<FenshiHuizongBean>());
                            mRv.setAdapter(adapter1);
                            // Gets its own empty view from newEmptyView, so several expanded rows
                            // can show the empty state at once.
                            adapter1.setEmptyView(newEmptyView(mRv));
                        }
                    } else {

                        // Same logout and toast handling as the summary requests.
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                //不提示
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    // A detail response parsed earlier by either detail request is enough to take
                    // the code switch here.
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                //不提示

                                break;
                            default:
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

                // Logged only; the nested list stays visible with whatever it showed before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String result, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api-server.example/api/station/consume/stat/sub.json", OilApi.inquiryStationConsumeStatSubList(getUserId(), stationId, getUserToken()));

    }

    //二级列表接口(其他type)
    private void inquiryLifeTicketDetailListRequest() {
        // Same capture as in the type 2 detail request. The arguments come from the same helper
        // with stationId, but the response fills a FenshiHuizong2Adapter.
        final RecyclerView requestRv = mRv;
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                // The nested list of the row this request was made for.
                RecyclerView mRv = requestRv;
                try {
                    //对获取的数据进行判断
                    Gson gson = new Gson();
                    Type typeToken = new TypeToken<ResultBean<FenshiHuizongBean>>() {
                    }.getType();
                    Result1 = gson.fromJson(result, typeToken);

                    if (Result1.isSuccess()) {
                        //判断获取的数据是否为null
                        if (Result1.getData() != null) {
                            //集合是否为空
                            if (fenshiHuizongBeanList != null) {
                                // Fresh list for the same reason as in the type 2 detail request:
                                // earlier rows keep the list they were given.
                                fenshiHuizongBeanList = new ArrayList<>();
                                fenshiHuizongBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fenshiHuizongBeanList = Result1.getData();
                            }
                            //初始化控件
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter2 = new FenshiHuizong2Adapter(R.layout.item_fenshihuizong, fenshiHuizongBeanList);
                            mRv.setHasFixedSize(true);
                            mRv.setAdapter(adapter2);

                            //更新数据
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter2.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // An empty adapter with its own fresh empty view, as in the type 2
                            // detail request.
                            mRv.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter2 = new FenshiHuizong2Adapter(R.layout.item_fenshihuizong, new ArrayList<FenshiHuizongBean>());
                            mRv.setAdapter(adapter2);
                            adapter2.setEmptyView(newEmptyView(mRv));
                        }
                    } else {

                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                //不提示

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        switch (respCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                //不提示

                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        // Unlike the other catch blocks, this one also prints the stack trace
                        // before the network toast.
                        e.printStackTrace();
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                // Logged only, as in the other requests.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String result, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api-server.example/api/life/consume/stat/sub.json", OilApi.inquiryStationConsumeStatSubList(getUserId(), stationId, getUserToken()));
    }


    //获取UserToken
    private String getUserToken() {
        // Reads from the same "user" preferences that the logout branches clear. With no token
        // stored, it returns the text "null".
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userToken = sp.getString("user_token", "null");
        return userToken;
    }

    //获取UserId
    private int getUserId() {
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored, for example after a 1004 or 1005 response has cleared
        // the file.
        int userId = sp.getInt("user_id", 0);
        return userId;
    }
    //获取用户信息
    public String getUserInfo(String role) {
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The key is "user_" plus the role, so getUserInfo("type") reads "user_type". A missing
        // key yields the string "null", never a Java null, so the equals call in onCreateView
        // cannot throw.
        String userInfo = sp.getString("user_"+role, "null");
        return userInfo;
    }


}
