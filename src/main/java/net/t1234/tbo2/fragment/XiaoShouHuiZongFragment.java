/*
 * Shows a sales summary grid of amounts and quantities in four period rows, for a gasoline column
 * and a diesel column. When the view is created, ButterKnife binds the widgets and the stored user
 * type picks one of two modes. Type "5" hides most of the grid and loads only the life consumption
 * report. Every other type shows the full grid and loads the station consumption report. Both
 * reports are fetched asynchronously with the user id and token read from the "user" shared
 * preferences. Each callback stops early if the binder has already cleared the views.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.LifeHuiZong;
import net.t1234.tbo2.bean.XiaoShouHuiZongBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Each period row (day, month, old, year) has a money cell and a quantity cell per fuel column,
 * and the title and row containers are toggled per user type.
 */
public class XiaoShouHuiZongFragment extends BaseFragment {
    @BindView(R.id.tv_gasoline_day_money)
    TextView tvGasolineDayMoney;
    @BindView(R.id.tv_gasoline_day_mumber)
    TextView tvGasolineDayMumber;
    @BindView(R.id.tv_diesel_day_money)
    TextView tvDieselDayMoney;
    @BindView(R.id.tv_diesel_day_mumber)
    TextView tvDieselDayMumber;
    @BindView(R.id.tv_gasoline_month_money)
    TextView tvGasolineMonthMoney;
    @BindView(R.id.tv_gasoline_month_mumber)
    TextView tvGasolineMonthMumber;
    @BindView(R.id.tv_diesel_month_money)
    TextView tvDieselMonthMoney;
    @BindView(R.id.tv_diesel_month_mumber)
    TextView tvDieselMonthMumber;
    @BindView(R.id.tv_gasoline_old_money)
    TextView tvGasolineOldMoney;
    @BindView(R.id.tv_gasoline_old_mumber)
    TextView tvGasolineOldMumber;
    @BindView(R.id.tv_diesel_old_money)
    TextView tvDieselOldMoney;
    @BindView(R.id.tv_diesel_old_mumber)
    TextView tvDieselOldMumber;
    @BindView(R.id.tv_gasoline_year_money)
    TextView tvGasolineYearMoney;
    @BindView(R.id.tv_gasoline_year_mumber)
    TextView tvGasolineYearMumber;
    @BindView(R.id.tv_diesel_year_money)
    TextView tvDieselYearMoney;
    @BindView(R.id.tv_diesel_year_mumber)
    TextView tvDieselYearMumber;
    @BindView(R.id.tv_title_gasoline)
    TextView tvTitleGasoline;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_old)
    LinearLayout llOld;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.tv_title_diesel)
    TextView tvTitleDiesel;
    @BindView(R.id.tv_title_gasomoney)
    TextView tvTitleGasomoney;
    @BindView(R.id.tv_title_dieselmoney)
    TextView tvTitleDieselmoney;
    /**
     * Set in onCreateView and released in onDestroyView; after the release every bound view field
     * is null again.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xiaoshouhuizhong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before any bound field is used below; until then every view field is
        // null.
        unbinder = ButterKnife.bind(this, view);

        // A missing "user_type" yields the literal string "null", so equals never throws, and any
        // value other than "5" takes the full-grid branch.
        if (getUserInfo("type").equals("5")) {
            tvTitleGasoline.setVisibility(View.GONE);
            // In this mode the diesel column is reused as the only amount column, so its title is
            // relabelled and the gasoline title is hidden.
            tvTitleDiesel.setText("金额");
            llDay.setVisibility(View.GONE);
            tvTitleGasomoney.setVisibility(View.GONE);
            tvTitleDieselmoney.setVisibility(View.GONE);
            llMonth.setVisibility(View.GONE);
            llOld.setVisibility(View.GONE);
            llYear.setVisibility(View.GONE);

            // Only the diesel money cells stay visible, matching the four amounts that
            // queryLifeReport fills.
            tvDieselDayMumber.setVisibility(View.GONE);
            tvDieselMonthMumber.setVisibility(View.GONE);
            tvDieselOldMumber.setVisibility(View.GONE);
            tvDieselYearMumber.setVisibility(View.GONE);
            // Runs after the layout is adjusted, and this branch never requests the station
            // report.
            queryLifeReport();
        } else {
            // Sets the same views as the other branch, so the visible state is explicit whichever
            // branch runs.
            tvTitleGasoline.setVisibility(View.VISIBLE);
            tvTitleDiesel.setText("柴油(升)");
            llDay.setVisibility(View.VISIBLE);
            tvTitleGasomoney.setVisibility(View.VISIBLE);
            tvTitleDieselmoney.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llOld.setVisibility(View.VISIBLE);
            llYear.setVisibility(View.VISIBLE);

            tvDieselDayMumber.setVisibility(View.VISIBLE);
            tvDieselMonthMumber.setVisibility(View.VISIBLE);
            tvDieselOldMumber.setVisibility(View.VISIBLE);
            tvDieselYearMumber.setVisibility(View.VISIBLE);
            queryReport();
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which the onSuccess guards check so that a late network reply
        // does not touch a destroyed view.
        unbinder.unbind();
    }

    /**
     * Falls back to the literal string "null", not a Java null, when no token has been stored.
     */
    private String getUserToken() {
        return SampleApplicationLike
                .instance
                .getApplication()
                .getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_token", "null");
    }

    /**
     * Returns 0 when no id has been stored.
     */
    private int getUserId() {
        return SampleApplicationLike
                .instance
                .getApplication()
                .getSharedPreferences("user", Context.MODE_PRIVATE)
                .getInt("user_id", 0);
    }

    /**
     * Prefixes the key with "user_", so getUserInfo("type") reads "user_type", and a missing key
     * yields the string "null".
     */
    public String getUserInfo(String weight) {
        return SampleApplicationLike
                .instance
                .getApplication()
                .getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_" + weight, "null");
    }

    /**
     * Fills all sixteen grid cells from the station report, reading four rows from the response.
     */
    private void queryReport() {

        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                // Parses the whole response body, so a body that is not the expected JSON throws
                // here, inside the callback.
                XiaoShouHuiZongBean bean = new Gson().fromJson(data, XiaoShouHuiZongBean.class);
                // Leaves the grid unchanged when the data is absent or the view has been unbound.
                // Otherwise it expects at least four rows, since indices 0 to 3 are read
                // unconditionally.
                if (bean.getData() == null || tvGasolineDayMoney == null) return;
                // rows: 0 = day, 1 = month, 2 = old, 3 = year
                tvGasolineDayMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(0).getAmount()) + "");
                tvGasolineDayMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(0).getQuantity()) + "");
                tvDieselDayMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(0).getAmountDiesel()) + "");
                tvDieselDayMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(0).getQuantityDiesel()) + "");

                // Row 1 fills the month line in the same order as row 0, and the same holds for
                // rows 2 and 3 below.
                tvGasolineMonthMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(1).getAmount()) + "");
                tvGasolineMonthMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(1).getQuantity()) + "");
                tvDieselMonthMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(1).getAmountDiesel()) + "");
                tvDieselMonthMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(1).getQuantityDiesel()) + "");

                tvGasolineOldMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(2).getAmount()) + "");
                tvGasolineOldMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(2).getQuantity()) + "");
                tvDieselOldMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(2).getAmountDiesel()) + "");
                tvDieselOldMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(2).getQuantityDiesel()) + "");

                tvGasolineYearMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(3).getAmount()) + "");
                tvGasolineYearMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(3).getQuantity()) + "");
                tvDieselYearMoney.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(3).getAmountDiesel()) + "");
                tvDieselYearMumber.setText(BalanceFormatUtils.toNormalBalance(bean.getData().get(3).getQuantityDiesel()) + "");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, so the cells keep whatever text they already had.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String data, Exception e) {

            }
        }, "https://oil.example/api/station/consume/report.json", OilApi.checkUserInfo(getUserId(), getUserToken()));

    }

    /**
     * Fills only the four diesel money cells, which are the only amount cells left visible in
     * type-"5" mode, from the life consumption report.
     */
    private void queryLifeReport() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                // Logs the raw response body before parsing it.
                Log.e("dbg", "queryLifeReport_onSuccess: " + data);
                LifeHuiZong hz = new Gson().fromJson(data, LifeHuiZong.class);
                // The same guard as queryReport: no data or an unbound view leaves the cells
                // untouched, and otherwise at least four rows are needed.
                if (hz.getData() == null || tvDieselDayMoney == null) return;
                // Row index to period matches queryReport: 0 day, 1 month, 2 old, 3 year. Only
                // these amounts get the currency suffix appended.
                tvDieselDayMoney.setText(BalanceFormatUtils.toNormalBalance(hz.getData().get(0).getAmount()) + "元");
                tvDieselMonthMoney.setText(BalanceFormatUtils.toNormalBalance(hz.getData().get(1).getAmount()) + "元");
                tvDieselOldMoney.setText(BalanceFormatUtils.toNormalBalance(hz.getData().get(2).getAmount()) + "元");
                tvDieselYearMoney.setText(BalanceFormatUtils.toNormalBalance(hz.getData().get(3).getAmount()) + "元");
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are only logged, and no cell is reset.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String data, Exception e) {

            }
        }, "https://oil.example/api/life/consume/report.json", OilApi.checkUserInfo(getUserId(), getUserToken())
        );
    }


}
