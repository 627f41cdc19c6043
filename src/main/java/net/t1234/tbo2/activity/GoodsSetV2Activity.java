/*
 * Lets the user change which goods item is set up on one shelf slot, and optionally a special
 * price and limit for it. The caller passes the slot's record as JSON under the "goods" extra,
 * plus a row index. The screen fills its fields from that record and loads goods types and then
 * the goods of the matched type over HTTP. It also runs a search in an embedded fragment using the
 * current goods name. A choice from the search list or the goods picker sets the goods id that
 * save sends. On a successful save, the updated record and the same index go back to the caller as
 * an OK result, and the screen closes.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.RechargeAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeSetDataEmloyeeBean;
import net.t1234.tbo2.bean.VegeSetPriceDataBean;
import net.t1234.tbo2.bean.VegetableAlwaysListBean;
import net.t1234.tbo2.bean.VegetableGoodsBean;
import net.t1234.tbo2.bean.VegetableTypeBean;
import net.t1234.tbo2.bean.VegetableUnitBean;
import net.t1234.tbo2.fragment.VegetableAlwaysListForChoiceFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.widget.SureOnlyOkPopupView;

import okhttp3.Call;
import okhttp3.Response;

public class GoodsSetV2Activity extends AppCompatActivity {

    /**
     * Intent extra key for the slot record's JSON, used both for the incoming data and for the
     * result sent back after saving.
     */
    public static  final  String VEGE_DATA = "goods";
    /**
     * Intent extra key for the caller's row index; it is read on start and echoed back unchanged
     * in the result.
     */
    public static  final  String VEGE_INDEX = "VEGE_INDEX";
    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.tab_buy_goods_title)
    XTabLayout tab_buy_goods_title;
    @BindView(R.id.vp_pintua_pager)
    ViewPager vpPager;
    @BindView(R.id.tv_hjbh)
    TextView tv_hjbh;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_goods)
    TextView tv_goods;

    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_percent)
    EditText et_percent;
    @BindView(R.id.et_sp_price)//特价价格
            EditText et_sp_price;
    @BindView(R.id.et_sp_limit)//特价限量
            EditText et_sp_limit;
    @BindView(R.id.rg_is_sp)
    RadioGroup rg_is_sp;
    @BindView(R.id.rb_sp_yes)
    RadioButton rb_sp_yes;
    @BindView(R.id.rb_sp_no)
    RadioButton rb_sp_no;
    @BindView(R.id.tv_special_txt)
    TextView tv_special_txt;
    @BindView(R.id.tv_price_txt)
    TextView tv_price_txt;
    @BindView(R.id.tv_limit_txt)
    TextView tv_limit_txt;
    @BindView(R.id.ll_cxdj)
    LinearLayout ll_cxdj;
    @BindView(R.id.ll_tjxl)
    LinearLayout ll_tjxl;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.vp_search_pager)
    ViewPager vp_search_pager;
    @BindView(R.id.tv_search_cancel)
    TextView tv_search_cancel;
    @BindView(R.id.tv_search_ok)
    TextView tv_search_ok;
    @BindView(R.id.youpinjiamu_ib_back)
    ImageButton youpinjiamuIbBack;

    /**
     * Employee flag from CommonUtil, assigned in onCreate after initData returns; it is sent with
     * the goods-list and setup requests.
     */
    private  int employee = 0;
    private List<VegetableGoodsBean.DataBean> goodsList ;
    private List<VegetableTypeBean.DataBean> typeList ;
    private List<VegetableUnitBean.DataBean> unitsList;

    private int indexGoods = 0;
    /**
     * While true, the first goods response preselects the entry whose name matches tv_goods;
     * initGoods clears it, so later goods loads leave the selection alone.
     */
    boolean needInitGoods = true;
    private VegetableGoodsBean.DataBean currenGoodsBean;

    private int indexType = 0;
    /**
     * Same first-load-only role as needInitGoods, but for matching the type list against tv_type.
     */
    boolean needInitType = true;
    private VegetableTypeBean.DataBean currenTypeBean;

    private int indexUnit = 0;
    boolean needInitUnit = true;
    private VegetableUnitBean.DataBean currenUnitBean;

    private int setIndex =0;
    /**
     * The record being edited; it is parsed from the intent, updated in setPrice's success
     * callback, and returned to the caller as JSON.
     */
    private VegeSetDataEmloyeeBean.DataInfo.DataBean vegeSetDataBean;
    /**
     * Record id taken from the incoming bean and sent in the setup request to identify the slot.
     */
    private int id ;

    private VegetableAlwaysListBean.DataBean.ListBean currentAlwaysBean;
     /**
      * Goods id that save submits; -1 means nothing is chosen and blocks saving. Being static, it
      * survives across instances, but initDataByBean overwrites it from each incoming record.
      */
     public static int choiceGoodsId = -1;
     /**
      * Code of the chosen goods; save uses it to find the matching search row when no row was
      * tapped.
      */
     public static String choiceCode = "";
    private String currentRate = "";
    private String currentMinPrice = "";
    private String currentShowPrice = "";
    /**
     * Callback handed to the search fragment; it runs when a goods item is changed on that list.
     */
    private VegetableAlwaysListForChoiceFragment.GoodsChangeListener goodsChangeListener;
    /**
     * The only search fragment; its result list is scanned both by the change callback and by
     * save.
     */
    VegetableAlwaysListForChoiceFragment fg_search;
    private ArrayList<VegetableAlwaysListForChoiceFragment> searchFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData runs before the employee flag is read, so nothing inside it may depend on
        // employee synchronously.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_set_v2);
        ButterKnife.bind(this);
        initData();
        employee = CommonUtil.getIsEmployee();
        // The four numeric inputs get the same text watcher; price, rate and specification are
        // then disabled below, so only code fills them.
        BalanceTextWatcher.bind(et_price);
        BalanceTextWatcher.bind(et_percent);

        BalanceTextWatcher.bind(et_sp_limit);
        BalanceTextWatcher.bind(et_sp_price);

        //不能输入
        et_price.setEnabled(false);
        et_percent.setEnabled(false);
        et_unit.setEnabled(false);
    }

    /**
     * Builds all screen state from the intent: record fields, the type request, the special-price
     * toggle, and the search pager with an initial search.
     */
    private void initData() {
        Intent intent = getIntent();
        String goodsStr = intent.getStringExtra(VEGE_DATA);
        // Defaults to 0 when the caller passes no index.
        setIndex = intent.getIntExtra(VEGE_INDEX,0);
        vegeSetDataBean = JsonUtils.getObjByGson(goodsStr, VegeSetDataEmloyeeBean.DataInfo.DataBean.class);
        // The lists must exist before getType, because its response callback appends to typeList.
        typeList = new ArrayList<>();
        goodsList = new ArrayList<>();
        unitsList = new ArrayList<>();
        id = vegeSetDataBean.getId();
        // This runs before the radio listener is registered, so initDataByBean has to set the
        // special rows' visibility itself.
        initDataByBean(vegeSetDataBean);
        getType();
        // Fixed unit names become unit beans with only a name set.
        String[] units = new String[]{"斤","公斤","克","袋","瓶","罐","桶","盒"};
        for(String str :units){
            VegetableUnitBean.DataBean bean = new VegetableUnitBean.DataBean();
            bean.setName(str);
            unitsList.add(bean);
        }
        initUnit();
        // Shows the special-price and special-limit rows only while "yes" is checked; each branch
        // also re-checks its own button.
        rg_is_sp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_sp_yes:
                        rb_sp_yes.setChecked(true);
                        ll_cxdj.setVisibility(View.VISIBLE);
                        ll_tjxl.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_sp_no:
                        rb_sp_no.setChecked(true);
                        ll_cxdj.setVisibility(View.GONE);
                        ll_tjxl.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // 平台精确查询页面，变更商品时回调
        goodsChangeListener = new VegetableAlwaysListForChoiceFragment.GoodsChangeListener() {
            @Override
            public void change(String goodsCode, String goodsName) {

                // Matching is by display name; if several rows share the name, each match
                // refreshes the list and the last one wins.
                for(VegetableAlwaysListBean.DataBean.ListBean listBean:fg_search.getList()){
                    if(listBean.getName().equals(goodsName)){
                        choiceGoodsId = listBean.getGoodsId();
                        choiceCode = listBean.getCode();
                        currentAlwaysBean = listBean;
                        fg_search.notifyData();
                    }
                }

            }
        };

        searchFragments = new  ArrayList<>();
        // A goods id of -1 is passed when creating the fragment, and the same listener is also
        // registered through the static setter.
        fg_search = VegetableAlwaysListForChoiceFragment.newInstance(-1,goodsChangeListener);
        VegetableAlwaysListForChoiceFragment.setBuyGoodsChangeListener(goodsChangeListener);
        searchFragments.add(fg_search);
        // The search pager holds this single fragment; below, the tab bar and the other pager are
        // hidden so only search results show.
        vp_search_pager.setAdapter(new RechargeAdapter(getSupportFragmentManager(), searchFragments));
        tab_buy_goods_title.setVisibility(View.GONE);
        tv_search_cancel.setVisibility(View.GONE);
        tv_search_ok.setVisibility(View.VISIBLE);
        et_search.setVisibility(View.VISIBLE);
        vpPager.setVisibility(View.GONE);
        vp_search_pager.setVisibility(View.VISIBLE);
        // Starts with the current goods name as the query, so the list opens on the item already
        // on the slot.
        etSearch(vegeSetDataBean.getGoodsName());

    }

    /**
     * Puts the keyword in the box so the text shown matches the query sent to the fragment.
     */
    private void etSearch(String keyword) {
        et_search.setText(keyword);
        fg_search.searchWord(keyword);
    }


    @OnClick({R.id.tv_search_ok})
    public void clickSearch(View view) {
        switch (view.getId()){

            case R.id.tv_search_ok:
                // Surrounding spaces are trimmed; an empty string is still passed on to the
                // search.
                String keyword = et_search.getText().toString().trim();
                fg_search.searchWord(keyword);
                break;
        }
    }
    /**
     * Fills the read-only labels and inputs from the incoming record and seeds choiceGoodsId and
     * choiceCode from it.
     */
    private void initDataByBean(VegeSetDataEmloyeeBean.DataInfo.DataBean bean) {
        String shelfNum = "";
        // Pads the shelf number to two digits, e.g. shelf 7 with community name "A" shows "A07",
        // while shelf 12 shows "A12".
        if(bean.getShelfNum()<10){
            shelfNum +="0";
        }
        shelfNum += bean.getShelfNum()+"";
        tv_hjbh.setText(bean.getCommName()+shelfNum);
        tv_type.setText(bean.getTypeName());
        tv_goods.setText(bean.getGoodsName());
        tv_unit.setText(bean.getUnit());
        // The record's minimum price goes in the price box; save later tests this box to decide
        // whether to warn.
        et_price.setText(bean.getMinPrice()+"");
        choiceGoodsId = bean.getGoodsId();
        choiceCode = bean.getCode();
        if(bean.getSpecial() == 1){
            rb_sp_yes.setChecked(true);
            ll_cxdj.setVisibility(View.VISIBLE);
            ll_tjxl.setVisibility(View.VISIBLE);
            et_sp_price.setText(bean.getSpecialPrice()+"");
            et_sp_limit.setText(bean.getSpecialNumber()+"");
            // The specification is filled only for special records; otherwise et_unit stays empty
            // until a goods item is picked.
            et_unit.setText(""+bean.getSpecifications());
        }else{
            rb_sp_no.setChecked(true);
            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);
            et_sp_price.setText("");
            et_sp_limit.setText("");
        }
    }



    /**
     * Replaces price, rate, specification and special fields with those of a goods entry from the
     * commodity list, each formatted by BalanceFormatUtils.
     */
    private void initDataByGoodsBean(VegetableGoodsBean.DataBean bean) {
        et_price.setText(BalanceFormatUtils.toStandardBalance(bean.getShowPrice()));
        et_percent.setText(BalanceFormatUtils.toStandardBalance(bean.getRate()));
        et_unit.setText(BalanceFormatUtils.toStandardBalance(bean.getSpecifications()));
        if(bean.getSpecial() == 1){
            rb_sp_yes.setChecked(true);
            ll_cxdj.setVisibility(View.VISIBLE);
            ll_tjxl.setVisibility(View.VISIBLE);
            et_sp_price.setText(BalanceFormatUtils.toStandardBalance(bean.getSpecialPrice()));
            et_sp_limit.setText(BalanceFormatUtils.toStandardBalance(bean.getSpecialNumber()));
        }else{
            rb_sp_no.setChecked(true);
            ll_cxdj.setVisibility(View.GONE);
            ll_tjxl.setVisibility(View.GONE);
            et_sp_price.setText("");
            et_sp_limit.setText("");
        }

        // An empty unit leaves the previous unit label in place.
        if(!TextUtils.isEmpty(bean.getUnit())){
            String unit = bean.getUnit();
            needInitUnit = true;
            tv_unit.setText(unit);
            initDataByUnitBean(unit);
        }
    }

    /**
     * Only sets the unit label; initDataByGoodsBean has already set the same text just before
     * calling it.
     */
    private void initDataByUnitBean(String unitStr) {
        tv_unit.setText(unitStr);
    }


    /**
     * A single handler covers the pickers, both save buttons and back; the two save ids share one
     * case.
     */
    @OnClick({R.id.bt_save,R.id.youpinjiamu_ib_back,R.id.tv_search_save,R.id.tv_goods, R.id.tv_type,R.id.tv_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods:
                showGoodsPicker();
                break;
            case R.id.tv_type:
                showTypePicker();
                break;
            case R.id.tv_unit:
                showUnitPicker();
                break;
            case R.id.tv_search_save://保存搜索商品
            case R.id.bt_save://保存
                String priceStr = et_price.getText().toString().trim();
                // With no row tapped in the search list, the row whose code equals choiceCode is
                // adopted; if several match, the last one is used.
                if(currentAlwaysBean == null){
                    // 未在列表中点选时，按当前商品编码从搜索结果中找回对应商品
                    for(VegetableAlwaysListBean.DataBean.ListBean listBean:fg_search.getList()){
                        if(listBean.getCode().equals(choiceCode)){
                            choiceGoodsId = listBean.getGoodsId();
                            choiceCode = listBean.getCode();
                            currentAlwaysBean = listBean;
                        }
                    }
                }
                // -1 only remains if the incoming record carried it and no goods was chosen since.
                if( choiceGoodsId == -1){
                    ToastUtil.showToast("请选择商品");
                }else if(TextUtils.isEmpty(priceStr) || Utils.getDouble(priceStr) == 0){
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .asCustom(new SureOnlyOkPopupView(this, "该商品已上架，但尚未设置采购价，无法生成零售价，请到【调价】栏设置采购价！", new SureListener() {
                                @Override
                                public void isOK() {
                                    doSetUpGoods();
                                }
                            })).show();
                }else{
                    doSetUpGoods();
                }
                break;
            case R.id.youpinjiamu_ib_back:
                finish();
                break;

        }
    }

    /**
     * Reads the special and rate inputs and hands numbers to setPrice; the retail price is the
     * minimum price of the goods picked in the goods picker, or 0 if none was picked there.
     */
    private void doSetUpGoods() {
        String sp_priceStr = et_sp_price.getText().toString().trim();
        String sp_limitStr = et_sp_limit.getText().toString().trim();
        String percentStr = et_percent.getText().toString().trim();
        String unitStr = et_unit.getText().toString().trim();

        boolean isSpecial = rb_sp_yes.isChecked();

        double retalPrice = 0, sp_price, sp_limit,percent,unit;

        if(currenGoodsBean != null){
            retalPrice = currenGoodsBean.getMinPrice();
        }
        unit =  Utils.getDouble(unitStr);

        // An empty rate box counts as 0.
        if(!TextUtils.isEmpty(percentStr)){
            percent = Utils.getDouble(percentStr);
        }else{
            percent =0.00 ;
        }

        // Non-special saves pass zeros for both the special price and the limit, whatever the
        // hidden boxes hold.
        if(isSpecial){
            sp_price =  Utils.getDouble(sp_priceStr);
            sp_limit =  Utils.getDouble(sp_limitStr);
            setPrice(retalPrice,1,sp_price,sp_limit,percent,unit);
        }else{
            setPrice(retalPrice,0,0,0,percent,unit);
        }
    }

    /**
     * Loads goods types and, on the first response, selects the type matching tv_type and then
     * loads that type's goods.
     */
    private void getType() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dbg", "abc_onSuccess: " + s);
                Gson gson = new Gson();
                VegetableTypeBean typeBean = gson.fromJson(s, VegetableTypeBean.class);

                // Only respCode 0 with non-null data is used; other codes and network errors only
                // get logged, leaving the list empty and the pickers with nothing to show.
                if (typeBean.getRespCode() == 0) {
                    if (typeBean.getData() != null) {
                        List<VegetableTypeBean.DataBean> list = typeBean.getData();
                        typeList.addAll(list);
                        if (needInitType) {
                            initType();
                            // getGoods reads currenTypeBean when it builds its request, so it is
                            // called only after a type matched.
                            if (currenTypeBean != null) {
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String string, Exception e) {

            }
        }, "https://api.shop.example/vege/type/findlist", OilApi.postVegetableBuyType(CommonUtil.getUserId(), CommonUtil.getUserToken(), 1));
    }


    /**
     * Fetches goods of the current type for this employee flag; callers must have set
     * currenTypeBean first.
     */
    private void getGoods() {
        // The list is cleared before the request so results from an earlier type do not mix with
        // the new ones.
        goodsList.clear();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dbg", "abc_onSuccess: " + s);
                Gson gson = new Gson();
                VegetableGoodsBean goodBean = gson.fromJson(s, VegetableGoodsBean.class);

                if (goodBean.getRespCode() == 0) {
                    if (goodBean.getData() != null) {
                        List<VegetableGoodsBean.DataBean> list = goodBean.getData();
                        goodsList.addAll(list);
                        // Only the first load after start preselects by name; loads after a type
                        // change leave the goods unselected.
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
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String string, Exception e) {

            }
        }, "https://api.shop.example/vege/commodity/list", OilApi.postVegetableGoodsList(CommonUtil.getUserId(), CommonUtil.getUserToken(),employee, currenTypeBean.getVal()));
    }

    /**
     * The request carries the user id, token, record id, chosen goods id and employee flag; the
     * price and special arguments only update the bean returned to the caller.
     */
    private void setPrice(final double retalPrice,final int isSpecial, final double special_price, final double special_limit,double rate,double specifications) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dbg", "abc_onSuccess: " + s);
                Gson gson = new Gson();
                VegeSetPriceDataBean typeBean = gson.fromJson(s, VegeSetPriceDataBean.class);

                if (typeBean.getRespCode() == 0) {
                    ToastUtil.showToast("设置成功");
                    Intent intent = new Intent();
                    // Code, name and unit are copied only from a search row; otherwise the record
                    // keeps its own.
                    if(currentAlwaysBean!=null){
                        vegeSetDataBean.setCode(currentAlwaysBean.getCode());
                        vegeSetDataBean.setGoodsName(currentAlwaysBean.getName());
                        vegeSetDataBean.setUnit(currentAlwaysBean.getUnit());
                    }
                    // The show price is reset to 0 on the returned record, while the minimum price
                    // is the value doSetUpGoods computed.
                    vegeSetDataBean.setShowPrice(0);
                    vegeSetDataBean.setMinPrice(retalPrice);
                    vegeSetDataBean.setSpecialPrice(special_price);
                    vegeSetDataBean.setSpecialNumber(special_limit);
                    vegeSetDataBean.setSpecial(isSpecial);
                    intent.putExtra(VEGE_DATA,JsonUtils.toJson(vegeSetDataBean));
                    intent.putExtra(VEGE_INDEX,setIndex);
                    // The caller gets the updated JSON with the original index, so it can replace
                    // that row; on failure the screen stays open.
                    GoodsSetV2Activity.this.setResult(RESULT_OK,intent);
                    GoodsSetV2Activity.this.finish();

                }else{
                    ToastUtil.showToast("设置失败");
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String string, Exception e) {

            }
        }, "https://api.shop.example/vege/goods/setup", OilApi.vegeSetPrice(CommonUtil.getUserId(),CommonUtil.getUserToken(),id ,choiceGoodsId,employee));
    }

    /**
     * Shows the loaded type names, starting on the current type index.
     */
    private void showTypePicker() {
        OptionsPickerView typePw = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // This guards against an index past the list's end, e.g. any selection when no
                // types were loaded.
                if (typeList.size() - 1 < options1) {
                    return;
                }
                tv_type.setText(typeList.get(options1).getName());
                currenTypeBean = typeList.get(options1);
                indexType = options1;
                // Changing type drops the goods choice and its prices and forces non-special, so
                // fields from the old type cannot be saved with the new one; the goods list for
                // the new type is then reloaded.
                tv_goods.setText("请选择");
                indexGoods = 0;
                currenGoodsBean =null;
                et_price.setText("");
                et_sp_price.setText("");
                et_sp_limit.setText("");
                rb_sp_no.setChecked(true);
                ll_cxdj.setVisibility(View.GONE);
                ll_tjxl.setVisibility(View.GONE);
                getGoods();
            }
        })
                .build();
        ArrayList<String> listTest = new ArrayList<>();
        if (typeList.size() > 0) {
            for (int i = 0; i < typeList.size(); i++) {
                listTest.add(typeList.get(i).getName());
            }
        }

        typePw.setPicker(listTest);
        typePw.setSelectOptions(indexType);
        typePw.show();
    }


    /**
     * Shows the names of the goods loaded for the current type, starting on the last selected
     * index.
     */
    private void showGoodsPicker() {

        OptionsPickerView goodPw = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The index is stored before the bounds check, so an out-of-range pick still moves
                // the picker's starting position next time.
                indexGoods = options1;
                if (goodsList == null || goodsList.size() - 1 < options1) {
                    return;
                }
                currenGoodsBean = goodsList.get(options1);

                tv_goods.setText(currenGoodsBean.getName());

                initDataByGoodsBean(currenGoodsBean);

            }
        })
                .build();
        ArrayList<String> listTest = new ArrayList<>();
        if (goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                listTest.add(goodsList.get(i).getName());
            }
        }

        goodPw.setPicker(listTest);
        goodPw.setSelectOptions(indexGoods);
        goodPw.show();

    }

    private void showUnitPicker() {
    }


    /**
     * The first type whose name equals the tv_type text becomes current; if none matches,
     * currenTypeBean stays null and no goods load follows.
     */
    private void initType() {
        needInitType = false;
        String typeName = tv_type.getText().toString().trim();
        if (typeList.size() > 0) {
            for(int i = 0; i<typeList.size();i++){
                if(typeList.get(i).getName().equals(typeName)){
                    indexType = i;
                    currenTypeBean = typeList.get(i);
                    needInitType = false;
                    return;
                }
            }

        }
    }


    /**
     * The first goods entry whose name equals the tv_goods text becomes current and fills the
     * price fields; with no match, the fields keep the record's values.
     */
    private void initGoods() {
        needInitGoods = false;
        String goodsName = tv_goods.getText().toString().trim();
        if (goodsList.size() > 0) {
            for(int i = 0; i<goodsList.size();i++){
                if(goodsName.equals(goodsList.get(i).getName())){
                    indexGoods = i;
                    currenGoodsBean = goodsList.get(i);
                    initDataByGoodsBean(currenGoodsBean);
                    needInitGoods = false;
                    return;
                }
            }

        }
    }
    private void initUnit() {
    }

}
