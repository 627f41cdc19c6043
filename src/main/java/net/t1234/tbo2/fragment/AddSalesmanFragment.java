/*
 * Shows the logged-in user's salesmen in a vertical list. Each time the view is created and each
 * time the fragment starts, querySalesman posts the user id and token from the "user" shared
 * preferences to a per-user salesman URL. A reply whose description is "Success" is parsed with
 * Gson. Its entries are copied into the salesmans list, the same instance handed to
 * SalesmanAdapter, and the adapter is then notified on the UI thread.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.SalesmanAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.UserAllSalesmanBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.KeHuDaiBiaoBean;

import okhttp3.Call;
import okhttp3.Response;

public class AddSalesmanFragment extends BaseFragment {


    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbinder.unbind() in
     * onDestroyView.
     */
    @BindView(R.id.tv_addsalesman_salesmanmobile)
    EditText tvAddsalesmanSalesmanmobile;
    @BindView(R.id.bt_addsalesman_add)
    Button btAddsalesmanAdd;
    @BindView(R.id.rv_addsalesman)
    RecyclerView rvAddsalesman;
    Unbinder unbinder;

    private RecyclerView recyclerView;
    private List<UserAllSalesmanBean> userAllSalesmanBeanList;
    private List<String> salesManNameList;
    private ResultBean<UserAllSalesmanBean> Result;

    private int fromIndex;
    private int add1 = 1;


    private SalesmanAdapter adapter;
    /**
     * Created with the fragment, so it exists before any reply arrives; the adapter receives this
     * instance and each successful reply refills it.
     */
    private ArrayList<KeHuDaiBiaoBean.DataBean> salesmans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addsalesman;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // This is the same view ButterKnife puts into rvAddsalesman; it is this field that gets
        // the layout manager and adapter, and unbind does not clear it.
        recyclerView = view.findViewById(R.id.rv_addsalesman);

        fromIndex = 0;
        // onStart, which follows view creation, issues a second fetch; each successful reply
        // clears the list before copying, so the two replies do not stack duplicate entries.
        querySalesman();
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new SalesmanAdapter(getContext(), salesmans);
        recyclerView.setAdapter(adapter);


        return view;
    }

    public void querySalesman() {
        // The request carries the user id twice, once in the URL path and once with the token in
        // the parameters built by OilApi.postquiryAllPreson.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    KeHuDaiBiaoBean keHuDaiBiaoBean = new Gson().fromJson(s, KeHuDaiBiaoBean.class);
                    // Any other description leaves the list as it was; a null description throws
                    // and ends in the catch below.
                    if (keHuDaiBiaoBean.getRespDescription().equals("Success")) {
                        List<KeHuDaiBiaoBean.DataBean> data = keHuDaiBiaoBean.getData();
                        // With the loop starting at index 1, a reply of 3 entries gives 2 list
                        // items, and a reply of 0 or 1 entry gives an empty list.
                        salesmans.clear();
                        // the first entry is skipped
                        for (int i = 1; i < data.size(); i++) {
                            salesmans.add(data.get(i));
                        }
                        // RecyclerView adapters must be notified on the main thread, so the notify
                        // is posted to the activity's UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                } catch (Exception ex) {
                    Log.e("请求失败:", ex.toString());

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil.shop.example/api//salesman/" + getUserId() + ".json", OilApi.postquiryAllPreson(getUserId(), getUserToken()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three ButterKnife-bound fields; a second call throws, so it must run once per
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * 获取登录者的Token
     */
    private String getUserToken() {
        SharedPreferences pref = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the literal string "null" when no token has been saved.
        String User_Token = pref.getString("user_token", "null");
        return User_Token;
    }

    /**
     * 获取登录者的ID
     */
    private int getUserId() {
        SharedPreferences pref = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no id has been saved, and that 0 then goes into the URL and the
        // parameters.
        int userId = pref.getInt("user_id", 0);
        return userId;
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the list every time the fragment becomes started, including on return from
        // another screen.
        querySalesman();
    }
}
