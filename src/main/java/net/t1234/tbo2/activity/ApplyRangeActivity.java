/*
 * Lets the user choose an area, province and city from lists and maps cached in SpUtil, then load
 * and pick a borough for that city from the server, and submit the whole choice. initData loads
 * the cached data once, after the views are bound. showPicker stores areaId, pId and cId, with the
 * two ids found by reverse lookup in the maps. The borough row needs cId; it fetches the list into
 * boroughs and opens a second picker that sets kehuqv. Submit needs kehuqv and posts all four
 * values, so the steps must run in the order city, borough, submit.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.ProvinceListBean;
import net.t1234.tbo2.bean.VegetableAreaBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 接单区域设置
 */
public class ApplyRangeActivity extends AppCompatActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;//返回
    @BindView(R.id.tv_range_area)
    TextView tvArea;
    private Map areaMap;
    /**
     * These maps hold ids as keys and display names as values; getKeyByValue reverses them to turn
     * a picked name back into pId or cId.
     */
    private Map provinceMap;
    private Map cityMap;
    @BindView(R.id.ll_area)
    LinearLayout llArea;

    @BindView(R.id.tv_set_ok)
    TextView tvOk;
    //一级汇总
    private List<Serializable> options1Items;
    //二级汇总
    private List<Serializable> options2Items;
    //三级汇总
    private List<Serializable> options3Items;
    /**
     * The borough picker sets this; a change of city clears it. Submit refuses to run while it is null or empty.
     */
    private String kehuqv;
    /**
     * Empty until the first picker is confirmed, so the TextUtils.isEmpty(cId) check blocks the
     * borough request before a city is chosen.
     */
    private String areaId = "";
    private String pId = "";
    private String cId = "";
    @BindView(R.id.tv_faqi_kehuqvyu)
    TextView tvKehuqvyu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_range);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, so the views exist before any data-driven callback can
        // touch them.
        initData();
    }

    /**
     * The lists must already be stored under these keys, and their shapes must match the casts in
     * showPicker: areas as DataBean, provinces as one list per area, cities as one list per
     * province per area.
     */
    private void initData() {
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
    }

    @OnClick({R.id.ib_back, R.id.ll_area, R.id.tv_set_ok, R.id.ll_kehuqvyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                finish();
                break;
            case R.id.ll_area://辖区
                showPicker();
                break;
            case R.id.ll_kehuqvyu://对应客户区域
                // The borough query is keyed by the city id, so without a city there is nothing to
                // request.
                if (!TextUtils.isEmpty(cId)) {
                    queryBoroughList(cId);
                } else {
                    ToastUtil.showToast("请选择城市");
                }
                break;
            case R.id.tv_set_ok://更新完成
                if (TextUtils.isEmpty(kehuqv)) {
                    ToastUtil.showToast("请先选择接单区域", Toast.LENGTH_LONG);
                } else {
                    addArea();
                }
                break;
        }
    }

    /**
     * The three picker indices walk the parallel lists; for example, options1=0, option2=1,
     * option3=2 means area 0, the second province of area 0 and the third city of that province.
     */
    private void showPicker() {
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                AreaListBean.DataBean data = (AreaListBean.DataBean) options1Items.get(options1);
                areaId = data.getAreaId() + "";
                List provinceBean = (List) options2Items.get(options1);
                String p = (String) provinceBean.get(option2);
                pId = getKeyByValue(provinceMap, p);
                List list = (List) ((List) options3Items.get(options1)).get(option2);
                String c = (String) list.get(option3);
                String newCId = getKeyByValue(cityMap, c);
                // A borough belongs to one city, so picking a different city drops the old
                // borough; the guard in onViewClicked then forces a new borough choice.
                // Reselecting the same city keeps it.
                if (!newCId.equals(cId)) {
                    kehuqv = "";
                    tvKehuqvyu.setText("");
                }
                cId = newCId;
                // The label joins the three names with two spaces.
                String address = data.getAreaName() + "  " + p + "  " + c;
                tvArea.setText(address);
            }
        }).build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * Filled by queryBoroughList and indexed directly by the borough picker, so its order must
     * match the names shown there.
     */
    private ArrayList<ProvinceListBean.DataBean> boroughs = new ArrayList<>();

    /**
     * 根据value，得到key
     */
    public static String getKeyByValue(Map map, Object value) {
        String key = "";
        for (Object obj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Object v = entry.getValue();
            if (v != null && v.equals(value)) {
                key = (String) entry.getKey();
            }
        }
        return key;
    }


    /**
     * 提交接单区域
     */
    private void addArea() {
        // Sends the user id and token together with the chosen areaId, pId, cId and borough code.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(this);
        String url = "https://api.shop.example/vege/rceorders/add";
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // The activity closes only when the reply's code is 0.
                // Errors only log and keep it open.
                VegetableAreaBean bean = new Gson().fromJson(s, VegetableAreaBean.class);
                // The server's description is shown for every reply, whether it succeeded or not.
                ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                if (bean.getRespCode() == 0) {
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, url, OilApi.addVegetableArea(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), areaId, pId, cId, kehuqv));

    }

    /**
     * 获取某个城市的辐射区列表
     */
    private void queryBoroughList(String id) {
        // Built with the application context instead of the activity.
        OilApi.MyHttpUtils ipUtils = new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication());
        String url = "https://api.shop.example/vege//borough/findList";
        ipUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryProvinceList_onSuccess: "+s);
                ProvinceListBean bean = new Gson().fromJson(s, ProvinceListBean.class);
                // On a non-zero code nothing is shown and the picker stays closed.
                if (bean.getRespCode() == 0) {
                    List<ProvinceListBean.DataBean> data = bean.getData();
                    // Clearing first ensures the list holds only the boroughs of the city just
                    // queried.
                    boroughs.clear();
                    boroughs.addAll(data);

                    showBoroughPicker(tvKehuqvyu);
                }
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, url, OilApi.queryBoroughList(id));
    }

    /**
     * 辐射区选择
     */
    private void showBoroughPicker(final TextView tv) {
        // A one-level picker whose entries are built in the same order as boroughs, so options1
        // indexes boroughs directly. The chosen borough's code goes to kehuqv for submission, and
        // its name goes to the label.
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                ProvinceListBean.DataBean dataBean = boroughs.get(options1);
                kehuqv = dataBean.getCode();
                tv.setText(boroughs.get(options1).getName());
            }
        }).build();
        ArrayList<String> area = new ArrayList<String>();
        area.clear();
        for (int i = 0; i < boroughs.size(); i++) {
            area.add(boroughs.get(i).getName());
        }
        build.setPicker(area);
        build.show();
    }
}
