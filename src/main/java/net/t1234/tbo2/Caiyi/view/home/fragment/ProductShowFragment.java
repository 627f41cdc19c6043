/*
 * Shows one product with a price breakdown, a quantity picker and a delivery address, and lets the
 * user add it to the cart or buy it at once. Product fields come from the constructor and are
 * restored from the fragment arguments in initEventAndData. That method fills the labels and the
 * banner, then asks the presenter for the default address. The presenter reports back through the
 * success and error callbacks, and onActivityResult can also change the address. The shown
 * province text works as the flag for whether an address is set: buying requires it, and the
 * address row opens a different screen depending on it.
 */
package net.t1234.tbo2.Caiyi.view.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.Caiyi.module.home.DefaultAddressBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.module.shopcar.OrderConfirmBean;
import net.t1234.tbo2.Caiyi.presenter.home.ProductShowPrecenter;
import net.t1234.tbo2.Caiyi.presenter.home.contract.ProductShowContract;
import net.t1234.tbo2.Caiyi.ui.AmountView;
import net.t1234.tbo2.Caiyi.util.GlideImageLoader;
import net.t1234.tbo2.Caiyi.view.percenal.activity.EditShippingAddressActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.ShippingAddressActivity;
import net.t1234.tbo2.Caiyi.view.shopcar.activity.OrderConfirmActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

