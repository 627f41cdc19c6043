/*
 * Fills each invoice-pool row with the company name through BaseQuickAdapter's convert hook. It
 * registers the add icon as a child-click target, so taps on it reach the owner through the
 * library's item-child click listener rather than being handled here. The three constructors pass
 * layout and data straight to the base class.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.UserInvoicePoolListBean;

public class UserInvoicePoolListAdapter extends BaseQuickAdapter<UserInvoicePoolListBean, BaseViewHolder> {

    public UserInvoicePoolListAdapter(@LayoutRes int layoutResId, @Nullable List<UserInvoicePoolListBean> data) {
        super(layoutResId, data);
    }

    public UserInvoicePoolListAdapter(@Nullable List<UserInvoicePoolListBean> data) {
        super(data);
    }

    public UserInvoicePoolListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInvoicePoolListBean item) {
        // addOnClickListener only registers the view id; the action itself is decided by whoever
        // listens for child clicks.
        helper.setText(R.id.tv_diaoqufapiao_name,item.getCompany())
                .addOnClickListener(R.id.iv_diaoqufapiao_add);
    }
}
