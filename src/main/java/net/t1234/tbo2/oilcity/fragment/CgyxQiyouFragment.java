/*
 * Shows a pull-to-refresh list of purchase-intent items for the type and subType given at
 * construction, loaded from the server by offset. View creation, being shown again by
 * onHiddenChanged, and becoming visible to the user each reload the first page through
 * inquiryCgyxRequest(add1). Pulling down reloads the first page, and pulling up asks for the next
 * offset. A first-page response rebuilds the adapter around the shared list
 * caigouYuxuanItemBeanList, and later pages are appended to that list. Row buttons send add or
 * remove requests, and a successful one triggers another first-page reload.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryDetailActivity;
import net.t1234.tbo2.oilcity.bean.CaigouYuxuanItemBean;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationCgyxAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 采购意向分页fragment
 */
public class CgyxQiyouFragment extends BaseFragment {
    /**
     * Built again on every first-page load; the load-more branch only calls notifyDataSetChanged
     * on the instance already set.
     */
    private GasStationCgyxAdapter adapter;
    /**
     * Set to 0 in onCreateView and not changed elsewhere in this class, so the offset sent equals
     * the add value.
     */
    private int fromIndex;//开始位置
    private RecyclerView recyclerView;
    /**
     * Last parsed list response. It is a field so the catch block can still read respCode and
     * respDescription; it stays null until a list response has parsed.
     */
    private ResultBean<CaigouYuxuanItemBean> Result;
    /**
     * The adapter is built over this same list object, so clear and addAll on it change the rows
     * shown without swapping the adapter's data.
     */
    private List<CaigouYuxuanItemBean> caigouYuxuanItemBeanList;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Offset step for paging: starts at 1, grows by 20 on each load-more, and is set back to 1 by
     * pull-down refresh and by inquiryCgyxRequest(1).
     */
    private  int add = 1;
    private View emptyview;
    /**
     * Last parsed add or remove response, shared by both row-button requests.
     */
    private ResultBean result;
    /**
     * Holds 1 and is not changed in this class; every call that passes it requests the first page.
     */
    private int add1 = 1;
    private String code;
    /**
     * Passed unchanged into every list request together with subType; the no-arg constructor
     * leaves it 0 and subType null.
     */
    private int type;
    private String subType;

    /**
     * Leaves type at 0 and subType at null, which are then sent as the list filters.
     */
    public CgyxQiyouFragment() {

    }

    /**
     * Lint flags fragment constructors with arguments because the framework recreates fragments
     * through the no-arg constructor; the annotation silences that check.
     */
    @SuppressLint("ValidFragment")
    public CgyxQiyouFragment(int type,String subType) {
        this.type=type;
        this.subType=subType;

    }


