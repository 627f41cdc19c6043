/*
 * Shows the signed-in user's published posts in a pull-to-refresh list and lets the user delete or
 * edit each one. Every load starts in getAdType. When it succeeds it stores the ad type list and
 * then calls inquiryInfoPublishListRequest, which builds a fresh InfoPublishAdapter from the post
 * list and the ad types. Refresh, load-more, a confirmed delete and a return from the editor all
 * re-enter through getAdType. All three requests read the user id and token from the "user"
 * preferences, and response code 1004 or 1005 clears those preferences and opens MainActivity.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import net.t1234.tbo2.adpter.recycleradapter.InfoPublishAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AdTypeBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.Urls.InfoPublishListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.FaBuSelectWindow;

import okhttp3.Call;
import okhttp3.Response;

/*
 * 发布信息Activity
 */

public class FabuShangjiActivity extends BaseActivity{
    /**
     * Bound by ButterKnife.bind in onCreate. Clicks on this view and the next two are routed to
     * onViewClicked.
     */
    @BindView(R.id.fabushangji_ib_back)
    ImageButton fabushangjiIbBack;
    @BindView(R.id.bt_fabuxinshangji)
    Button btFabuxinshangji;
    @BindView(R.id.ll_fabushangji)
    LinearLayout llFabushangji;
    /**
     * Null until the first list response arrives. It is then replaced by a new adapter on every
     * successful list load.
     */
    private InfoPublishAdapter adapter = null;
    private FaBuSelectWindow window;
    private RecyclerView recyclerView;
    /**
     * Null until a response carries data. Later responses clear and refill this same object, and a
     * response with null data sets it back to null.
     */
    private List<InfoPublishListBean> infoPublishListBeanList;
    /**
     * Starts at 1. After each non-empty load it resets to 1 when fewer than 10 posts came back,
     * otherwise it grows by 10. Example: 1 with 10 posts gives 11; a later load of 3 posts gives 1
     * again.
     */
    private int fromIndex;
    /**
     * Held as a field so the catch block can read the response code. If parsing throws, it keeps
     * the value from the previous parse, and it is null only before the first one.
     */
    private ResultBean<InfoPublishListBean> Result;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Inflated once in onCreate and reused as the empty view when no list has ever been loaded.
     */
    private View emptyview;
    /**
     * Set by getAdType before the list request runs, and handed to every adapter that is built.
     */
    private List<AdTypeBean> adTypeBeanList;
    private ResultBean result2;
    private ResultBean result;
    private List<String> adTypeNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromIndex = 1;
        // The RecyclerView's parent is passed only to supply layout params. attachToRoot is false,
        // so the empty view is not added to the hierarchy here.
        recyclerView = (RecyclerView) findViewById(R.id.rv_fabushangji);
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        ButterKnife.bind(this);
        // Starts the first load chain: ad types first, then the post list.
        getAdType();
        window = new FaBuSelectWindow(this);

        ptrFrameLayout = (PtrFrameLayout) findViewById(R.id.ptr_frame_fabushangji);

