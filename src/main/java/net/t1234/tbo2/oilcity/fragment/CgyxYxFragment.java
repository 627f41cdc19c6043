/*
 * Shows a paged, pull-to-refresh list of purchase-intent items fetched from a list endpoint, and
 * lets the user add an item to, or remove it from, a personal selection through two other
 * endpoints. onCreateView loads the first page and wires the PtrFrameLayout: pulling down reloads
 * from index 1, and pulling up moves the offset forward by 20 and appends. inquiryCgyxRequest is
 * the single loader. It rebuilds the shared list and adapter on a first-page load and extends them
 * on later pages, using the field add as its paging state. The add and remove requests disable
 * their button until the call ends and reload the first page on success, while response codes 1004
 * and 1005 clear the stored "user" preferences and return to MainActivity.
 */
package net.t1234.tbo2.oilcity.fragment;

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
 * 采购意向>>意向
 */
public class CgyxYxFragment extends BaseFragment {
    /**
     * Hosts both the pull-down header and the pull-up footer; its handler drives every reload and
     * page append.
     */
    private PtrFrameLayout ptrFrameLayout;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter by reference, so clear and addAll on it change what the
     * RecyclerView shows. It stays null until the first successful load with data.
     */
    private List<CaigouYuxuanItemBean> caigouYuxuanItemBeanList;
    /**
     * Last parsed list response; the catch block in inquiryCgyxRequest reads it again to choose an
     * error message.
     */
    private ResultBean<CaigouYuxuanItemBean> Result;
    /**
     * Created on each first-page load and reused for appends. Appends are reached only once the
     * list is non-null, and the list is only set on paths that also create an adapter.
     */
    private GasStationCgyxAdapter adapter;
    /**
     * Paging offset added to fromIndex in the request. It is 1 for the first page and becomes 21,
     * 41 and so on as each pull-up adds 20. Any request made with 1 resets it to 1.
     */
    private int add = 1;
    /**
     * Stays 1 in the shown code, so passing it to inquiryCgyxRequest always asks for the first
     * page.
     */
    private int add1 = 1;
    private View emptyview;
    private String code;
    /**
     * Raw-typed holder shared by the add and remove requests, which is why their first data
     * element has to be cast to RegistResultBean.
     */
    ResultBean result;
    /**
     * Starting index. The index sent is fromIndex + add, so with 0 the sent index equals add.
     */
    private int fromIndex;