    /**
     * onCreateView looks up the pull frame, the recycler view and the empty view by id, so this
     * layout has to contain all three.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caigouyuxuan_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // onCreateView: after the base class creates the view, this method finds the child views,
        // resets the offset, and requests the first page. It then attaches the pull header, the
        // pull footer and the pull handler.
        Log.e("oncreateView", "被唤醒");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_cgyx_list);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_youcheng_cgyx_list);
        emptyview = view.findViewById(R.id.emptyview);
        // Starts each newly created view from offset base 0, so its first request asks from 0 + 1
        // = 1.
        fromIndex = 0;
        // The request goes out before the pull setup below. Its callback only needs recyclerView
        // and emptyview, and both are assigned on the lines above.
        inquiryCgyxRequest(add1);
        // The header is set as the view and also added as a UI handler, so it follows the pull,
        // release and complete states; the 15dp top padding spaces its text from the edge.
        final PtrClassicDefaultHeader mClassicHeader = new PtrClassicDefaultHeader(getActivity());
        mClassicHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(mClassicHeader);
        ptrFrameLayout.addPtrUIHandler(mClassicHeader);
        // The footer is wired the same way as the header, so it shows the state of a load-more
        // pull.
        PtrClassicDefaultFooter mClassicFooter = new PtrClassicDefaultFooter(getActivity());
        mClassicFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(mClassicFooter);
        ptrFrameLayout.addPtrUIHandler(mClassicFooter);
        //是否相应轻度水平滑动
        ptrFrameLayout.disableWhenHorizontalMove(true);
        // PtrHandler2 handles both directions. The two check methods use the library defaults,
        // which allow a pull only when the content cannot scroll further in that direction.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1500 ms the next offset is requested. refreshComplete runs right after the
                // request is issued, so the footer closes without waiting for the response.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: add is 1 after the first page, becomes 21 here, and the request
                        // asks from 0 + 21 = 21; the next pull asks from 41.
                        add = add + 20;
                        inquiryCgyxRequest(add);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);


            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // After 1800 ms the page-step is reset to 1 and the first page is reloaded.
                // inquiryCgyxRequest(add1) also resets the field, because add1 is 1.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add = 1;
                        inquiryCgyxRequest(add1);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1800);
            }
        });
        return view;
    }

    /**
     * Loads one page of purchase-intent items. The offset sent is fromIndex + add. With fromIndex
     * 0, the first page asks from 1, and each load-more raises the field add by 20, so later pages
     * ask from 21, 41 and so on. The parameter add shadows the field: add == 1 sets the field back
     * to 1 and replaces the list, as does a page that comes before any list, and add > 1 appends.
     */
    private void inquiryCgyxRequest(int add) {
        // `add` here is the parameter. Writing the field through this.add keeps a reload started
        // from hide/show or from a row button consistent with a pull-down refresh.
        if (add == 1) {
            this.add = 1;
        }
        // The request carries the user id, the province code, the offset fromIndex + add, the
        // token, type and subType. The callback reads the parameter add to choose between
        // replacing and appending.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<CaigouYuxuanItemBean>>() {
                    }.getType();
                    // The response is parsed into the shared field, not a local variable, so the
                    // catch block below can inspect its response code.
                    Result = gson.fromJson(json, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            Log.e("fromIndex", String.valueOf(fromIndex));
                            // Replace path: this is the first page, or no list exists yet. If a
                            // load-more page arrives while the list is still null, it also becomes
                            // the whole list.
                            if (add == 1 || caigouYuxuanItemBeanList == null) {
                                // The list is refilled in place, so the same object is kept. When
                                // no list exists, the parsed data list itself becomes the shared
                                // list.
                                if (caigouYuxuanItemBeanList != null) {
                                    caigouYuxuanItemBeanList.clear();
                                    caigouYuxuanItemBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    caigouYuxuanItemBeanList = Result.getData();
                                }
                                Log.e("chy", String.valueOf(caigouYuxuanItemBeanList.size()));
                                // A new layout manager and a new adapter are installed on each
                                // first-page load. Both click listeners are attached again to the
                                // new adapter.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new GasStationCgyxAdapter(R.layout.item_youcheng_caigouyuxuan, caigouYuxuanItemBeanList);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The position indexes the shared list. That list is the
                                        // adapter's data, so the clicked row and the item read
                                        // here match.
                                        String providerId = String.valueOf(caigouYuxuanItemBeanList.get(position).getProviderId());
                                        String providerPic = caigouYuxuanItemBeanList.get(position).getProviderPic();
                                        Intent intent = new Intent(getActivity(), RefineryDetailActivity.class);
                                        intent.putExtra("providerId", providerId);
                                        intent.putExtra("providerPic", providerPic);

                                        startActivity(intent);
                                    }
                                });
                                // The clicked view is compared with the row's two buttons, found
                                // by position, to choose between add and remove. A click on any
                                // other child view does nothing.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                        String code = caigouYuxuanItemBeanList.get(position).getCode();
                                        Button bt_cgyx_jiaruzixuan = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_cgyx_jiaruzixuan);
                                        Button bt_cgyx_tichuzixuan = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_cgyx_tichuzixuan);
                                        if (view.equals(bt_cgyx_jiaruzixuan)) {
                                            inquiryAddZixuanRequest(code, bt_cgyx_jiaruzixuan, bt_cgyx_tichuzixuan);
                                        } else if (view.equals(bt_cgyx_tichuzixuan)) {
                                            inquiryRejectZixuanRequest(code, bt_cgyx_jiaruzixuan, bt_cgyx_tichuzixuan);
                                        }

                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // notifyDataSetChanged is posted to the main thread through the
                                // activity.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });

                            }
                            else if (add > 1) {
                                // Append path: a later page when a list already exists. For
                                // example, the response to offset 21 is added after the rows of
                                // the first page.
                                caigouYuxuanItemBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // An empty response to a load-more only shows a toast that there is no
                            // more data, and the rows already loaded stay.
                            if (add > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            // Empty first page: clear the rows shown before, and keep or create
                            // an adapter so the empty view has something to attach to.
                            if (caigouYuxuanItemBeanList != null) {
                                caigouYuxuanItemBeanList.clear();
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new GasStationCgyxAdapter(R.layout.item_youcheng_caigouyuxuan, caigouYuxuanItemBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Non-success response. Codes 1004 and 1005 clear every entry in the
                        // "user" preferences and start MainActivity. Code 1 shows the server's
                        // description, code 0 shows nothing, and any other code shows a fixed
                        // failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败,请检查基本信息是否填写完整");
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the response lands here. When a parsed
                    // response exists, its code is handled as above; otherwise a network-error
                    // toast is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败,请检查基本信息是否填写完整");

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a transport error the failure is only logged: no toast is shown and the list
                // is left as it is.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://oil.example/api/good/list.json", OilApi.inquiryOilCityCgyxList(getUserId(), getUserInfo("provinceCode"), fromIndex + add, getUserInfo("token"),type,subType));
    }

    /**
     * Reads the key with the prefix "user_" from the "user" preferences, so getUserInfo("token")
     * reads "user_token". A missing key gives the four-letter string "null", not a Java null.
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        String userId = sharedPreferences.getString("user_" + key, "null");
        return userId;
    }

    /**
     * Reads the int "user_id" from the "user" preferences, giving 0 when it is absent.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }

    /**
     * A fragment shown again through show/hide reloads its first page; hiding it sends no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            inquiryCgyxRequest(add1);
        }
        super.onHiddenChanged(hidden);
    }

    //剔除自选
    private void inquiryRejectZixuanRequest(String code, final View bt_cgyx_jiaruzixuan, final View bt_cgyx_tichuzixuan) {
        // On returnStatus true the first page is reloaded, so the rows and buttons show the
        // server's updated state, and then the toast appears.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(json, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first element of data is read. The cast is needed because
                            // the result field is declared as a raw ResultBean.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                inquiryCgyxRequest(add1);
                                ToastUtil.showToast("剔出自选成功");

                            } else {
                                ToastUtil.showToast("剔出自选失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            // Unlike the list request, codes other than 1004, 1005, 1 and 0 show
                            // the server's description here rather than a fixed message.
                            ToastUtil.showToast(respDescription);
                        }
                    }

                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);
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
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://oil.example/api/good/optional/remove.json", OilApi.inquiryAddZixuan(getUserId(), code, getUserInfo("token")));

    }

    //加入自选
    private void inquiryAddZixuanRequest(String code, final View bt_cgyx_jiaruzixuan, final View bt_cgyx_tichuzixuan) {
        // Same flow as the remove request, with a different endpoint and different toasts; on
        // returnStatus true it reloads the first page.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(json, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The returnStatus flag in the first data element decides success,
                            // even when the overall response reports success.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                inquiryCgyxRequest(add1);
                                ToastUtil.showToast("加入自选成功");

                            } else {
                                ToastUtil.showToast("加入自选失败");

                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast(respDescription);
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
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://oil.example/api/good/optional/add.json", OilApi.inquiryAddZixuan(getUserId(), code, getUserInfo("token")));

    }

    /**
     * A pager can call this before the fragment is attached. The request reads SharedPreferences
     * through getActivity(), so without an activity the method returns early, and a visible page
     * loads its first page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        if (isVisibleToUser) {
            inquiryCgyxRequest(add1);
        }
    }
}
