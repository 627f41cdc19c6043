/*
 * Shows the signed-in user's published info entries in a pull-to-refresh list, and lets the user
 * create, edit or delete entries. Each reload starts with the ad-type request, and only a
 * successful ad-type response fires the list request, whose adapter needs the ad types. So
 * getAdType is the one entry point used on creation, on pull down or up, after a delete succeeds,
 * and on return from the publish screen. User id and token come from the "user" SharedPreferences,
 * and response code 1004 or 1005 in any request clears them and opens MainActivity.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.FabuXinShangjiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.InfoPublishAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AdTypeBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.Urls.InfoPublishListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class XinxiFabuFragment extends BaseFragment {
    @BindView(R.id.fabushangji_ib_back)
    ImageButton fabushangjiIbBack;
    /**
     * Looked up by id rather than through ButterKnife, and configured afresh with a layout manager
     * and adapter on every successful list response.
     */
    private RecyclerView recyclerView;
    /**
     * Entries currently shown; the item and child click listeners index into it by adapter
     * position, so it must match what the adapter displays.
     */
    private List<InfoPublishListBean> infoPublishListBeanList;
    /**
     * Rebuilt on every list response that carries data, so listeners attached to an earlier
     * adapter are dropped along with it.
     */
    private InfoPublishAdapter adapter = null;
    Unbinder unbinder;
    /**
     * Last parsed list response; kept in a field so the catch block can still read its code after
     * a later step throws.
     */
    private ResultBean<InfoPublishListBean> Result;
    @BindView(R.id.bt_fabuxinshangji)
    Button btFabuxinshangji;
    private List<String> adTypeNameList;
    /**
     * Ad types from the most recent successful getAdType call, handed to every InfoPublishAdapter
     * built afterwards.
     */
    private List<AdTypeBean> adTypeBeanList;
    /**
     * Last parsed ad-type response, read by the catch block in getAdType.
     */
    private ResultBean result2;
    /**
     * Last parsed delete response, read by the catch block in postInfoPublishListDeleteRequest.
     */
    private ResultBean result;
    @BindView(R.id.ll_fabushangji)
    LinearLayout llFabushangji;
    /**
     * Placeholder shown when the list response has no data and no list had been loaded yet.
     */
    private View emptyview;
    /**
     * Starts at 1 and is updated after each list response that has data: reset to 1 when fewer
     * than 10 entries arrive, otherwise raised by 10, e.g. 1 with 12 entries becomes 11.
     */
    private int fromIndex;
    private PtrFrameLayout ptrFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabushangji;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, so the bound views are not kept
        // after the view is destroyed.
        unbinder.unbind();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("oncreateView", "被唤醒");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reset on each view creation, so a recreated view begins from the first window again.
        fromIndex = 1;
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_fabushangji);
        // Inflated against the list's parent only to get matching layout params; attachToRoot is
        // false because the adapter decides when to show it.
        emptyview = inflater.inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        // Binding happens after super.onCreateView returns the view, and it must come before any
        // bound field such as llFabushangji is used.
        unbinder = ButterKnife.bind(this, view);
        // First load; the list request follows from inside the ad-type response.
        getAdType();
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_fabushangji);
        //下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Gives the header 15dp of top padding, converted to pixels for this screen's density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        //加载更多
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // PtrHandler2 adds load-more to plain refresh, and both gestures are wired to the same
        // full reload.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows pull-down only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Allows pull-up only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1.5 s it starts the reload and ends the indicator at once, without waiting
                // for the network calls to finish.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdType();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same as load-more: a delayed full reload through getAdType, with the indicator
                // closed right after the request is started.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdType();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        return view;
    }

    /**
     * 查询文章列表
     */
    private void inquiryInfoPublishListRequest() {
        // Sends the user id and token from SharedPreferences; the result is handled entirely in
        // onSuccess, while a transport failure is only logged.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Result = null;
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<InfoPublishListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // A successful response without data means the user has no entries; the
                        // list is either dropped or left empty, depending on whether entries were
                        // shown before.
                        if (Result.getData() == null) {
                            // Entries were shown before, so the list is cleared to null and a new
                            // adapter is built, with a freshly inflated empty view.
                            if (infoPublishListBeanList != null) {
                                infoPublishListBeanList = null;
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                                adapter = new InfoPublishAdapter(R.layout.item_huiyuan_fabuxinxi, infoPublishListBeanList, adTypeBeanList);
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
                            } else {
                                // Nothing was loaded yet: a toast is shown and the existing
                                // adapter is reused if there is one, with emptyview as its
                                // placeholder.
                                ToastUtil.showToast("暂无文章");
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new InfoPublishAdapter(R.layout.item_huiyuan_fabuxinxi, infoPublishListBeanList, adTypeBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        } else {

                            // Refilling the existing list keeps the same list object that earlier
                            // listeners captured; on the first load the returned list is adopted
                            // directly.
                            if (infoPublishListBeanList != null) {
                                infoPublishListBeanList.clear();
                                infoPublishListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                infoPublishListBeanList = Result.getData();
                                Log.e("oldList", "newList");
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // A new adapter is built on every data response, so both click
                            // listeners below are attached to this instance.
                            adapter = new InfoPublishAdapter(R.layout.item_huiyuan_fabuxinxi, infoPublishListBeanList, adTypeBeanList);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Opens the detail screen with the tapped id plus the ids of
                                    // all shown entries in list order, e.g. ids [5, 9, 12] tapped
                                    // at position 1 send newsId 9 and newsIds [5, 9, 12].
                                    int newsId = infoPublishListBeanList.get(position).getId();
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), NewsDetails.class);
                                    ArrayList<Integer> newsIds = new ArrayList<>();
                                    for (int i = 0; i < infoPublishListBeanList.size(); i++) {
                                        newsIds.add(infoPublishListBeanList.get(i).getId());
                                    }
                                    intent.putExtra("newsIds", newsIds);
                                    intent.putExtra("newsId", newsId);
                                    startActivity(intent);
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Child clicks arrive for any registered child view, so the
                                    // clicked view is matched against the delete and edit
                                    // TextViews found at the same position.
                                    TextView deleteButtonTv = (TextView) XinxiFabuFragment.this.adapter.getViewByPosition(recyclerView, position, R.id.tv_fabuxinxi_delete);
                                    TextView editButtonTv = (TextView) XinxiFabuFragment.this.adapter.getViewByPosition(recyclerView, position, R.id.tv_fabuxinxi_refact);

                                    if (view.equals(deleteButtonTv)) {
                                        int infoId = infoPublishListBeanList.get(position).getId();
                                        // Deletion waits for confirmation in a dialog; the request
                                        // is sent only from its confirm button.
                                        showInfoDeleteTips(infoId);
                                    }

                                    // Opens the publish screen prefilled with this entry's title,
                                    // content and id, and update set to 1 to mark an edit.
                                    if (view.equals(editButtonTv)) {
                                        InfoPublishListBean infoPublishListBean = infoPublishListBeanList.get(position);
                                        Intent intent = new Intent(getActivity(), FabuXinShangjiActivity.class);
                                        String title = infoPublishListBean.getTitle();
                                        String content = infoPublishListBean.getContent();
                                        int id = infoPublishListBean.getId();
                                        intent.putExtra("title", title);
                                        intent.putExtra("content", content);
                                        intent.putExtra("id", id);
                                        intent.putExtra("update", 1);
                                        // Request code 701 is what onActivityResult checks to
                                        // reload the list once the edit screen returns.
                                        startActivityForResult(intent, 701);
                                    }
                                }
                            });
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            // When fromIndex is above 1, the adapter is refreshed again.
                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            // A response of fewer than 10 entries is taken as the last window.
                            if (infoPublishListBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;
                            }
                        }
                    } else {
                        // Code 1 shows the server's own description, code 0 shows nothing, and any
                        // other code except 1004 or 1005 shows a generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }

                        } else {
                            // Session codes 1004 and 1005 erase every stored user value, including
                            // id and token, before MainActivity is opened.
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Result is a field, cleared before each parse. If parsing throws, it stays
                    // null and the network error is shown; otherwise the current response's code
                    // decides the message.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }

                        } else {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the user sees no toast here.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/info/publish/list.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    /**
     * The back button and the tips view are bound as well, but they reach the empty default branch
     * and do nothing here.
     */
    @OnClick({R.id.bt_fabuxinshangji, R.id.fabushangji_ib_back, R.id.tv_tips})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bt_fabuxinshangji:
                Intent intent0 = new Intent(getActivity(), FabuXinShangjiActivity.class);
                // Uses the same request code 701 as edits, so returning from a new post also
                // reloads the list.
                startActivityForResult(intent0, 701);
                break;
            default:
        }

    }

    /**
     * 获取广告类别表
     */
    private void getAdType() {
        // A GET request whose success is the only path to inquiryInfoPublishListRequest; when it
        // fails, the list is not reloaded.
        new OilApi.MyHttpUtils(getActivity()).ipUtilsByGet(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    result2 = null;
                    Gson gson2 = new Gson();
                    Type type2 = new TypeToken<ResultBean<AdTypeBean>>() {
                    }.getType();
                    result2 = gson2.fromJson(s, type2);
                    if (result2.isSuccess()) {
                        // Stored before the list request starts, so the adapter built in that
                        // response gets the new ad types.
                        adTypeBeanList = result2.getData();
                        inquiryInfoPublishListRequest();
                    } else {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        // Unlike the other two requests, every code other than 1004 or 1005 shows
                        // the server's description, code 0 included.
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast(respDescription);
                            }
                        } else {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            // The intent is built from the application context here, unlike the
                            // other requests, which use the fragment's activity.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        }

                    }
                } catch (Exception e) {
                    // result2 is a field too, cleared before each parse, so a parse failure is
                    // reported as a network error.
                    if (result2 != null) {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast(respDescription);
                            }
                        } else {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        }
                        e.printStackTrace();
                    } else {
                        e.printStackTrace();
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/param/adType.json", OilApi.checkVersionUpdate());
    }

    /**
     * 获取存储用户信息的sharedPurefrencs里面的usertoken
     */
    private String getUserToken() {
        // Falls back to the literal string "null" when no token is stored.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    /**
     * 获取存储用户信息的sharedPurefrencs里面的userId
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no user id is stored.
        int userId = sharedPreferences.getInt("user_id", 0);
        return userId;
    }


    /**
     * 文章删除提示框
     */
    private void showInfoDeleteTips(final int infoId) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

        // show() comes before the window is used, so the AlertDialog has already installed its own
        // content and setContentView replaces it with the custom layout.
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("删除");
        TextView textView = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete and dismisses the dialog at once; the outcome is reported only
                // by the request's toasts.
                postInfoPublishListDeleteRequest(infoId);

                alertDialog.dismiss();
            }
        });
        textView.setText("您确定要删除吗?");
    }

    /**
     * 信息删除
     */
    private void postInfoPublishListDeleteRequest(int infoId) {
        // Sends the user id, entry id and token; on a confirmed delete it reloads everything
        // through getAdType.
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
                    // result is not cleared before this parse, so if parsing throws, the catch
                    // block reads the code of the last delete response that parsed.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The outcome is read from the first element of the data list; when
                            // data is null, no toast is shown.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                // The reload runs before the success toast, and it refreshes the
                                // ad types as well as the list.
                                getAdType();
                                ToastUtil.showToast("删除成功");
                            } else {
                                ToastUtil.showToast("删除失败");
                            }

                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                // Any code except 0, 1, 1004 and 1005 shows a generic save-failed
                                // toast here.
                                ToastUtil.showToast("保存失败");
                            }

                        } else {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode != 1004 && respCode != 1005) {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode != 0) {
                                ToastUtil.showToast("保存失败");
                            }
                        } else {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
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
        }, "https://api.example/api/info/remove.json", OilApi.postInfoDelete(getUserId(), infoId, getUserToken()));
    }

    /**
     * 从发布页返回后刷新列表
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only code 701, used by both the new-post and edit launches, triggers a reload;
            // resultCode is not checked, so cancelling the publish screen also reloads.
            case 701:
                Log.e("fabushangji", "laile");
                getAdType();
                break;
            default:
        }
    }

    /**
     * Each run makes at most one pass: after the 100 ms sleep it asks llFabushangji to redraw from
     * this thread, then interrupts itself, which ends the loop.
     */
    class MyThread implements Runnable {

        @Override
        public void run() {
            // The check also stops the loop when the thread is interrupted from outside before the
            // first pass.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(100);  // 毫秒
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared, so the loop condition sees
                    // it after this pass.
                    Thread.currentThread().interrupt(); // 设置中断状态
                }
                Log.e("MyThread", "走了");
                // postInvalidate can be called off the UI thread; it only schedules a redraw of
                // the layout.
                llFabushangji.postInvalidate();
                Thread.currentThread().interrupt();
            }
        }
    }

}