@SuppressLint("ValidFragment")
public class ProductShowFragment extends BaseFragment<ProductShowPrecenter> implements ProductShowContract.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_good_detail_shop_cart)
    TextView tvGoodDetailShopCart;
    @BindView(R.id.tv_good_detail_buy)
    TextView tvGoodDetailBuy;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_good_detail_chooseaddress)
    LinearLayout llGoodDetailChooseaddress;
    @BindView(R.id.amount_view)
    AmountView amountView;
    @BindView(R.id.btn_cofirm)
    Button btnCofirm;
    /**
     * Set in onCreateView and used in onDestroyView to release the view bindings.
     */
    Unbinder unbinder;
    private int id;
    private String name;
    private double price;
    private double ticket;
    private String unit;
    private String spec;
    private String imgBig;
    private String des;
    /**
     * Quantity to buy. It starts at 1 and follows the amount view through its change listener.
     */
    private int count = 1;
    /**
     * Delivery address id sent with a purchase. It is 0 until the default address or a chosen
     * address arrives, and -1 if a chosen address came back without one.
     */
    private int addressId;


    /**
     * The system uses this empty constructor when it recreates the fragment; initEventAndData then
     * reads the product fields back from the fragment arguments.
     */
    public ProductShowFragment() {

    }

    /**
     * The product fields arrive through this constructor, which also keeps them in the fragment
     * arguments so a fragment the system recreates keeps its product.
     */
    public ProductShowFragment(int id,String name,double price,double ticket, String unit,String spec,String imgBig,String des) {
        this.id=id;
        this.name = name;
        this.price=price;
        this.ticket=ticket;
        this.unit = unit;
        this.spec = spec;
        this.imgBig = imgBig;
        this.des = des;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("name", name);
        args.putDouble("price", price);
        args.putDouble("ticket", ticket);
        args.putString("unit", unit);
        args.putString("spec", spec);
        args.putString("imgBig", imgBig);
        args.putString("des", des);
        setArguments(args);
    }

    @Override
    protected void initPresenter() {
        mPresenter=new ProductShowPrecenter();
    }

    @Override
    protected int initContentView() {
        return R.layout.caiyi_fragment_productshow;
    }

    @Override
    protected void initEventAndData() {
        // Arguments override the fields, so a fragment rebuilt through the empty constructor gets
        // its product back. Without arguments the fields keep their defaults.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            name = getArguments().getString("name");
            price = getArguments().getDouble("price");
            ticket = getArguments().getDouble("ticket");
            unit = getArguments().getString("unit");
            spec = getArguments().getString("spec");
            imgBig = getArguments().getString("imgBig");
            des = getArguments().getString("des");
        }
        initSetting();

        tvUnit.setText(unit);
        tvUnit2.setText(unit);
        tvName.setText(name);
        tvDesc.setText("【商品描述】"+des);
        tvSpec.setText(spec);
        tvPrice.setText(BalanceFormatUtils.toStandardBalance(price));
        // The second price is the price minus the ticket. For a price of 12.5 and a ticket of 2.5
        // it formats 10.
        tvPrice2.setText(BalanceFormatUtils.toStandardBalance(price-ticket));
        tvTicket.setText(BalanceFormatUtils.toStandardBalance(ticket));
        //设置banner样式
        List<String> list = new ArrayList<>();
        // The banner gets a one-image list with autoplay off, so it shows only imgBig.
        list.add(imgBig);
        banner.setBannerStyle(2);
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // Fills the address labels and addressId when a default address exists. The buy check
        // below depends on that.
        mPresenter.getDefaultAddress("sales/address/default.json");

    }

    private void initSetting() {
        // Caps the amount view at 1000, and the listener keeps count in step with what the user
        // picks.
        amountView.setGoods_storage(1000);
        amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                count = amount;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers to the view the base class inflated, and
        // keeps the unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings once the view is gone, so the fields no longer hold it.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_good_detail_shop_cart)
    public void onTvGoodDetailShopCartClicked() {
        // Sends only the product id to the cart request. The reply arrives in getInsertCartSuccess
        // or getInsertCartError.
        mPresenter.getInsertCartData("sales/cart/insert.json", id);
    }

    @OnClick(R.id.tv_good_detail_buy)
    public void onTvGoodDetailBuyClicked() {
        // An empty province label means no address is set, so the order request is not made until
        // the user chooses one.
        if (TextUtils.isEmpty(tvProvince.getText().toString())){
            ToastUtil.showToast("请选择收货地址");
        }else {
            mPresenter.getOrderConfirmData("sales/immediately/buy.json", id, count, addressId);
        }
    }

    @Override
    public void getOrderConfirmDataSuccess(List<OrderConfirmBean.DataBean> data) {
        // Reads the first entry's address id, and the id of its first sales item, into locals that
        // shadow the fields; the fields stay unchanged. An empty reply list would throw here.
        int addressId = data.get(0).address.id;
        int id = data.get(0).sales.get(0).id;
        String ids = String.valueOf(id);
        Intent intentm = new Intent(SampleApplicationLike.instance.getApplication(), OrderConfirmActivity.class);
        // The order screen gets a marker of 1, the sales item id as a string, and the address id.
        intentm.putExtra("productShow", 1);
        intentm.putExtra("ids", ids);
        intentm.putExtra("addressId", addressId);
        startActivity(intentm);
    }

    @Override
    public void getOrderConfirmDataError(String msg) {

    }

    @OnClick(R.id.btn_cofirm)
    public void onBtnCofirmClicked() {
    }

    @OnClick(R.id.ll_good_detail_chooseaddress)
    public void onLlGoodDetailChooseaddressClicked() {
        // With no address shown, the user is sent to create one (request 798); otherwise the user
        // picks from saved ones (request 797). The marker extra is an int in the first case and a
        // string in the second.
        if (TextUtils.isEmpty(tvProvince.getText().toString())){
            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), EditShippingAddressActivity.class);
            intent.putExtra("productShow", 1);
            startActivityForResult(intent, 798);
        }else {
            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), ShippingAddressActivity.class);
            intent.putExtra("productShow", "1");
            startActivityForResult(intent, 797);
        }
    }

    @Override
    public void getDefaultAddressError(String msg) {
        // The token-expiry message opens login; any other error is shown as a toast.
        if (msg.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);

        }
    }

    @Override
    public void getDefaultAddressSuccess(List<DefaultAddressBean.DataBean> data) {
        // A null or empty reply leaves the labels blank. Buying then stays blocked, and the
        // address row opens the create screen.
        if (data != null && !data.isEmpty()) {
            addressId = data.get(0).id;
            tvProvince.setText(data.get(0).province);
            tvCity.setText(data.get(0).city);
            tvAddress.setText(data.get(0).address);

        }
    }

    @Override
    public void getInsertCartSuccess(List<InsertCartBean.DataBean> data) {
        // Only the first entry's status is read. Success closes the host activity; failure keeps
        // the user here.
        if (data.get(0).isReturnStatus()) {
            ToastUtil.showToast("添加购物车成功");
            getActivity().finish();
        } else {
            ToastUtil.showToast("添加购物车失败");
        }
    }

    @Override
    public void getInsertCartError(String msg) {
        if (msg.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches on the result code, not the request code, so the address screens must return 797
        // or 798 as their result for the address to update.
        if (resultCode == 797 || resultCode == 798) {
            addressId = data.getIntExtra("addressId", -1);
            // A missing id is reported, but the labels are still overwritten with whatever the
            // result carried.
            if (addressId == -1) {
                ToastUtil.showToast("选择地址时发生错误");
            }
            tvProvince.setText(data.getStringExtra("province"));
            tvCity.setText(data.getStringExtra("city"));
            tvAddress.setText(data.getStringExtra("address"));
        }
    }
}
