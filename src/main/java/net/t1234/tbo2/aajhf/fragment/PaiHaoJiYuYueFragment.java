/*
 * Shows the day's queue counters for the signed-in user and lets the user step to the next number,
 * finish the current number, or handle a number typed into a text box. Each action sends a request
 * built by OilApi with the user id, sub-account id and token read from the "user"
 * SharedPreferences, plus the number involved. The response arrives in an HttpRequestAb.success
 * callback and Gson parses it into a ResultBean. nextGo fills the five counter labels and stores
 * the current number in the number field. okGo later sends that field, so it acts on the number
 * from the last successful nextGo, or 0.
 */
package net.t1234.tbo2.aajhf.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.bean.LifeNumberSetBean;
import net.t1234.tbo2.aajhf.bean.NextUserBean;
import net.t1234.tbo2.aajhf.tunyou.XxFragment;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.ToastUtil;

public class PaiHaoJiYuYueFragment extends XxFragment {

    @BindView(R.id.paihaojinzhan)
    TextView paihaojinzhan;
    @BindView(R.id.dangqianshouli)
    TextView dangqianshouli;
    @BindView(R.id.nextBtn)
    TextView nextBtn;
    @BindView(R.id.jiasaitext)
    TextView jiasaitext;
    @BindView(R.id.bulou_number)
    EditText bulouNumber;
    @BindView(R.id.shouliBtn)
    TextView shouliBtn;
    @BindView(R.id.yijiedai)
    TextView yijiedai;
    @BindView(R.id.qvxiao)
    TextView qvxiao;
    @BindView(R.id.dengdairenshu)
    TextView dengdairenshu;
    Unbinder unbinder;
    /**
     * These are fields rather than locals, so each keeps the last response that parsed; the catch
     * blocks read their error code from them.
     */
    private ResultBean<NextUserBean> result;
    private ResultBean<LifeNumberSetBean> result2;
    private ResultBean<LifeNumberSetBean> result3;
    /**
     * Current number as last reported by nextGo; a first fetch resets it to 0, and nextGo and okGo
     * send it.
     */
    private int  number = 0;

    public PaiHaoJiYuYueFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paihaoji_shouliyuyue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view =  super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler, and keeps the Unbinder for
        // onDestroyView. This must run before nextGo, whose callback writes to these fields.
        unbinder = ButterKnife.bind(this, view);
        nextGo(true);

