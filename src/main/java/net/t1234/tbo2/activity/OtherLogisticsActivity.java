/*
 * Lets the user fill in a waybill form. In onCreate it binds its views with ButterKnife, then
 * loads three parallel area lists and three maps from SpUtil and builds a date picker.
 * onViewClicked sends clicks to the map screen, the cascading area picker, the date picker or
 * finish(). The picker callbacks write their results straight into tvAdderss and tvTime, and
 * coordinates come back through onActivityResult into myLat and myLon. dispatchTouchEvent hides
 * the soft keyboard when a press lands outside the focused EditText.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.util.SpUtil;

public class OtherLogisticsActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;//返回键 *****
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题 *****
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_oil)
    TextView tvOil;
    @BindView(R.id.ll_oil)
    LinearLayout llOil;
    @BindView(R.id.tv_adderss)
    TextView tvAdderss;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.bt_fabu)
    Button btFabu;//确定 *******

    /**
     * Built once in initTimePicker, which initData calls from onCreate, so it exists before the
     * time row can be clicked.
     */
    private TimePickerView pvTime;

    /**
     * These three lists form the picker's parallel levels. Each element of options1Items is an
     * AreaListBean.DataBean. The element of options2Items at the same index is a List of String,
     * and the element of options3Items at that index is a List of Lists of String.
     */
    private List<Serializable> options1Items;
    private List<Serializable> options2Items;
    private List<Serializable> options3Items;
    private double myLat;
    private double myLon;
    private Map areaMap;
    private Map provinceMap;
    private Map cityMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_logistics);
        // Binding must come before initData, which writes to tvTitle.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.ll_back, R.id.ll_goods, R.id.ll_oil, R.id.ll_address, R.id.iv_address, R.id.ll_time, R.id.bt_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //打开百度地图
            case R.id.iv_address:
                Intent intent = new Intent(this, BaiduMapActivity.class);
                // The coordinates picked on that screen are read back in onActivityResult.
                startActivityForResult(intent, 643);
                break;
            //打开选择省市区
            case R.id.ll_address:
                showAddressPicker();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_time:
                pvTime.show();
                break;
        }
    }

    private void initData() {
        tvTitle.setText("发布运单");
        initTimePicker();
        options1Items = SpUtil.getList(this, "areaList");
        options2Items = SpUtil.getList(this, "provinceList");
        options3Items = SpUtil.getList(this, "cityList");
        areaMap = SpUtil.getMap(this, "areaMap");
        provinceMap = SpUtil.getMap(this, "provinceMap");
        cityMap = SpUtil.getMap(this, "cityMap");
    }

    private void initTimePicker() {//Dialog 时间选择器
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormatY = new SimpleDateFormat("yyyy ");
        // Each field is formatted with a trailing space, which Double.parseDouble ignores, then
        // truncated to an int.
        int currentYear = (int) Double.parseDouble(simpleDateFormatY.format(date));
        SimpleDateFormat simpleDateFormatM = new SimpleDateFormat("MM ");
        int currentMonth = (int) Double.parseDouble(simpleDateFormatM.format(date));
        SimpleDateFormat simpleDateFormatD = new SimpleDateFormat("dd ");
        int currentDay = (int) Double.parseDouble(simpleDateFormatD.format(date));
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 03 from the formatter is stored as index 2. The
        // allowed range runs from today to the same day ten years later.
        startDate.set(currentYear, currentMonth - 1, currentDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, currentMonth - 1, currentDay);
        //时间选择器
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker shows only year, month and day, so the yyyy-MM-dd text keeps
                // everything the user chose.
                tvTime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "", "", "")//单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTextColorOut(Color.GRAY)
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.parseColor("#f6f6f6"))//滚轮背景颜色
                .setSubmitColor(Color.parseColor("#0083FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#0083FF"))//取消按钮文字颜色
                .setSubmitText("完成")//确认按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setContentSize(20)//滚轮文字大小
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)//设置两横线之间的间隔倍数
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //选择 省级城市 详细地址
    private void showAddressPicker() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three indexes walk the parallel lists. options1 picks the area, option2
                // indexes the province list at that area's slot, and options3 indexes the city
                // list nested two levels deep. The casts assume the structure loaded in initData.
                AreaListBean.DataBean area = (AreaListBean.DataBean) options1Items.get(options1);
                String province = (String) ((List) options2Items.get(options1)).get(option2);
                String city = (String) ((List) ((List) options3Items.get(options1)).get(option2)).get(options3);
                tvAdderss.setText(area.getAreaName() + "  " + province + "  " + city);
            }
        })
                .build();
        // Passing all three levels makes the picker cascade, so the second and third wheels follow
        // the selection in the first.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a press starts the keyboard check; moves and releases skip it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here, because isShouldHideInput returns false for a null view.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // For every other action, the window gets the event first and onTouchEvent runs only
            // if nothing consumed it. This is the same order the default activity dispatch uses.
            return true;
        }
        return onTouchEvent(ev);

    }

    /**
     * Returns true when v is an EditText and the touch falls outside its rectangle in the window.
     * The edges count as outside because the tests are strict. Example: a field at left 100, top
     * 200, 300 wide and 50 high gives right 400 and bottom 250, so a touch at (250, 225) returns
     * false and one at (250, 300) returns true.
     */
    public  boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Scans every entry and keeps the last key whose value equals value, so with duplicate values
     * the result depends on iteration order. Null values never match, and an empty string comes
     * back when nothing matches.
     */
    public static String getKeyByValue(Map map, Object value) {//根据Map的value迭代取得key
        String key = "";
        Set<Map.Entry<String, Object>> entrySet = map.entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            Object obj = entry.getValue();
            if (obj != null && obj.equals(value)) {
                key = entry.getKey();
            }
        }
        return key;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coordinates are taken whenever the returned result code is 643.
        if (resultCode==643){
            if (data != null) {
                // The latitude is read under the key myLay and rounded to six decimals. For
                // example, 39.90872345 becomes 39908723.45, rounds to 39908723 and divides back to
                // 39.908723. A missing extra defaults to -1 and stays -1.0.
                myLat = (double) Math.round(data.getDoubleExtra("myLay", -1) * 1000000) / 1000000;
                myLon = (double) Math.round(data.getDoubleExtra("myLon", -1) * 1000000) / 1000000;
                Log.e("lat", myLat + "     " + myLon + "     ");
            }
        }
    }

}
