/*
 * Loads a top-level list from either the station or the life endpoint, chosen by the stored user
 * type, and lets each row expand into a nested list of detail entries fetched when it is opened.
 * onCreateView binds the views and starts one list request. That request's success callback fills
 * huiyuankaZongListBeanList, installs a new outer adapter and wires a row click handler. A click
 * on a row's choose area toggles that row's nested RecyclerView, and opening it fires the matching
 * detail request, which fills the nested list captured when the request started. Failed responses
 * in all four callbacks share one code dispatch: 1004 and 1005 wipe the "user" preferences and
 * open MainActivity, 1 shows the server text, 0 shows nothing, and any other code shows a generic
 * failure toast.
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
import net.t1234.tbo2.adpter.recycleradapter.HuiyuankazongListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.LifeTicketDetailListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.StationTicketListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.HuiyuankaZongListBean;
import net.t1234.tbo2.bean.StationTicketListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HuiyuankaZongFragment extends BaseFragment {


    /**
     * Outer list bound in onCreateView. The response callbacks set its layout manager and adapter,
     * and the row click handler finds each row's child views through it.
     */
    @BindView(R.id.rv_huiyuankazong)  RecyclerView rvHuiyuankazong;


    /**
     * Rows of the outer list. Once it is set, later responses with data clear and refill this same
     * object, and a response with null data sets it back to null. Click positions index into it.
     */
    private List<HuiyuankaZongListBean> huiyuankaZongListBeanList;
    /**
     * Result is shared by both top-level list requests, and Result1 is shared by both detail
     * requests. Each is cleared before its parse, so a catch block reads this response, or null.
     */
    private ResultBean<HuiyuankaZongListBean> Result;
    /**
     * Outer adapter, replaced on each response with data, so its click listener belongs to the
     * adapter shown after that response.
     */
    private HuiyuankazongListAdapter adapter;


    /**
     * Adapter of the most recently filled life detail list; only the last one is kept here, while
     * each nested list keeps its own through setAdapter.
     */
    private LifeTicketDetailListAdapter adapter2;
    /**
     * Station id of the row most recently clicked, set on every child click before the toggle
     * check. A detail request reads it while building its parameters, so it carries the id of the
     * row that opened it.
     */
    private int stationId;
    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    private ResultBean<StationTicketListBean> Result1;
    /**
     * Adapter of the most recently filled station detail list, replaced on each station detail
     * response with data.
     */
    private StationTicketListAdapter adapter1;
    /**
     * The latest station or life detail response; each response gets a list of its own.
     */
    private List<StationTicketListBean> stationTicketListBeanList;
    @BindView(R.id.huiyuankazong_ib_back)
    ImageButton huiyuankazongIbBack;
    private View emptyview;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bindings of this view.
     */
    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        // Layout resource handed to BaseFragment; it must contain the views bound above for
        // ButterKnife to resolve them.
        return R.layout.activity_huiyuankazong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by super.onCreateView, so it must come after that call.
        unbinder = ButterKnife.bind(this, view);
        // This must come after binding because it needs rvHuiyuankazong's parent for layout
        // params. attachToRoot is false, so the view is only added when an adapter shows it. It is
        // the outer adapter's; each nested list gets one of its own.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvHuiyuankazong.getParent(), false);

        // getUserInfo reads user_type and falls back to the string "null". A stored "2" loads the
        // station list, and a missing type or any other value takes the life branch. Only one list
        // request is started per view creation.
        if (getUserInfo("type").equals("2")) {
            inquirySubStationTicketListRequest();
        } else {
            inquirySubLifeTicketListRequest();
        }


        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the next onCreateView binds again and stores a
        // new unbinder.
        unbinder.unbind();
    }


    /**
     * Fetches the station top-level list and installs the outer adapter, whose row clicks open
     * station detail lists through inquiryStationTicketListRequest1.
     */
    private void inquirySubStationTicketListRequest() {
        // A new helper is made for each request, built from the current activity.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        String url = "https://tickets.example/api/station/ticket/sub/list.json";
        MyHttpUtilsInterface utilsInterface = new MyHttpUtilsInterface() {

            // onStart and onAfter do nothing; all the work is in onSuccess, and onError only logs.
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<HuiyuankaZongListBean>>() {
                    }.getType();

                    Result = null;
                    Result = gson.fromJson(s, type);
                    // isSuccess splits the answer: true goes on to the data check, and false goes
                    // to the response code dispatch below.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            // Worked case: a first response with 3 rows finds no list, so the
                            // parsed list itself is kept. A second response with 5 rows clears
                            // that same object and copies the 5 rows in, so anything holding the
                            // old reference sees the new rows.
                            if (huiyuankaZongListBeanList != null) {
                                huiyuankaZongListBeanList.clear();    //清除原有的数据
                                huiyuankaZongListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                List<HuiyuankaZongListBean> oldList = Result.getData();
                                huiyuankaZongListBeanList = oldList;
                            }
                            // A new layout manager and a new adapter are installed on every
                            // response with data, so the outer list is rebuilt rather than updated
                            // in place.
                            rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            // The adapter gets the list object itself, and the click handler
                            // indexes that same list, so a position from the adapter matches a row
                            // in huiyuankaZongListBeanList.
                            adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    // The id is written before the choose check, so any child
                                    // click, even one that does not toggle, changes the id the
                                    // next detail request sends.
                                    stationId = huiyuankaZongListBeanList.get(position).getStationId();

                                    LinearLayout ll_huiyuankazong_choose = (LinearLayout) adapter
                                            .getViewByPosition(rvHuiyuankazong, position, R.id.ll_huiyuankazong_choose);
                                    // mRv is a field that is overwritten on every click; each
                                    // detail request keeps the one current when it starts.
                                    mRv = (RecyclerView) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.rv_huiyuankazong2);

                                    // Only a click on the row's choose area toggles; a click on
                                    // any other child only updates stationId and mRv.
                                    if (view.equals(ll_huiyuankazong_choose)) {
                                        // VISIBLE collapses without a request, and GONE expands
                                        // and fetches again, so each expansion reloads the
                                        // details. An INVISIBLE list matches neither branch and
                                        // stays as it is.
                                        if (mRv.getVisibility() == View.VISIBLE) {
                                            mRv.setVisibility(View.GONE);
                                        } else if (mRv.getVisibility() == View.GONE) {
                                            mRv.setVisibility(View.VISIBLE);
                                            inquiryStationTicketListRequest1();
                                        }
                                    }
                                }
                            });
                            rvHuiyuankazong.setAdapter(adapter);

                            // runOnUiThread runs the notify at once when already on the UI thread
                            // and queues it otherwise.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    adapter.notifyDataSetChanged();
                                }
                            });


                        } else {

                            // Null data with an existing list: the list is set to null and a new
                            // adapter over null shows the shared empty view. Example: 3 rows are
                            // shown, the next response has no data, and the rows are replaced by
                            // the empty view.
                            if (huiyuankaZongListBeanList != null) {
                                huiyuankaZongListBeanList = null;
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                         rvHuiyuankazong.setAdapter(adapter);
                                // A View can have only one parent, so the empty view is taken out
                                // of the container it was added to before the new adapter gets it;
                                // adding it while still attached would throw.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                // The list is already null, as on a first response with no data.
                                // The adapter is made only if none exists, so a repeat keeps the
                                // current adapter and sets the same empty view again.
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                if (adapter == null) {
                                    adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                }
                             rvHuiyuankazong.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }


                        }
                    } else {
                        // Response code dispatch, repeated unchanged in every callback and its
                        // catch block.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 wipe every key in the "user" file, including id,
                        // token and type, and then open MainActivity. This fragment itself is not
                        // closed here.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            // commit writes synchronously, so the cleared preferences are stored
                            // before MainActivity starts.
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {

                    // Result is null when this response did not parse or the body was empty, and
                    // then the network error toast is shown instead.
                    if (Result != null) {
                        // Reached when a step after a successful parse threw; the codes of this
                        // parsed response then choose the toast, even when isSuccess was true.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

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
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged. No toast is shown and the list is left
                // unchanged, so it keeps whatever it showed before.
                Log.e("请求失败:", e.toString());
            }
        };
        // The parameters carry the stored user id and token with the fixed values 1 and 99999.
        // getUserId falls back to 0, and getUserToken falls back to the string "null", when
        // nothing is stored.
        httpUtils.ipUtils(utilsInterface, url, OilApi.inquirySubStationTicketList(getUserId(), 1, 99999, getUserToken()));
    }

    /**
     * Same flow as the station list request, except for the endpoint, the row click that opens
     * inquiryLifeTicketDetailListRequest, and extra logs on toggle. Result is shared with the
     * station request, but only one of the two runs per view creation.
     */
    private void inquirySubLifeTicketListRequest() {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        String url = "https://tickets.example/api/life/ticket/sub/list.json";
        MyHttpUtilsInterface utilsInterface = new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                Gson gson = new Gson();
                Type type = new TypeToken<ResultBean<HuiyuankaZongListBean>>() {
                }.getType();

                    Result = null;
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (huiyuankaZongListBeanList != null) {
                                huiyuankaZongListBeanList.clear();    //清除原有的数据
                                huiyuankaZongListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                List<HuiyuankaZongListBean> oldList = Result.getData();
                                huiyuankaZongListBeanList = oldList;
                            }
                            rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    stationId = huiyuankaZongListBeanList.get(position).getStationId();

                                    LinearLayout ll_huiyuankazong_choose = (LinearLayout) adapter
                                            .getViewByPosition(rvHuiyuankazong, position, R.id.ll_huiyuankazong_choose);
                                    // The nested list found here is stored in mRv, which
                                    // inquiryLifeTicketDetailListRequest captures as soon as it
                                    // starts.
                                    mRv = (RecyclerView) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.rv_huiyuankazong2);
                                    if (view.equals(ll_huiyuankazong_choose)) {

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
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    adapter.notifyDataSetChanged();
                                }
                            });

                        } else {
                            if (huiyuankaZongListBeanList != null) {
                                huiyuankaZongListBeanList = null;
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                rvHuiyuankazong.setAdapter(adapter);
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                if (adapter == null) {
                                    adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                }
                                rvHuiyuankazong.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }

                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {

                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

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
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        };
        // The parameters come from the same OilApi.inquirySubStationTicketList call as the station
        // request; only the URL differs.
        httpUtils.ipUtils(utilsInterface, url, OilApi.inquirySubStationTicketList(getUserId(), 1, 99999, getUserToken()));
    }

    /**
     * Inflates a new empty view for one nested list. That list is the parent for layout params and
     * attachToRoot is false, so each nested adapter gets a view that no other adapter holds and no
     * detach step is needed.
     */
    private View newEmptyView(ViewGroup parent) {
        return getActivity().getLayoutInflater().inflate(R.layout.empty_view, parent, false);
    }

    /**
     * Fetches station detail entries for the stationId of the last clicked row and fills the
     * nested list that was current when the request started.
     */
    private void inquiryStationTicketListRequest1() {
        // Captured now because later clicks overwrite mRv. If another row is expanded before this
        // response arrives, the result still lands in this row's list.
        final RecyclerView requestRv = mRv;
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        String url = "https://tickets.example/api/station/ticket/detail/list.json";

        MyHttpUtilsInterface utilsInterface = new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The nested list of the row this request was made for.
                RecyclerView mRv = requestRv;
                try {
                Gson gson = new Gson();
                Type type = new TypeToken<ResultBean<StationTicketListBean>>() {
                }.getType();

                    Result1 = null;
                    Result1 = gson.fromJson(s, type);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            // Each response gets a list of its own, so rows expanded earlier
                            // keep their entries.
                            if (stationTicketListBeanList != null) {
                                // Example: rows A and B are expanded in turn, and A's response
                                // carries 2 entries and B's carries 4. A's adapter keeps its
                                // 2-entry list while the field now refers to B's 4-entry list.
                                stationTicketListBeanList = new ArrayList<>();
                                stationTicketListBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                List<StationTicketListBean> oldList = Result1.getData();
                                stationTicketListBeanList = oldList;
                            }
                            // Each response gets a new layout manager, also stored in mManager,
                            // because a LayoutManager can serve only one RecyclerView at a time
                            // and each expanded row needs its own.
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter1 = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            // setHasFixedSize tells the nested list that adapter changes do not
                            // alter its own size, so it can skip some relayouts.
                            mRv.setHasFixedSize(true);
                            mRv.setAdapter(adapter1);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    adapter1.notifyDataSetChanged();
                                }
                            });


                        } else {

                            // With null data a new adapter with no entries gets an empty view of
                            // its own.
                            mRv.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            // The adapter gets a new empty list rather than null, so it holds zero
                            // entries and shows the empty view made for this list.
                            adapter1 = new StationTicketListAdapter(R.layout.item_stationticket_list, new ArrayList<StationTicketListBean>());

                            mRv.setAdapter(adapter1);
                            adapter1.setEmptyView(newEmptyView(mRv));
                        }
                    } else {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {

                    // A null Result1 means this detail response did not parse or had an empty
                    // body. The network toast is shown and the row stays expanded with whatever
                    // adapter it held before.
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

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
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        };
        // The parameters carry the stationId of the last clicked row and the fixed values 1, "", 1
        // and 8. The life detail request passes 99999 where this one passes 8.
        httpUtils.ipUtils(utilsInterface, url, OilApi.inquiryStationTicketSearchList(getUserId(), 1, stationId, "", 1, 8, getUserToken()));
    }

    /**
     * Same flow as inquiryStationTicketListRequest1 but against the life detail endpoint; results
     * go to adapter2, a LifeTicketDetailListAdapter.
     */
    private void inquiryLifeTicketDetailListRequest() {
        final RecyclerView requestRv = mRv;
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        String url = "https://tickets.example/api/life/ticket/detail/list.json";

        MyHttpUtilsInterface utilsInterface = new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The nested list of the row this request was made for.
                RecyclerView mRv = requestRv;
                try {
                Gson gson = new Gson();
                Type type = new TypeToken<ResultBean<StationTicketListBean>>() {
                }.getType();

                    Result1 = null;
                    Result1 = gson.fromJson(s, type);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            if (stationTicketListBeanList != null) {
                                stationTicketListBeanList = new ArrayList<>();
                                stationTicketListBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                List<StationTicketListBean> oldList = Result1.getData();
                                stationTicketListBeanList = oldList;
                            }
                            // As in the station detail callback, each response needs a layout
                            // manager of its own for its own nested list.
                            mRv.setLayoutManager(mManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);
                            mRv.setHasFixedSize(true);
                            mRv.setAdapter(adapter2);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    adapter2.notifyDataSetChanged();
                                }
                            });


                        } else {

                            mRv.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            // With null data the adapter gets an empty list and a new empty view,
                            // so no view is shared with another row.
                            adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, new ArrayList<StationTicketListBean>());
                            mRv.setAdapter(adapter2);
                            adapter2.setEmptyView(newEmptyView(mRv));
                        }
                    } else {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {


                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();
                        String respDescription = Result1.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences userdata = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = userdata.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        // This callback prints the stack trace on the null path as well, before
                        // showing the network toast.
                        e.printStackTrace();
                        ToastUtil.showToast("网络错误,请检查网络连接");

                    }

                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        };
        // Same parameter builder as the station detail request, with the row's stationId, but
        // passing 99999 as the last number.
        httpUtils.ipUtils(utilsInterface, url, OilApi.inquiryStationTicketSearchList(getUserId(), 1, stationId, "", 1, 99999, getUserToken()));
    }



    /**
     * Reads user_token from the "user" file. With no stored token it returns the string "null"
     * rather than a null reference, and that string is what the requests send.
     */
    private String getUserToken(){
        SharedPreferences user = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userToken = user.getString("user_token", "null");
        return userToken;
    }

    /**
     * Reads user_id from the "user" file and returns 0 when none is stored, for example after a
     * 1004 or 1005 code has cleared the file.
     */
    private int getUserId(){
        SharedPreferences user = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        int userId = user.getInt("user_id", 0);
        return userId;
    }
    /**
     * Builds the key by prefixing "user_", so getUserInfo("type") reads user_type. A missing key
     * gives the string "null", which onCreateView compares against "2".
     */
    public String getUserInfo(String key){
        SharedPreferences user = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userinfo = user.getString("user_"+key, "null");
        return userinfo;
    }

}
