/*
 * Binds the product-detail fragment's layout views into its fields and connects four of them to
 * click handlers, using ButterKnife's helpers. The constructor takes the fragment and the root
 * view to search. It looks up each id with findRequiredView or findRequiredViewAsType, checks the
 * view's class and assigns it to the matching fragment field. The four clickable views are also
 * kept in private fields so unbind can detach their listeners. unbind works only once, and
 * afterwards every bound view field on the fragment is null.
 */
package net.t1234.tbo2.Caiyi.view.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import net.t1234.tbo2.Caiyi.ui.AmountView;
import net.t1234.tbo2.R;

public class ProductShowFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private ProductShowFragment target;

    /**
     * The clickable views, held only so unbind can remove the listeners set on them.
     */
    private View view2131232315;
    private View view2131232316;
    private View view2131230885;
    private View view2131232238;

    /**
     * Must run on the UI thread with a source view that already contains every id looked up below.
     * A missing id or a view of the wrong class makes the ButterKnife helpers throw, so the layout
     * and the fragment's field types have to stay in step.
     */
    @UiThread
    public ProductShowFragment_ViewBinding(final ProductShowFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_good_detail_shop_cart, "field 'tvGoodDetailShopCart' and method 'onTvGoodDetailShopCartClicked'");
        target.tvGoodDetailShopCart = Utils.castView(view, R.id.tv_good_detail_shop_cart, "field 'tvGoodDetailShopCart'", TextView.class);
        view2131232315 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a fast double tap calls the handler once. The handler reads target, the final
        // parameter, not the field that unbind clears.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGoodDetailShopCartClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_good_detail_buy, "field 'tvGoodDetailBuy' and method 'onTvGoodDetailBuyClicked'");
        target.tvGoodDetailBuy = Utils.castView(view, R.id.tv_good_detail_buy, "field 'tvGoodDetailBuy'", TextView.class);
        view2131232316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvGoodDetailBuyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cofirm, "field 'btnCofirm' and method 'onBtnCofirmClicked'");
        target.btnCofirm = Utils.castView(view, R.id.btn_cofirm, "field 'btnCofirm'", Button.class);
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnCofirmClicked();
            }
        });
        // Views with no click handler are looked up and cast in one call and are not kept here,
        // because unbind only has to null the fragment field for them.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_good_detail_chooseaddress, "field 'llGoodDetailChooseaddress' and method 'onLlGoodDetailChooseaddressClicked'");
        target.llGoodDetailChooseaddress = Utils.castView(view, R.id.ll_good_detail_chooseaddress, "field 'llGoodDetailChooseaddress'", LinearLayout.class);
        view2131232238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlGoodDetailChooseaddressClicked();
            }
        });
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductShowFragment target = this.target;
        // Reading and nulling target first makes a second call fail fast instead of touching
        // fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodDetailShopCart = null;
        target.tvGoodDetailBuy = null;
        target.btnCofirm = null;
        target.banner = null;
        target.tvDesc = null;
        target.tvPrice = null;
        target.tvTicket = null;
        target.llPrice = null;
        target.tvSpec = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvAddress = null;
        target.llGoodDetailChooseaddress = null;
        target.amountView = null;
        target.tvName = null;
        target.tvUnit = null;
        target.tvPrice2 = null;
        target.tvUnit2 = null;

        // Removing each listener lets the view drop its reference to the anonymous listener, which
        // holds the fragment.
        view2131232315.setOnClickListener(null);
        view2131232315 = null;
        view2131232316.setOnClickListener(null);
        view2131232316 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
        view2131232238.setOnClickListener(null);
        view2131232238 = null;
    }
}
