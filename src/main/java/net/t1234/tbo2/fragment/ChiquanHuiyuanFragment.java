/*
 * Fetches a list of LifeTicketListBean items for the stored user and shows it in a RecyclerView,
 * falling back to an empty view when the server sends no data. onCreateView binds the views,
 * prepares the empty view and fires the request. The success callback parses the JSON into a
 * ResultBean, then either fills the shared list and installs a fresh adapter, or maps the response
 * code to a toast, to nothing, or to wiping the stored user data and opening MainActivity. The
 * user id and token sent with the request come from the "user" SharedPreferences, the same store
 * the 1004/1005 branch clears.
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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.LifeTicketListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.LifeTicketListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen body with a title row and a RecyclerView whose contents are replaced each time a response
 * arrives.
 */
public class ChiquanHuiyuanFragment extends BaseFragment {

    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_cqhy)
    RecyclerView rvCqhy;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    Unbinder unbinder;

    /**
     * The same list instance is handed to the adapter, so clearing and refilling it here changes
     * what the adapter shows without passing in a new list.
     */
    private List<LifeTicketListBean> lifeTicketListBeanList;
    private LifeTicketListAdapter adapter;
    /**
     * Inflated once per view creation and reused for every empty result, so it may still be
     * attached to a parent from an earlier adapter.
     */
    private View emptyview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chiquanhuiyuan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from getLayoutId, and binding has to run on the inflated view before
        // rvCqhy can be read below.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, inflate);
        // Uses the RecyclerView's parent only for layout params; attachToRoot is false, so the
        // view stays detached until setEmptyView places it.
        emptyview = getActivity().getLayoutInflater().inflate(
                R.layout.empty_view, (ViewGroup) rvCqhy.getParent(), false);

        // Runs on each view creation, so returning to this fragment after its view was destroyed
        // loads the list again.
        inquiryLifeTicketListRequest();

        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a response that lands afterwards is dropped by the rvCqhy null
        // check in onSuccess.
        unbinder.unbind();
    }

    /**
     * Kept as a field so the catch block can still read the response code when the exception
     * happens after parsing. It is reset to null before each response is parsed.
     */
    private ResultBean<LifeTicketListBean> Result;

    /**
     * 查询生活券列表
     */
    private void inquiryLifeTicketListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The callback can fire after the view has been unbound or the fragment detached,
                // and every branch below needs both the views and the activity.
                if (rvCqhy == null || getActivity() == null) {
                    return;
                }
                // Cleared before parsing so the catch block cannot act on the code from the
                // previous response.
                Result = null;
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeTicketListBean>>() {
                    }.getType();

                    // Gson returns null for empty input, so the isSuccess call below then throws
                    // and the catch block, seeing a null Result, shows the network error toast.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // The first success adopts the server's list directly; later ones
                            // reuse that instance so the adapter shares it.
                            if (lifeTicketListBeanList != null) {
                                lifeTicketListBeanList.clear();
                                lifeTicketListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                lifeTicketListBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(lifeTicketListBeanList.size()));
                            // A new layout manager and adapter are installed on every successful
                            // response, replacing the earlier ones.
                            rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new LifeTicketListAdapter(R.layout.item_lifeticketlist, lifeTicketListBeanList);
                            rvCqhy.setAdapter(adapter);
                            // Posts the refresh to the UI thread even though the adapter was set
                            // just above; it only redraws the newly set data.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // A list from an earlier response means rows are showing, so they are
                            // dropped and a new adapter built on a null list to hold the empty
                            // view.
                            if (lifeTicketListBeanList != null) {
                                lifeTicketListBeanList = null;
                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LifeTicketListAdapter(R.layout.item_lifeticketlist, lifeTicketListBeanList);
                                rvCqhy.setAdapter(adapter);
                                // A view can have only one parent, and adding one that is still
                                // attached throws, so it is detached from any earlier adapter
                                // first.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // No list has ever been loaded on this path, so an adapter from an
                                // earlier empty response is kept if there is one.
                                if (adapter == null) {
                                    adapter = new LifeTicketListAdapter(R.layout.item_lifeticketlist, lifeTicketListBeanList);
                                }
                                rvCqhy.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                                // The title row is hidden only on this path; the branch that
                                // clears an earlier list leaves it as it was.
                                llTitle.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Code 1 shows the server's own message, 0 shows nothing, 1004 and 1005
                        // clear the stored user data and open MainActivity, and any other code
                        // shows a fixed failure message.
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清空本地缓存的用户数据
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                // commit writes synchronously, so the cleared user data is on disk
                                // before MainActivity starts and reads it.
                                editor.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // json转换异常(接收数据异常)处理
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清空本地缓存的用户数据
                                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        // Reached when this response did not parse, so there is no code to map.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; no toast or empty view is shown, so the list keeps whatever it showed
                // before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/life/ticket/list.json", OilApi.lifeTicketList(getUserId(), 1, 9999, getUserToken()));
    }

    /**
     * Returns the four-letter string "null", not a null reference, when no token is stored, and
     * that string is sent as the token.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String result = sharedPreferences.getString("user_token", "null");
        return result;
    }

    /**
     * Falls back to 0 when no id is stored, and that value goes into the request unchanged.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int result = sharedPreferences.getInt("user_id", 0);
        return result;
    }
}
