package net.t1234.tbo2.aajhf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.aajhf.bean.LifeNumberParamBean;
import net.t1234.tbo2.aajhf.bean.LifeNumberSetBean;
import net.t1234.tbo2.aajhf.tunyou.XxFragment;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.util.ToastUtil;

/**
 * Loads the saved count and time window, lets the user edit them, and sends them back. The count
 * goes in an EditText, and the start and end times in two TextViews.
 */
public class PaiHaoJiSheZhiFragment extends XxFragment {

    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.ren)
    TextView ren;
    @BindView(R.id.ren_number)
    EditText renNumber;
    @BindView(R.id.timeBtn)
    RelativeLayout timeBtn;
    @BindView(R.id.dengdairenshu)
    TextView dengdairenshu;
    @BindView(R.id.jiedaishiduan)
    TextView jiedaishiduan;
    @BindView(R.id.begin)
    TextView begin;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paihaji_shezhi;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        // The picker lists are built before initSet and before any click, so showPicker always
        // finds them filled.
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        s2Items = new ArrayList<>();

        // Minutes 0 to 59 are stored without padding. onOptionsSelect adds the leading zero.
        for (int k = 0; k < 60; k++) {
            s2Items.add(k + "");
        }
        for (int i = 0; i < 24; i++) {
            options1Items.add(i + "");
            // Every hour gets the same s2Items instance, so each of the 24 hours offers all 60
            // minutes.
            options2Items.add(s2Items);
        }
        // Runs after binding, because its callback writes to renNumber, begin and end.
        initSet();
        return v;
    }

    /**
     * List indexes equal the values, so index 7 is hour 7 and the minute index is the minute
     * itself.
     */
    private List<String> options1Items;
    private List<List<String>> options2Items;

    private ResultBean<LifeNumberParamBean> paramResult;

    private void initSet() {
        HttpUtils.request(getActivity(), "https://server.example/api/life/number/param.json", new HttpRequestAb() {
            @Override
            public void success(String result, HttpUtils.HttpRequestCallBack back) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeNumberParamBean>>() {
                    }.getType();
                    paramResult = gson.fromJson(result, type);
                    if (paramResult.isSuccess()) {
                        if (paramResult.getData() != null) {
                            // Only the first element is used. An empty list throws here, and the
                            // catch below reports that with paramResult's code.
                            LifeNumberParamBean bean = paramResult.getData().get(0);
                            renNumber.setText(bean.getTotal() + "");
                            if (bean.getStartTime() != null) {
                                // Keeps the first five characters, so 08:30:00 becomes 08:30.
                                // setParam adds :00 back before sending.
                                begin.setText(bean.getStartTime().substring(0, 5));
                            }
                            if (bean.getEndTime() != null) {
                                end.setText(bean.getEndTime().substring(0, 5));
                            }
                        }
                    } else {
                        back.inCatch(paramResult.getRespCode(), paramResult.getRespDescription(), getActivity(), null);
                    }
                } catch (Exception e) {
                    // An exception with no parsed result is dropped without any report.
                    if (paramResult != null) {
                        back.inCatch(paramResult.getRespCode(), paramResult.getRespDescription(), getActivity(), e);
                    }
                }
            }
        }, OilApi.initLifeNumberParm(getUserId(), getUserSubAccountId(), getUserToken()));
    }

    private ResultBean<LifeNumberSetBean> setResult;

    /**
     * Reads the count, then sends it with lifeId and the two displayed times to the set endpoint.
     */
    private void setParam() {
        int total;
        try {
            // Text such as 12 gives 12. Empty text or 12.5 throws NumberFormatException, which
            // shows the toast and skips the request.
            total = Integer.valueOf(renNumber.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入等待人数");
            return;
        }
        HttpUtils.request(getActivity(), "https://server.example/api/life/number/set.json", new HttpRequestAb() {
            @Override
            public void success(String result, HttpUtils.HttpRequestCallBack back) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeNumberSetBean>>() {
                    }.getType();
                    setResult = gson.fromJson(result, type);
                    if (setResult.isSuccess()) {
                        if (setResult.getData() != null) {
                            // Only the first element's returnStatus decides whether the save
                            // counts as successful.
                            if (setResult.getData().get(0).isReturnStatus()) {
                                ToastUtil.showToast("设置成功");
                                InitParam.isRefresh = true;//标记刷新号机列表
                            } else {
                                ToastUtil.showToast("设置失败");
                            }
                        }
                    } else {
                        back.inCatch(setResult.getRespCode(), setResult.getRespDescription(), getActivity(), null);
                    }
                } catch (Exception e) {
                    if (setResult != null) {
                        back.inCatch(setResult.getRespCode(), setResult.getRespDescription(), getActivity(), e);
                    }
                }
            }
        }, OilApi.setLifeNumberParam(getUserId(), InitParam.lifeId, getUserToken(), total, begin.getText().toString() + ":00", end.getText().toString() + ":00"));
    }

    private List<String> s2Items;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private int getUserId() {
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    private String getUserToken() {
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    private int getUserSubAccountId() {
        return Integer.valueOf(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_subAccountId", "null"));
    }

    /**
     * Builds a new two-level picker on each call. The listener writes its choice into begin or
     * end, depending on isBegin at the moment of selection.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                // Both branches pad the hour and the minute to two digits, so hour 7 and minute 5
                // give 07:05, while 14 and 30 give 14:30. The third option index is ignored.
                if (isBegin) {
                    if (options1 < 10) {
                        tx = "0" + options1;
                    } else {
                        tx = options1 + "";
                    }
                    if (option2 < 10) {
                        tx = tx + ":0" + option2;
                    } else {
                        tx = tx + ":" + option2;
                    }
                    begin.setText(tx);
                } else {
                    if (options1 < 10) {
                        tx = "0" + options1;
                    } else {
                        tx = options1 + "";
                    }
                    if (option2 < 10) {
                        tx = tx + ":0" + option2;
                    } else {
                        tx = tx + ":" + option2;
                    }
                    end.setText(tx);
                }
            }
        })
                .setLabels("时", "分", "")
                .build();
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Set by onViewClicked just before showPicker, so the picker writes to whichever field was
     * clicked.
     */
    private boolean isBegin = true;

    @OnClick({R.id.begin, R.id.end, R.id.ren_number, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.begin:
                // Must be set before showPicker, because the listener reads this flag when a value
                // is chosen.
                isBegin = true;
                showPicker();
                break;
            case R.id.end:
                isBegin = false;
                showPicker();
                break;
            case R.id.bt_confirm:
                // A click on confirm only sends the request. Checking the count happens inside
                // setParam.
                setParam();
                break;
            default:
                break;
        }
    }
}
