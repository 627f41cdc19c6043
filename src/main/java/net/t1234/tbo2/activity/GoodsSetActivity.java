/*
 * Edits which goods item a shelf slot holds and returns the edited slot to the caller. onCreate
 * reads the slot as JSON from the VEGE_DATA extra and fills the screen from it, then requests the
 * type list. The type response finds the type whose name matches the shown type and requests that
 * type's goods, and the goods response finds the goods whose name matches the shown goods and
 * refills the price fields from it. The type and goods pickers replace currenTypeBean and
 * currenGoodsBean, and save posts the slot id and the chosen goods id. On success the slot bean is
 * updated, serialized back under VEGE_DATA with the unchanged VEGE_INDEX, and returned with
 * RESULT_OK.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeSetDataEmloyeeBean;
import net.t1234.tbo2.bean.VegeSetPriceDataBean;
import net.t1234.tbo2.bean.VegetableGoodsBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.bean.VegetableUnitBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.SureOnlyOkPopupView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The network callbacks and the pickers share state: the list fields are filled by responses, the
 * curren* fields hold the current selection, and the index fields only choose which picker row is
 * preselected.
 */
public class GoodsSetActivity extends AppCompatActivity {

    /**
     * Intent extra key for the slot's position in the caller's list; it is read on start and sent
     * back unchanged in the result.
     */
    public static final String VEGE_INDEX = "VEGE_INDEX";
    @BindView(R.id.youpinjiamu_ib_back)
    ImageButton youpinjiamuIbBack;