        return view;
    }

    @Override
    public void onStart() {
        // Fetches again on every start, which resets number to 0 and reloads the counters. On
        // first display this follows the call in onCreateView, so two fetches are sent.
        nextGo(true);
        super.onStart();
    }

    /**
     * isFrist true sends 0 as the number; false sends the number last shown, as the next button
     * does. The request arguments are evaluated when nextGo runs, so the reset has to happen
     * first.
     */
    public void nextGo(boolean isFrist){
        if(isFrist){
            number = 0;
        }
        HttpUtils.request(getActivity(), "https://api.example/api/life/number/next.json", new HttpRequestAb() {
            @Override
            public void success(String jsonIn, HttpUtils.HttpRequestCallBack callBack) {
                Log.e("paihao","nextGo_success: " + jsonIn);
                try {
                    final Gson gson = new Gson();
                    final Type type = new TypeToken<ResultBean<NextUserBean>>() {
                    }.getType();
                    result = gson.fromJson(jsonIn,type);
                    if (result.isSuccess()){
                        if (result.getData() != null){
                            // Only the first list element is read; an empty list throws inside the
                            // try and lands in the catch.
                            NextUserBean nextUserBean = result.getData().get(0);
                            number = nextUserBean.getCurrent();

                            paihaojinzhan.setText("今日排号进展："+nextUserBean.getUse()+"/"+nextUserBean.getTotal());
                            dangqianshouli.setText("当前受理号码："+number);
                            yijiedai.setText("前边已接待人数："+nextUserBean.getReceive());
                            dengdairenshu.setText("后边等待人数："+nextUserBean.getWait());
                            // The cancelled count is derived here rather than received: with use
                            // 10, receive 6 and wait 3 it shows 10 - 6 - 3 = 1.
                            qvxiao.setText("号码取消个数："+(nextUserBean.getUse()-nextUserBean.getReceive()-nextUserBean.getWait()));
                        }
                    }else {
                        // A response flagged unsuccessful goes to the shared error callback
                        // without an exception.
                        callBack.inCatch(result.getRespCode(), result.getRespDescription(), getActivity(), null);
                    }
                }catch (Exception e){
                    // result is null only when no response has ever parsed; in that case the error
                    // is only logged.
                    if (result == null) {
                        Log.e("paihao", "nextGo_parse_error", e);
                        return;
                    }
                    callBack.inCatch(result.getRespCode(), result.getRespDescription(), getActivity(), e);
                }
            }
        }, OilApi.initLifeNumberNext(getUserId(),getUserSubAccountId(),number,getUserToken()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the view references once the view is torn down; calling
        // unbind a second time would throw.
        unbinder.unbind();
    }


    @OnClick({R.id.jiedaiwanbi,R.id.nextBtn , R.id.shouliBtn})
    public void onViewClicked(View view) {
        // jiedaiwanbi has no field but is wired for clicks by the binding, so it appears only
        // here.
        switch (view.getId()) {
            case R.id.jiedaiwanbi:
                okGo();
                break;
            case R.id.nextBtn:
                nextGo(false);
                break;
            case R.id.shouliBtn:
                // An empty box shows a prompt and sends nothing; otherwise okGo2 parses the text
                // as an int while building its request.
                if (bulouNumber.getText().toString().equals("") || bulouNumber.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写加塞补漏号码");
                }else {
                    okGo2();
                }
                break;
        }
    }

    /*受理完毕请求*/
    private void okGo() {
        // Reports the stored current number as handled. It does not refresh the counters, so the
        // labels keep their values until the next nextGo.
        HttpUtils.request(getActivity(), "https://api.example/api/life/number/receive.json", new HttpRequestAb() {

            @Override
            public void success(String jsonIn, HttpUtils.HttpRequestCallBack callBack) {
                try {
                    final Gson gson = new Gson();
                    final Type type = new TypeToken<ResultBean<LifeNumberSetBean>>() {
                    }.getType();
                    result2 = gson.fromJson(jsonIn,type);
                    if (result2.isSuccess()){
                        if (result2.getData() != null){
                            // A success toast needs both the envelope flag and returnStatus of the
                            // first item; a null data list shows no toast at all.
                            if (result2.getData().get(0).isReturnStatus()){
                                ToastUtil.showToast("受理成功");
                            }else {
                                ToastUtil.showToast("受理失败");
                            }
                        }
                    }else {
                        callBack.inCatch(result2.getRespCode(), result2.getRespDescription(), getActivity(), null);
                    }
                }catch (Exception e){
                    if (result2 == null) {
                        Log.e("paihao", "okGo_parse_error", e);
                        return;
                    }
                    callBack.inCatch(result2.getRespCode(), result2.getRespDescription(), getActivity(), e);
                }
            }
        }, OilApi.initLifeNumberOk(getUserId(),getUserSubAccountId(),number,getUserToken()));
    }

    /*加塞补漏号码*/
    private void okGo2() {
        HttpUtils.request(getActivity(), "https://api.example/api/life/number/receive.json", new HttpRequestAb() {
            @Override
            public void success(String jsonIn, HttpUtils.HttpRequestCallBack callBack) {
                try{
                    final Gson gson = new Gson();

                    final Type type = new TypeToken<ResultBean<LifeNumberSetBean>>() {
                    }.getType();
                    result3 = gson.fromJson(jsonIn,type);
                    if (result3.isSuccess()){
                        if (result3.getData() != null){
                            if (result3.getData().get(0).isReturnStatus()){
                                ToastUtil.showToast("受理成功");
                                // The box is cleared only on a confirmed success, so after a
                                // failure the typed number stays for another try.
                                bulouNumber.setText("");
                            }else {
                                ToastUtil.showToast("受理失败");
                            }
                        }
                    }else {
                        callBack.inCatch(result3.getRespCode(), result3.getRespDescription(), getActivity(), null);
                    }
                }catch (Exception e){
                    if (result3 == null) {
                        Log.e("paihao", "okGo2_parse_error", e);
                        return;
                    }
                    callBack.inCatch(result3.getRespCode(), result3.getRespDescription(), getActivity(), e);
                }
            }
        }, OilApi.initLifeNumberOk(getUserId(),getUserSubAccountId(),Integer.valueOf(bulouNumber.getText().toString()),getUserToken()));
    }

    /*
    * 获取用户id
    * @return 用户id
    * */
    private int getUserId(){
        // Each getter reads the "user" preferences again and needs getActivity() to be non-null,
        // so the fragment must be attached.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        // A missing id gives 0.
        return sharedPreferences.getInt("user_id",0);
    }
    /*
    * 获取分账户id
    * @return 分账户id
    * */
    private int getUserSubAccountId(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        // The sub-account id is stored as a string and converted with Integer.valueOf, so the
        // stored value has to be numeric.
        return Integer.valueOf(sharedPreferences.getString("user_subAccountId","null"));
    }
    /*
     * 获取用户token
     * @return 用户token
     * */
    private String getUserToken(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_token","null");
    }

}