        // The header gets 15dp of top padding. It is registered as a UI handler as well as set as
        // the view, so it receives the pull-state callbacks that drive its text.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // PtrHandler2 handles both directions. Each callback waits 1500 ms, restarts the full load
        // through getAdType and calls refreshComplete at once, so the indicator closes before the
        // network reply arrives.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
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
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAdType();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh is allowed only when the content is already scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is allowed only when the content is at its bottom and can be pulled
                // up.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }
        });
    }

    //查询信息发布列表请求
    private void inquiryInfoPublishListRequest(){
        // Sends the user id and token, packed by OilApi.inquiryUserOrderList, to the post list
        // endpoint.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("InfoPublish","inquiryInfoPublishListRequest_onSuccess: "+ s);
                try {
                    Gson gson = new Gson();//解析json
                    // The anonymous TypeToken subclass keeps the generic type, so Gson fills the
                    // data list with InfoPublishListBean objects instead of maps.
                    Type jsonType = new TypeToken<ResultBean<InfoPublishListBean>>() {
                    }.getType();//设置要解析的Gson数据模型类型

                    Result = gson.fromJson(s, jsonType);//Gson解析

                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Clearing and refilling in place keeps the same list object that
                            // earlier click listeners read from.
                            if (infoPublishListBeanList != null) {
                                infoPublishListBeanList.clear();
                                infoPublishListBeanList.addAll(Result.getData());
                                Log.e("newList","newList");
                            } else {
                                infoPublishListBeanList = Result.getData();
                                Log.e("oldList","newList");
                            }
                            // A new layout manager and a new adapter are set on each load, so the
                            // scroll position returns to the top.
                            recyclerView.setLayoutManager(new LinearLayoutManager(FabuShangjiActivity.this));
                            adapter = new InfoPublishAdapter(R.layout.item_huiyuan_fabuxinxi, infoPublishListBeanList,adTypeBeanList);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Opens NewsDetails with the clicked post's id and the ids of
                                    // all posts in list order, so the detail screen knows the
                                    // neighbours of the clicked post.
                                    int newsId = infoPublishListBeanList.get(position).getId();
                                    Intent intent = new Intent();
                                    intent.setClass(FabuShangjiActivity.this, NewsDetails.class);

                                    ArrayList<Integer> newsId1 = new ArrayList<>();
                                    for (int i = 0; i < infoPublishListBeanList.size(); i++) {
                                        newsId1.add(infoPublishListBeanList.get(i).getId());
                                    }
                                    intent.putExtra("newsIds", newsId1);
                                    intent.putExtra("newsId", newsId);
                                    startActivity(intent);

                                }
                            });
                            recyclerView.setAdapter(adapter);


                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Looks up the delete and edit views at the clicked position
                                    // and compares them to the clicked view to tell the two child
                                    // buttons apart.
                                    TextView tv_delete = (TextView) FabuShangjiActivity.this.adapter.getViewByPosition(recyclerView, position, R.id.tv_fabuxinxi_delete);
                                    TextView tv_refact = (TextView) FabuShangjiActivity.this.adapter.getViewByPosition(recyclerView, position, R.id.tv_fabuxinxi_refact);
                                    if (view.equals(tv_delete)) {
                                        int id = infoPublishListBeanList.get(position).getId();
                                        // Deleting first asks for confirmation. The request is
                                        // sent only from the dialog's confirm button.
                                        showInfoDeleteTips(id);

                                    } else if (view.equals(tv_refact)) {
                                        InfoPublishListBean zj_bean = infoPublishListBeanList.get(position);
                                        Intent intent_xiugai = new Intent(FabuShangjiActivity.this, FabuXinShangjiActivity.class);
                                        String title = zj_bean.getTitle();
                                        String content = zj_bean.getContent();
                                        int id = zj_bean.getId();
                                        intent_xiugai.putExtra("title", title);
                                        intent_xiugai.putExtra("content", content);
                                        intent_xiugai.putExtra("id", id);
                                        // The "update" flag of 1 and the existing title, content
                                        // and id put the editor in edit mode. Request code 701 is
                                        // the same one the new-post button uses, so either return
                                        // reloads the list in onActivityResult.
                                        intent_xiugai.putExtra("update", 1);
                                        startActivityForResult(intent_xiugai, 701);

                                    }
                                }
                            });
                            // Posts a redraw to the UI thread. The next check repeats it directly
                            // when fromIndex is above 1.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            if (fromIndex > 1) {

                                adapter.notifyDataSetChanged();


                            }

                            if (infoPublishListBeanList.size() < 10) {

                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;

                            }

                        }else {
                            // The server returned no data after a list was shown. The list is
                            // dropped, an adapter is built with null data, and a freshly inflated
                            // empty view is attached.
                            if (infoPublishListBeanList != null) {
                                infoPublishListBeanList = null;
                                recyclerView.setLayoutManager(new LinearLayoutManager(FabuShangjiActivity.this));
                                adapter = new InfoPublishAdapter(R.layout.item_huiyuan_fabuxinxi, infoPublishListBeanList,adTypeBeanList);
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
                            }else {
                                // No list has ever loaded. A toast is shown, any existing adapter
                                // is reused, and the shared emptyview is attached.
                                ToastUtil.showToast("暂无文章");
                                recyclerView.setLayoutManager(new LinearLayoutManager(FabuShangjiActivity.this));
                                if (adapter == null) {
                                    adapter = new InfoPublishAdapter(R.layout.item_huiyuan_fabuxinxi, infoPublishListBeanList,adTypeBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }


                        }
                    } else {
                        int respCode =Result. getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 erase every value in the "user" preferences,
                        // including the id and token, and start MainActivity. This activity is not
                        // finished.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(FabuShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);


                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");


                        }
                    }
                } catch (Exception e) {
                    // When parsing or UI setup throws, a non-null Result gets the same code
                    // handling as above. A null Result is reported as a network error.
                    if (Result != null) {
                        int respCode =Result. getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(FabuShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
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
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, and the list on screen stays as it was.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/info/publish/list.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    /**
     * ll_fabushangji is bound here, but the switch has no case for it, so its clicks do nothing.
     */
    @OnClick({R.id.fabushangji_ib_back, R.id.bt_fabuxinshangji, R.id.ll_fabushangji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabushangji_ib_back:
                finish();
                break;
            case R.id.bt_fabuxinshangji:
                Intent intent = new Intent(FabuShangjiActivity.this, FabuXinShangjiActivity.class);
                // Opens the editor empty for a new post. Its return triggers a reload through
                // onActivityResult.
                startActivityForResult(intent, 701);
                break;
        }
    }

    private void getAdType(){
        // Fetches the ad types with the parameters from OilApi.checkVersionUpdate. The post list
        // is requested only after this call succeeds, so a failure here also blocks the list.
        new OilApi.MyHttpUtils(this).ipUtilsByGet(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();//解析json
                    Type jsonType = new TypeToken<ResultBean<AdTypeBean>>() {
                    }.getType();//设置要解析的Gson数据模型类型

                    result2 = gson.fromJson(s, jsonType);//Gson解析

                    if (result2.isSuccess()) {

                        adTypeBeanList = result2.getData();
                        // Chained here so that adTypeBeanList is already set when the list adapter
                        // is built.
                        inquiryInfoPublishListRequest();

                    } else {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();

                            // The intent is built on the application context. startActivity is
                            // still called on this activity.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);


                        } else {

                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {

                    // result2 is a field, so a parse failure sees the previous response if there
                    // was one. A null result2 means no response has parsed yet and is reported as
                    // a network error.
                    if (result2 != null) {
                        int respCode = result2.getRespCode();
                        String respDescription = result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);


                        } else {

                            ToastUtil.showToast(respDescription);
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
        },"http://api.example/api/param/adType.json",OilApi.checkVersionUpdate());
    }

    //获取存在user中的token
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Returns the literal text "null" when no token is stored, and that text is then sent as
        // the token.
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    //获取存在user中的userId
    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }


    //提示信息
    private void showInfoDeleteTips(int infoId) {
        // The dialog is shown before its content view is set, because getWindow only gives a
        // usable window to replace once show has run.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("删除");

        final TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btn_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();


            }
        });
        Button btn_confirm = (Button) window.findViewById(R.id.dialog_sure);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the delete for the post id captured when the dialog was created, then
                // closes the dialog without waiting for the reply.
                postInfoPublishListDeleteRequest(infoId);
                dialog.dismiss();

            }
        });
        tv_message.setText("您确定要删除吗?");


    }

    private void postInfoPublishListDeleteRequest(int infoId) {
        // Sends the user id, post id and token, packed by OilApi.postInfoDelete, to the remove
        // endpoint.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();//解析json
                    Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();//设置要解析的Gson数据模型类型

                    result = gson.fromJson(s, jsonType);//Gson解析

                    if (result.isSuccess()) {
                        // A successful response with null data shows no message and does not
                        // reload.
                        if (result.getData() != null) {
                            // Only the first element of the data list is read. Its returnStatus
                            // decides the outcome, and a true value reloads everything through
                            // getAdType.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                getAdType();
                                ToastUtil.showToast("删除成功");
                            } else {
                                ToastUtil.showToast("删除失败");
                            }


                        }
                    }else {
                        int respCode =result. getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(FabuShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);


                        } else if (respCode == 0) {

                        } else {
                            // Codes outside 1004, 1005, 1 and 0 show a generic save-failure toast.
                            ToastUtil.showToast("保存失败");


                        }
                    }
                } catch (Exception e) {
                    // Uses the same code handling as the success path when a parsed result exists.
                    // Otherwise the failure is treated as a network error.
                    if (result != null) {
                        int respCode =result. getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(FabuShangjiActivity.this, MainActivity.class);
                            startActivity(intent);
                        }else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);


                        } else if (respCode == 0) {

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
                // A failed delete is only logged, so the user sees no message.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/info/remove.json", OilApi.postInfoDelete(getUserId_2(), infoId, getUserToken()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Any return carrying request code 701 reloads the list, whatever resultCode the
            // editor set. Other request codes are ignored.
            case 701:
                Log.e("fabushangji","laile");
                getAdType();
        }
    }

    /**
     * The loop body runs once in normal use. It sleeps 100 ms, asks ll_fabushangji to redraw from
     * the background thread through postInvalidate, and then interrupts its own thread, which ends
     * the loop.
     */
    class MyThread implements Runnable {
        @Override
        public void run() {

            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(100);

                } catch (InterruptedException e) {
                    // Restores the interrupt flag that sleep cleared. The body still finishes this
                    // pass, and the loop then exits.
                    Thread.currentThread().interrupt();// 设置中断状态
                }

                Log.e("MyThread", "走了");
                llFabushangji.postInvalidate();
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    protected int getContentView() {
        // The layout resource that the base activity uses as this screen's content.
        return R.layout.activity_fabushangji;
    }
}
