/*
 * Shows the user's sales points in a list, each row with a switch that turns automatic
 * replenishment on or off for that point. In initData it reads the optional type argument, fills
 * the fixed tips text and loads the list with a POST request; the parsed data feeds a fresh
 * AutoListAdapter. Flipping a row's switch calls setAotuRequest, which posts the new state for
 * that point while a loading dialog is showing. If that fails, the list is reloaded so the
 * switches match the server again.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableAntoDotsBean;
import net.t1234.tbo2.bean.base.ResultV3Bean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.LoadingDialog;

import okhttp3.Call;
import okhttp3.Response;

public class VegeBuyGoodsAntoFragment extends BaseFragment {

    @BindView(R.id.lv_recharge)
    ListView lvRecharge;
    Unbinder unbinder;
    private int mPageNum = 1;                               //当前页码
    private List<VegetableAntoDotsBean.DataBean> dotsList;
    private boolean haveMore = true;                        //是否还有下一页
    private static final String TAG = "VegeBuyGoodsAntoFragment";
    private AutoListAdapter adapter;
    private static final int TYPE_PULLREFRESH = 1;              //下拉刷新
    private static final int TYPE_UPLOADREFRESH = 2;            //上拉加载
    /**
     * Holds the int stored under "type" in the fragment arguments. It stays -1 when there are no
     * arguments, and becomes 0 when arguments exist without that key, as Bundle.getInt returns 0
     * by default.
     */
    private int mes = -1;

    @BindView(R.id.tv_wxts)
    TextView tv_wxts;

    /**
     * Created in initData, so setAotuRequest, which shows it, depends on initData having run
     * first.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buygoods_auto;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (null != bundle) {
            mes = bundle.getInt("type");
        }
        loadingDialog = new LoadingDialog(getActivity());
        tv_wxts.setText("温馨提示：\n" +
                "（1）自动补货是基于当前货架在售品种并结合历史数据计算出次日采购数量而自动下单。\n" +
                "（2）开启自动补货后，经营户帐户，每天将固定在19:00-20:00点，自动下单。\n" +
                "（3）接单供货员将于次日12:00之前，将商品放入对应货架，关门时，厨联网将自动将货款从买家银行帐户转付供货商甬易帐户。\n" +
                "（4）商品入柜时，厨联网自动验货，实送量<订单量*（1+10%）时，据实结算；反之，按订单量结算。\n" +
                "（5）自动补货需要历史数据，营业初期（30日内）不宜启用。\n" +
                "（6）营业初期适销品种尚未定型，人工下单为好。\n");

        inquiryDotListRequest();
        lvRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SparseBooleanArray itemStateArray = lvRecharge.getCheckedItemPositions();
                //获取当前选中状态
                boolean isChecked = itemStateArray.get(position);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call tv_wxts and lvRecharge are null.
        unbinder.unbind();
    }

    /**
     * 网点列表查询请求
     */
    private void inquiryDotListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryDotListRequest_onSuccess: " + result);
                // Any parse or null failure is only logged, leaving the previous list and adapter
                // on screen.
                try {
                    VegetableAntoDotsBean resultBean = new Gson().fromJson(result, VegetableAntoDotsBean.class);
                    // Only a response code of 0 with non-null data replaces the list. Each success
                    // builds a new list and a new adapter rather than updating the old ones, so
                    // every switch is rebound from the server's autoReplenish values.
                    if (resultBean.getRespCode() == 0 && resultBean.getData() != null) {
                        dotsList = new ArrayList<>();
                        dotsList.addAll(resultBean.getData());
                        adapter = new AutoListAdapter(dotsList, getActivity());
                        lvRecharge.setAdapter(adapter);
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryDotListRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        }, "https://api.shop.example/vege/dot/list", OilApi.postVegetableAntoDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), CommonUtil.getUserToken()));
    }

    /**
     * Sends the chosen auto-replenishment state for one point: true is sent as 1 and false as 2,
     * matching the autoReplenish value 1 that getView shows as on.
     */
    private void setAotuRequest(boolean check, VegetableAntoDotsBean.DataBean bean) {
        loadingDialog.show();
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                ResultV3Bean<String> p = new Gson().fromJson(result, new TypeToken<ResultV3Bean<String>>() {
                }.getType());
                // On success only a toast is shown, because the switch already shows the new
                // state. On a failed result or a network error the list is reloaded to undo the
                // local switch change.
                if (p.isSuccess()) {
                    ToastUtil.showToast("操作成功");
                } else {
                    ToastUtil.showToast("操作异常");
                    inquiryDotListRequest();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("操作异常");
                inquiryDotListRequest();
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }

            @Override
            public void onAfter(String result, Exception e) {
                // Closes the dialog opened at the start of this method.
                loadingDialog.dismiss();
            }
        }, "https://api.shop.example/vege/dot/setup", OilApi.vegeAntoSet(CommonUtil.getUserId(), CommonUtil.getUserToken(), bean.getId(), check ? 1 : 2));
    }

    /**
     * Binds each point to a row showing its name and a switch. When built by
     * inquiryDotListRequest, mData is the same list object as dotsList, which the switch listener
     * reads by position.
     */
    public class AutoListAdapter extends BaseAdapter {

        private List<VegetableAntoDotsBean.DataBean> mData;
        private LayoutInflater inflater;

        public AutoListAdapter(List<VegetableAntoDotsBean.DataBean> data, Context context) {
            this.mData = data;
            this.inflater = LayoutInflater.from(context);
        }

        public AutoListAdapter() {

        }

        public int getCount() {
            // A null list, as left by the no-argument constructor, gives an empty list view
            // instead of an exception.
            return mData == null ? 0 : mData.size();
        }

        public VegetableAntoDotsBean.DataBean getItem(int position) {
            return mData.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {
                holder = new ViewHolder();

                convertView = inflater.inflate(R.layout.item_vege_auto_list, null);
                holder.checkBox = (Switch) convertView.findViewById(R.id.switch_defaut_payment);
                holder.name = ((TextView) convertView.findViewById(R.id.tv_place_name));
                holder.mobile = ((TextView) convertView.findViewById(R.id.tv_recharge_mobile));

                convertView.setTag(holder);
                // The listener is attached once per inflated row and finds its point through the
                // switch tag, so it still works when the row is reused for another position.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        Object tag = buttonView.getTag();
                        // A null tag marks a change made by getView while rebinding, not by the
                        // user, so no request is sent.
                        if (tag == null) {
                            return;
                        }
                        final VegetableAntoDotsBean.DataBean bean = dotsList.get((Integer) tag);
                        if (isChecked) {
                            setAotuRequest(true, bean);
                        } else {
                            setAotuRequest(false, bean);
                        }
                    }
                });
            } else {
                holder = ((ViewHolder) convertView.getTag());
            }

            final VegetableAntoDotsBean.DataBean item = this.mData.get(position);
            holder.name.setText(item.getPlaceName());
            // Clearing the tag before setChecked keeps the listener from sending a request for
            // this programmatic change. For example, a row reused from an enabled point for a
            // point with autoReplenish 0 flips the switch off; the listener sees a null tag and
            // returns. The new position is tagged only afterward.
            holder.checkBox.setTag(null);
            if (item.getAutoReplenish() == 1) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setTag(position);
            return convertView;
        }

        public class ViewHolder {
            public TextView name;
            public TextView mobile;
            public TextView salesmanName;
            public TextView salesmanMobile;
            public Switch checkBox;
        }
    }
}