    /**
     * Inflates through BaseFragment using getLayoutId, looks up the list, container and empty
     * view, starts the first-page load, then sets up pull-to-refresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("oncreateView", "被唤醒");

        View view = super.onCreateView(inflater, container, savedInstanceState);
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_youcheng_cgyx_list);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_youcheng_cgyx_list);
        emptyview = view.findViewById(R.id.emptyview);
        // Reset before the first request so the first index sent is 0 + 1 = 1.
        fromIndex = 0;
        inquiryCgyxRequest(add1);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Both indicator views get 15 dp of top padding, converted to pixels by PtrLocalDisplay.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it update its display as the pull state
        // changes; the footer is registered the same way below.
        ptrFrameLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // Keeps a sideways swipe from being taken as a vertical pull.
        ptrFrameLayout.disableWhenHorizontalMove(true);

        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);

            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1.5 s, moves the offset forward by 20 and fetches that page; for example,
                // a pull-up from add = 21 requests index 41. refreshComplete runs as soon as the
                // request is sent, not when its reply arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        add = add + 20;
                        // The argument here is above 1, so the success path appends instead of
                        // rebuilding.
                        inquiryCgyxRequest(add);
                        ptrFrameLayout.refreshComplete();

                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");

                // After 1.8 s, reloads the first page; the header closes right after the request
                // is sent.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the offset before asking for the first page; inquiryCgyxRequest
                        // also resets it when given 1.
                        add = 1;
                        inquiryCgyxRequest(add1);
                        ptrFrameLayout.refreshComplete();


                    }
                }, 1800);

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);

            }
        });

        return view;

    }


    /**
     * Fetches one page for the stored user id, province code and token, at index fromIndex + add.
     * The parameter hides the field, so inside the callbacks add is the value this call was made
     * with: 1 rebuilds the list and adapter, and anything above 1 appends. onError only logs.
     */
    private void inquiryCgyxRequest(final int add) {
        // A first-page request also resets the shared offset, so the next pull-up starts again
        // from 21.
        if (add == 1) {
            this.add = 1;
        }
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryCgyxRequest_onSuccess: " + s);

                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds
                    // CaigouYuxuanItemBean entries for the data list.
                    Type type = new TypeToken<ResultBean<CaigouYuxuanItemBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);

                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            Log.e("fromIndex", fromIndex + "");
                            // Replaces rather than appends for the first page or when nothing is
                            // loaded yet. A null list forces this branch even for a later page,
                            // because appending needs an existing list and adapter.
                            if (add == 1 || caigouYuxuanItemBeanList == null) {
                                // Reuses the existing list object and refills it from the
                                // response.
                                if (caigouYuxuanItemBeanList != null) {
                                    caigouYuxuanItemBeanList.clear();
                                    caigouYuxuanItemBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");

                                } else {
                                    Log.e("oldList", "newList");

                                    // On the very first load, the response's own list becomes the
                                    // shared list the adapter holds.
                                    caigouYuxuanItemBeanList = Result.getData();
                                }

                                Log.e("chy", caigouYuxuanItemBeanList.size() + "");
                                // The layout manager and adapter are rebuilt on every first-page
                                // load, and both click listeners are attached to the new adapter.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new GasStationCgyxAdapter(R.layout.item_youcheng_caigouyuxuan, caigouYuxuanItemBeanList);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Reads from the shared list at click time, so the
                                        // position maps to the current contents. The provider id
                                        // is turned into a String before being passed as an extra.
                                        String providerId = caigouYuxuanItemBeanList.get(position).getProviderId() + "";
                                        String providerPic = caigouYuxuanItemBeanList.get(position).getProviderPic();

                                        // Opens the detail screen with the item's provider id and
                                        // picture as string extras.
                                        Intent intent2RefineryDetailsFragment = new Intent(getActivity(), RefineryDetailActivity.class);
                                        intent2RefineryDetailsFragment.putExtra("providerId", providerId);
                                        intent2RefineryDetailsFragment.putExtra("providerPic", providerPic);
                                        startActivity(intent2RefineryDetailsFragment);

                                    }
                                });

                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // Both buttons are looked up at this position, so the
                                        // clicked view can be matched against them and each
                                        // request can re-enable its own button afterward.
                                        String code = caigouYuxuanItemBeanList.get(position).getCode();
                                        Button btJiaruzixuan = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_cgyx_jiaruzixuan);
                                        Button btTichuzixuan = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_cgyx_tichuzixuan);
                                        if (view.equals(btJiaruzixuan)) {
                                            // Blocks repeat taps until the add request's onAfter
                                            // makes the button clickable again.
                                            view.setClickable(false);
                                            //加入自选
                                            inquiryAddZixuanRequest(code, btJiaruzixuan, btTichuzixuan);
                                        } else if (view.equals(btTichuzixuan)) {
                                            // Blocks repeat taps until the remove request's
                                            // onAfter makes the button clickable again.
                                            view.setClickable(false);
                                            //剔除自选
                                            inquiryRejectZixuanRequest(code, btJiaruzixuan, btTichuzixuan);
                                        }

                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // Posts the adapter notification to the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            else if (add > 1) {
                                // Later pages are appended to the same list the adapter holds, and
                                // then the adapter redraws. For example, 20 shown items plus a
                                // 20-item page gives 40.
                                caigouYuxuanItemBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            Log.e("chy", caigouYuxuanItemBeanList.size() + "");


                        } else {
                            // Null data on a later page means there is nothing more to show, so
                            // the current list is kept unchanged.
                            if (add > 1) {
                                return;
                            }
                            // Null data on the first page empties the list and shows the empty
                            // view. An adapter is created only if none exists yet.
                            if (caigouYuxuanItemBeanList != null) {
                                caigouYuxuanItemBeanList.clear();
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new GasStationCgyxAdapter(R.layout.item_youcheng_caigouyuxuan, caigouYuxuanItemBeanList);

                            }
                            recyclerView.setAdapter(adapter);
                            // The adapter displays emptyview while its list has no items.
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        // Failure codes: 1004 and 1005 clear the stored "user" preferences and
                        // open MainActivity; 1 shows the server's description; 0 shows nothing;
                        // any other code shows a generic hint to check the basic information.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE).edit();
                            edit.clear();
                            // commit writes the cleared preferences synchronously before
                            // MainActivity is started.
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

                    // If parsing or view work threw, the same code handling runs on whatever
                    // Result holds. A null Result means no response was ever parsed, and only the
                    // stack trace is printed.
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
                    }

                    e.printStackTrace();

                }


            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged, and the list keeps its current contents.
                Log.e("请求失败:", e.toString());

            }
        }, "https://shop.example/api/good/list.json", OilApi.inquiryOilCityCgyxList(getUserId(), getUserInfo("provinceCode"), fromIndex + add, getUserInfo("token")));
    }

    /**
     * Reads "user_" + key from the private "user" preferences. A missing key gives the literal
     * string "null", not a null reference. Each call opens the preferences again.
     */
    public String getUserInfo(String key) {//这种方法可简化代码，但会调多次
        SharedPreferences pref_user = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        String value = pref_user.getString("user_" + key, "null");
        return value;
    }

    /**
     * Stored user id, or 0 when none is saved.
     */
    private int getUserId() {//这种方法可简化代码，但会调多次
        SharedPreferences pref_user = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        int value = pref_user.getInt("user_id", 0);
        return value;
    }

    /**
     * Layout that BaseFragment inflates in onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_caigouyuxuan_list;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again after being hidden reloads the first page.
        if (!hidden) {
            inquiryCgyxRequest(add1);

        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Removes the item with the given code from the user's selection. The parameters (user id,
     * code and token) are built with the same OilApi helper as the add request. On success with a
     * true return status, it reloads the first page and shows a confirmation. The remove button is
     * re-enabled in onAfter.
     */
    private void inquiryRejectZixuanRequest(String code, View btJiaruzixuan, View btTichuzixuan) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                                                       @Override
                                                       public void onStart(BaseRequest request) {

                                                       }

                                                       @Override
                                                       public void onSuccess(String s, Call call, Response response) {

                                                           try {
                                                               Gson gson = new Gson();
                                                               Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                                                               }.getType();
                                                               result = gson.fromJson(s, type);
                                                               if (result.isSuccess()) {
                                                                   if (result.getData() != null) {

                                                                       // Only the first element of the data list is
                                                                       // checked; an empty list throws here and is handled
                                                                       // by the catch block.
                                                                       if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                                                           inquiryCgyxRequest(add1);
                                                                           ToastUtil.showToast("剔除自选成功");

                                                                       } else {
                                                                           ToastUtil.showToast("剔除自选失败");
                                                                       }
                                                                   }

                                                               } else {
                                                                   // Same code handling as the list request, except
                                                                   // that unknown codes show the server's description
                                                                   // instead of the generic hint.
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

                                                               // A null result means no response was parsed, so a
                                                               // network error message is shown instead.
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
                                                       public void onAfter(String s, Exception e) {
                                                           // Runs after success or failure and releases the tap
                                                           // block set in the child click listener.
                                                           btTichuzixuan.setClickable(true);
                                                       }

                                                       @Override
                                                       public void onError(Call call, Response response, Exception e) {
                                                           Log.e("请求失败:", e.toString());

                                                       }
                                                   }, "https://shop.example/api/good/optional/remove.json",
                OilApi.inquiryAddZixuan(getUserId(), code, getUserInfo("token")));
    }

    /**
     * Adds the item with the given code to the user's selection. On a true return status it
     * reloads the first page, shows a confirmation and moves the host's tab selection. This needs
     * the hosting activity to be a MainActivity.
     */
    private void inquiryAddZixuanRequest(String code, View btjiaruzixuan, View btTichuzixuan) {


        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                                                       @Override
                                                       public void onStart(BaseRequest request) {

                                                       }

                                                       @Override
                                                       public void onSuccess(String s, Call call, Response response) {

                                                           try {
                                                               Gson gson = new Gson();
                                                               Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                                                               }.getType();

                                                               result = gson.fromJson(s, type);
                                                               if (result.isSuccess()) {
                                                                   if (result.getData() != null) {
                                                                       if (((RegistResultBean) (result.getData().get(0))).isReturnStatus()) {
                                                                           // The add button is made clickable here on success,
                                                                           // and again in onAfter.
                                                                           btjiaruzixuan.setClickable(true);
                                                                           inquiryCgyxRequest(add1);
                                                                           ToastUtil.showToast("加入自选成功");
                                                                           // On the UI thread, calls getTabAt(1).select() on
                                                                           // getYouCheng().tl of the host, which casts
                                                                           // getActivity() to MainActivity.
                                                                           getActivity().runOnUiThread(new Runnable() {
                                                                               @Override
                                                                               public void run() {
                                                                                   ((MainActivity) getActivity()).getYouCheng().tl.getTabAt(1).select();
                                                                               }
                                                                           });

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
                                                       public void onAfter(String s, Exception e) {
                                                           // Runs after success or failure and releases the tap
                                                           // block on the add button.
                                                           btjiaruzixuan.setClickable(true);
                                                       }

                                                       @Override
                                                       public void onError(Call call, Response response, Exception e) {
                                                           Log.e("请求失败:", e.toString());

                                                       }
                                                   }, "https://shop.example/api/good/optional/add.json",
                OilApi.inquiryAddZixuan(getUserId(), code, getUserInfo("token")));
    }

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