    @BindView(R.id.tv_hjbh)
    TextView tv_hjbh;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_special_txt)
    TextView tv_special_txt;
    @BindView(R.id.rb_sp_yes)
    RadioButton rb_sp_yes;
    @BindView(R.id.rb_sp_no)
    RadioButton rb_sp_no;
    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.tv_price_txt)
    TextView tv_price_txt;
    @BindView(R.id.tv_limit_txt)
    TextView tv_limit_txt;
    @BindView(R.id.ll_cxdj)
    LinearLayout ll_cxdj;
    @BindView(R.id.ll_tjxl)
    LinearLayout ll_tjxl;

    @BindView(R.id.rg_is_sp)
    RadioGroup rg_is_sp;

    @BindView(R.id.et_sp_price)
    EditText et_sp_price;
    @BindView(R.id.et_sp_limit)
    EditText et_sp_limit;
    @BindView(R.id.et_percent)
    EditText et_percent;
    @BindView(R.id.et_unit)
    EditText et_unit;

    /**
     * Slot being edited; parsed from the VEGE_DATA extra and shown on start, then changed in place
     * on a successful save and returned as JSON.
     */
    private VegeSetDataEmloyeeBean.DataInfo.DataBean vegeSetDataBean;

    /**
     * Intent extra key carrying the slot bean as JSON, used both in the starting intent and in the
     * result.
     */
    public final static String VEGE_DATA = "goods";

    /**
     * Taken from CommonUtil in onCreate and passed to the goods-list and setup requests, which
     * read it when they are built.
     */
    private int employee = 0;

    /**
     * Row preselected in the goods picker, set by a name match or a picker choice.
     */
    private int indexGoods = 0;
    /**
     * Lets only the first goods response auto-select by name; initGoods clears it whether or not a
     * name matches, so later responses leave the choice to the picker.
     */
    boolean needInitGoods = true;
    /**
     * Chosen goods; it stays null until a name match or a picker choice, and save refuses to
     * proceed while it is null.
     */
    private VegetableGoodsBean.DataBean currenGoodsBean;
    private List<VegetableGoodsBean.DataBean> goodsList;

    /**
     * Same scheme as the goods fields: indexType preselects the picker row and needInitType limits
     * the name match to the first type response.
     */
    private int indexType = 0;
    boolean needInitType = true;
    private List<VegetableTypeBean.DataBean> typeList;
    /**
     * Chosen type; getGoods reads its val when building the request, so it must be set before any
     * goods request.
     */
    private VegetableTypeBean.DataBean currenTypeBean;

    private int indexUnit = 0;
    boolean needInitUnit = true;
    private List<VegetableUnitBean.DataBean> unitsList;
    private VegetableUnitBean.DataBean currenUnitBean;

    /**
     * Slot id from the bean, sent to setPrice's request as the slot to update.
     */
    private int id;
    /**
     * Position from VEGE_INDEX, defaulting to 0 when the extra is missing.
     */
    private int setIndex = 0;
    private String currentRate = "";
    private String currentMinPrice = "";
    private String currentShowPrice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_set);
        ButterKnife.bind(this);

        // initData runs before employee is assigned, so the type request goes out first; that
        // request does not use employee, while the later goods and setup requests do.
        initData();

        employee = CommonUtil.getIsEmployee();

        BalanceTextWatcher.bind(et_price);
        BalanceTextWatcher.bind(et_percent);
        BalanceTextWatcher.bind(et_sp_limit);
        BalanceTextWatcher.bind(et_sp_price);

        // These three fields are filled from the selected goods and cannot be edited here; only
        // the special price and limit fields take input.
        et_price.setEnabled(false);
        et_percent.setEnabled(false);
        et_unit.setEnabled(false);

    }

    /**
     * Order matters: the lists must exist before getType's callback adds to them, and tv_type must
     * be filled from the bean first so initType can match the type name shown there.
     */
    private void initData() {
        String data = getIntent().getStringExtra(VEGE_DATA);
        setIndex = getIntent().getIntExtra(VEGE_INDEX,0);
        vegeSetDataBean = JsonUtils.getObjByGson(data, VegeSetDataEmloyeeBean.DataInfo.DataBean.class);

        typeList = new ArrayList<>();
        goodsList = new ArrayList<>();
        unitsList = new ArrayList<>();

        id = vegeSetDataBean.getId();

        initDataByBean(vegeSetDataBean);

        getType();

        // Eight fixed unit names, kept in this order in unitsList.
        String[] units = new String[]{"斤", "公斤", "克", "袋", "瓶", "罐", "桶", "盒"};

        for (String unit:units){
            VegetableUnitBean.DataBean bean = new VegetableUnitBean.DataBean();
            bean.setName(unit);
            unitsList.add(bean);
        }

        initUnit();


        // Toggling special shows or hides the two special rows; the fields inside keep their text
        // while hidden, and doSetUpGoods reads them only when yes is checked.
        rg_is_sp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_sp_no:
                        rb_sp_no.setChecked(true);
                        ll_cxdj.setVisibility(View.GONE);
                        ll_tjxl.setVisibility(View.GONE);
                        break;
                    case R.id.rb_sp_yes:
                        rb_sp_yes.setChecked(true);
                        ll_cxdj.setVisibility(View.VISIBLE);
                        ll_tjxl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    private void initDataByBean(VegeSetDataEmloyeeBean.DataInfo.DataBean dataBean) {
        // Pads the shelf number to two digits and appends it to the community name, e.g. name A
        // with shelf 7 shows A07, while shelf 12 shows A12.
        String shelfnum = dataBean.getShelfNum() < 10 ? "0" + dataBean.getShelfNum() : "" + dataBean.getShelfNum();

        tv_hjbh.setText(dataBean.getCommName() + shelfnum);
        tv_type.setText(dataBean.getTypeName());
        tv_goods.setText(dataBean.getGoodsName());
        tv_unit.setText(dataBean.getUnit());
        // et_price starts with the slot's min price; matching or picking goods later replaces it
        // with that goods' show price.
        et_price.setText(""+dataBean.getMinPrice());

        // Special value 1 means a promotion; any other value is treated as none and clears the
        // special fields.
        if (dataBean.getSpecial()==1){
            rb_sp_yes.setChecked(true);

              ll_cxdj.setVisibility(View.VISIBLE);
              ll_tjxl.setVisibility(View.VISIBLE);

              et_sp_price.setText(""+dataBean.getSpecialPrice());
              et_sp_limit.setText(""+dataBean.getSpecialNumber());
              // The normalised unit field is filled here only for a special slot; otherwise it
              // stays empty until goods are matched.
              et_unit.setText(""+dataBean.getSpecifications());


        }else {
            rb_sp_no.setChecked(true);

            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);

            et_sp_price.setText("");
            et_sp_limit.setText("");

        }

    }

    /**
     * Save checks in order: a goods must be chosen, then a missing or zero price only adds a
     * confirm dialog before the same doSetUpGoods call.
     */
    @OnClick({R.id.youpinjiamu_ib_back, R.id.tv_type, R.id.tv_goods, R.id.bt_save,R.id.tv_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_type:
                showTypePicker();
                break;

            case R.id.tv_goods:
                showGoodsPicker();
                break;

            case R.id.tv_unit:
                showUnitPicker();
                break;


            case R.id.youpinjiamu_ib_back:
                finish();
                break;

            case R.id.bt_save:

                // The price comes from the display field, which after a goods match holds that
                // goods' show price, so the warning reflects the chosen goods.
                String price = et_price.getText().toString().trim();

                if (currenGoodsBean==null){
                    ToastUtil.showToast("请选择商品");
                    return;
                }
                //未设置采购价时先弹出提示，确认后仍然保存
                if (TextUtils.isEmpty(price)||Utils.getDouble(price)==0){
                    new XPopup.Builder(GoodsSetActivity.this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new SureOnlyOkPopupView(GoodsSetActivity.this,"该商品已上架，但尚未设置采购价，无法生成零售价，请到【调价】栏设置采购价！", new SureListener() {
                                @Override
                                public void isOK() {
                                    doSetUpGoods();
                                }
                            }))
                            .show();

                }else {
                    doSetUpGoods();
                }



                break;


        }
    }

    /**
     * Collects the form into setPrice arguments. The min price comes from the chosen goods bean,
     * not from et_price. With special off, price and limit are passed as 0 with special flag 0;
     * with it on, the text fields are parsed by Utils.getDouble.
     */
    private void doSetUpGoods() {

        String special_price = et_sp_price.getText().toString().trim();
        String special_limit = et_sp_limit.getText().toString().trim();
        String rate = et_percent.getText().toString().trim();
        String specifications = et_unit.getText().toString().trim();

        boolean isSp = rb_sp_yes.isChecked();//是否促销




        double currentMP_D = currenGoodsBean.getMinPrice();
        double sf_D = Utils.getDouble(specifications);

        // An empty rate stays 0 without parsing.
        double rateD = 0;
        if (!TextUtils.isEmpty(rate)){
            rateD = Utils.getDouble(rate);
        }

        if (isSp){
            double special_price_D = Utils.getDouble(special_price);
            double special_limit_D = Utils.getDouble(special_limit);

            setPrice(currentMP_D,1,special_price_D,special_limit_D,rateD,sf_D);
        }else {
            setPrice(currentMP_D,0,0,0,rateD,sf_D);
        }
    }


    /**
     * Requests the type list and appends it to typeList. On the first successful response initType
     * selects the type matching the displayed name, and only if one matched does it go on to
     * getGoods. A non-zero respCode or null data leaves typeList empty, so the type picker opens
     * with no rows; errors are only logged.
     */
    private void getType() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + s);
                VegetableTypeBean vegetableTypeBean = new Gson().fromJson(s, VegetableTypeBean.class);

                if (vegetableTypeBean.getRespCode() == 0) {
                    if (vegetableTypeBean.getData() != null) {
                        List<VegetableTypeBean.DataBean> dataList = vegetableTypeBean.getData();
                        typeList.addAll(dataList);

                        if (needInitType) {

                            initType();

                            if (currenTypeBean!=null){
                                getGoods();
                            }

                        }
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(),1));
    }

    private void getGoods() {
        // Cleared at once so the goods picker does not offer the previous type's goods while the
        // request is pending.
        goodsList.clear();
        // Snapshot of the type at request time; a response is dropped if another type was picked
        // meanwhile, e.g. type A then B, with A's answer arriving last, must not overwrite B's
        // goods.
        final VegetableTypeBean.DataBean requestType = currenTypeBean;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + s);
                VegetableGoodsBean vegetableGoodsBean = new Gson().fromJson(s, VegetableGoodsBean.class);

                if (vegetableGoodsBean.getRespCode() == 0) {
                    if (vegetableGoodsBean.getData() != null) {
                        if (requestType != currenTypeBean) {
                            return;
                        }
                        List<VegetableGoodsBean.DataBean> dataList = vegetableGoodsBean.getData();
                        // Cleared again because two responses for the same type object, e.g. after
                        // picking the same type twice, both pass the check and would otherwise add
                        // their goods twice.
                        goodsList.clear();
                        goodsList.addAll(dataList);

                        // Only the first goods response auto-selects by name; after a type change
                        // the user must pick goods.
                        if (needInitGoods) {
                            initGoods();
                        }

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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/commodity/list", OilApi.postVegetableGoodsList(CommonUtil.getUserId(), CommonUtil.getUserToken(), employee,currenTypeBean.getVal()));
    }

    /**
     * Posts the setup with the slot id, the chosen goods id and employee; the price arguments are
     * not part of the request and only update the bean returned to the caller. goodsBean and
     * typeBean are captured first so the result describes the goods that was posted even if the
     * selection changes before the response.
     */
    private void setPrice(double minPrice,int isSpcial,double specialPrice,double specialNumber,double rate,double specifications){
        final VegetableGoodsBean.DataBean goodsBean = currenGoodsBean;
        final VegetableTypeBean.DataBean typeBean = currenTypeBean;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: " + s);

                VegeSetPriceDataBean vegeSetPriceDataBean = new Gson().fromJson(s,VegeSetPriceDataBean.class);

                // respCode 0 means success. Any other code only shows a toast and stays on this
                // screen. A network error shows the same toast.
                if (vegeSetPriceDataBean.getRespCode() == 0) {

                    ToastUtil.showToast("设置成功");

                    Intent intent = new Intent();
                    // Only the success path changes vegeSetDataBean, so a failed save leaves the
                    // slot as it was received.
                    vegeSetDataBean.setCode(goodsBean.getCode());
                    vegeSetDataBean.setTypeName(typeBean.getName());
                    vegeSetDataBean.setGoodsName(goodsBean.getName());
                    vegeSetDataBean.setShowPrice(goodsBean.getShowPrice());
                    vegeSetDataBean.setUnit(goodsBean.getUnit());
                    vegeSetDataBean.setMinPrice(minPrice);
                    vegeSetDataBean.setSpecialPrice(specialPrice);
                    vegeSetDataBean.setSpecialNumber(specialNumber);
                    vegeSetDataBean.setSpecial(isSpcial);
                    intent.putExtra(VEGE_DATA, JsonUtils.toJson(vegeSetDataBean));
                    // The index goes back unchanged so the caller can replace the entry at the
                    // same position.
                    intent.putExtra(VEGE_INDEX,setIndex);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {

                    ToastUtil.showToast("设置失败");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("设置失败");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/vege/goods/setup", OilApi.vegeSetPrice(CommonUtil.getUserId(), CommonUtil.getUserToken(),id,currenGoodsBean.getId(),employee));

    }








    /**
     * Choosing a type resets everything tied to the old type: the goods label and selection, the
     * price fields and the special choice, and then reloads goods for the new type.
     */
    private void showTypePicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String numSelect = typeList.get(options1).getName();
                tv_type.setText(numSelect);

                currenTypeBean = typeList.get(options1);
                indexType = options1;

                tv_goods.setText("请选择");
                indexGoods = 0;
                // With the goods cleared, save refuses until a goods of the new type is picked.
                currenGoodsBean = null;

                et_price.setText("");
                et_sp_price.setText("");
                et_sp_limit.setText("");

                rb_sp_no.setChecked(true);
                ll_cxdj.setVisibility(View.GONE);
                ll_tjxl.setVisibility(View.GONE);

                getGoods();
            }
        }).build();

        ArrayList<String> kaPiaoList = new ArrayList<>();

        if (typeList.size()>0){
            for (int i = 0 ;i< typeList.size();i++){
                kaPiaoList.add(typeList.get(i).getName());
            }
        }

        pvOptions.setPicker(kaPiaoList);//一级选择器
        // Preselects the last chosen or name-matched type row.
        pvOptions.setSelectOptions(indexType);
        pvOptions.show();

    }
    private void showUnitPicker() {

    }

    /**
     * Lists the names in goodsList, which is empty while getGoods is pending because that method
     * clears the list first.
     */
    private void showGoodsPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                indexGoods = options1;

                if (goodsList!=null){
                    // Accepts only rows that exist in the current list, e.g. with three goods the
                    // rows 0 to 2.
                    if ((goodsList.size()-1)>=options1){
                        currenGoodsBean = goodsList.get(options1);
                        String numSelect = currenGoodsBean.getName();
                        tv_goods.setText(numSelect);
                        //初始化界面
                        initDataByGoodsBean(currenGoodsBean);

                    }

                }

            }
        }).build();

        ArrayList<String> kaPiaoList = new ArrayList<>();

        if (goodsList.size()>0){
            for (int i = 0 ;i< goodsList.size();i++){
                kaPiaoList.add(goodsList.get(i).getName());
            }
        }

        pvOptions.setPicker(kaPiaoList);//一级选择器
        pvOptions.setSelectOptions(indexGoods);
        pvOptions.show();

    }

    private void initDataByUnitBean(String dataBean) {
        tv_unit.setText(dataBean);

    }

    /**
     * Refills the read-only price, rate and unit fields and the special section from a goods bean,
     * formatting each number with BalanceFormatUtils.toStandardBalance.
     */
    private void initDataByGoodsBean(VegetableGoodsBean.DataBean goodsBean) {

        et_price.setText(BalanceFormatUtils.toStandardBalance(goodsBean.getShowPrice()));

        et_percent.setText(BalanceFormatUtils.toStandardBalance(goodsBean.getRate()));

        et_unit.setText(BalanceFormatUtils.toStandardBalance(goodsBean.getSpecifications()));//归一化单位


        // Same special rule as initDataByBean: 1 shows and fills the special rows, and any other
        // value hides and clears them.
        if (goodsBean.getSpecial()==1){
            rb_sp_yes.setChecked(true);

            ll_cxdj.setVisibility(View.VISIBLE);
            ll_tjxl.setVisibility(View.VISIBLE);

            et_sp_price.setText(""+ BalanceFormatUtils.toStandardBalance(goodsBean.getSpecialPrice()));
            et_sp_limit.setText(""+BalanceFormatUtils.toStandardBalance(goodsBean.getSpecialNumber()));


        }else {
             rb_sp_no.setChecked(true);

            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);

            et_sp_price.setText("");
            et_sp_limit.setText("");

        }

         //产品单位
        if (!TextUtils.isEmpty(goodsBean.getUnit())){
            // Reached only for a non-empty unit; an empty unit on the goods keeps the unit text
            // already shown.
            String unit = goodsBean.getUnit();
            needInitUnit = true;
            tv_unit.setText(unit);
            initDataByUnitBean(unit);
        }


    }



    //拿到goods，按当前显示的商品名定位并初始化界面
    private void initGoods() {
        // Matches the name in tv_goods, which holds the slot's goods name from initDataByBean. The
        // flag is cleared before the search so a failed match is not retried, and with no match
        // currenGoodsBean stays null, so save asks for a goods choice.
        needInitGoods = false;
        String selectedGoods = tv_goods.getText().toString().trim();
        if (goodsList.size()>0){
            for (int i =0;i<goodsList.size();i++){
                if (selectedGoods.equals(goodsList.get(i).getName())){
                    indexGoods = i;
                    currenGoodsBean = goodsList.get(i);
                    initDataByGoodsBean(currenGoodsBean);
                    needInitGoods = false;
                    return;
                }
            }
        }
    }
    //拿到type，按当前显示的分类名定位
    private void initType() {
        // The flag is cleared before the search. With no name match currenTypeBean stays null and
        // getType skips the goods request, so the goods picker stays empty until a type is picked.
        needInitType = false;
        String selectType = tv_type.getText().toString().trim();
        if (typeList.size()>0){
            for (int i =0;i<typeList.size();i++){
                if (typeList.get(i).getName().equals(selectType)){
                    indexType = i;
                    currenTypeBean = typeList.get(i);
                    needInitType = false;
                    return;
                }
            }
        }
    }

    private void initUnit(){

    }






}
