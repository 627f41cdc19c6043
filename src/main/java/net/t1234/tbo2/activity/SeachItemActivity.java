/*
 * Runs a live search screen where each edit of the search box sends the current text to the search
 * endpoint and shows the matching items in a list. initData wires the list, adapter, empty view
 * and text watcher, and every afterTextChanged call fires queryUserResumeListRequest. The single
 * list instance is shared with the adapter and is cleared and refilled in place when a reply
 * arrives. A reply is applied only when its respCode is 0 and it answers the text the box still
 * holds, so replies from older keystrokes are dropped.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.SeachJobtemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.SeachTextBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class SeachItemActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_fans_seach)
    EditText etSeach;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rv_item_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Owned by this activity but handed to the adapter, so it must be mutated in place
     * (clear/addAll) rather than replaced, or the adapter would keep showing the old instance.
     */
    private ArrayList<SeachTextBean.DataBean> list;
    private SeachJobtemAdapter adapter;
    /**
     * Read from the "user" preferences key "user_type", falling back to the literal string "null"
     * when absent, and passed once to the adapter at construction.
     */
    private String usertype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_msg);
        // Binding must follow setContentView so the ids resolve, and must precede initData, which
        // dereferences every bound view.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        usertype = getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", "null");
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SeachJobtemAdapter(this,list,usertype);
        rvList.setAdapter(adapter);
        // The empty layout is shown by the list view whenever the adapter has no rows, including
        // before the first reply and after a search for "".
        rvList.setEmptyView(emptyview);
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                //s 输入框中的内容
                if (!str.equals("")) {
                    ivClean.setVisibility(View.VISIBLE);
                }
                // No debounce: typing "abc" sends three requests ("a", "ab", "abc"), and the
                // encode check in onSuccess keeps only the one matching the box.
                queryUserResumeListRequest(str);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clean:
                // Setting "" triggers afterTextChanged, which sends a request for ""; its reply
                // clears the list and adds nothing because the box is empty.
                etSeach.setText("");
                ivClean.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Passes the box text with the user id and token from CommonUtil to OilApi.getSeach to build
     * the form parameters for the search call.
     */
    private void queryUserResumeListRequest(String encode) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        HttpParams httpParams = OilApi.getSeach(
                CommonUtil.getUserId(),
                CommonUtil.getUserToken(),
                encode);

        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "queryUserResumeListRequest_onSuccess: "+ s);
                SeachTextBean seachTextBean = new Gson().fromJson(s, SeachTextBean.class);
                // Any non-zero respCode, or a reply to text the box no longer holds, leaves the
                // current results and the screen unchanged.
                if(seachTextBean.getRespCode() == 0 && encode.equals(etSeach.getText().toString())){
                    list.clear();
                    // Example: the box holds "" and the reply is for "", so the list is cleared,
                    // nothing is added and the empty view appears.
                    if (!etSeach.getText().toString().equals("")) {
                        list.addAll(seachTextBean.getData());
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged; the list keeps whatever the last accepted reply put
                // there.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/classify/findBySsm",httpParams);

    }


}
