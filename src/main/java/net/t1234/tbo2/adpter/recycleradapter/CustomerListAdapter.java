/*
 * Fills each customer row with the customer's name and the same fixed drawable as icon, whatever
 * the item.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.UserCustomerBean;

public class CustomerListAdapter extends BaseQuickAdapter<UserCustomerBean, BaseViewHolder> {
    public CustomerListAdapter(@LayoutRes int layoutResId, @Nullable List<UserCustomerBean> data) {
        super(layoutResId, data);
    }

    public CustomerListAdapter(@Nullable List<UserCustomerBean> data) {
        super(data);
    }

    public CustomerListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserCustomerBean item) {
        // The icon does not depend on the item; every row gets testusericon.
        helper
                .setText(R.id.tv_costomerList_name, item.getCustomerName())
                .setImageResource(R.id.iv_customerlist_icon, R.drawable.testusericon);
    }

    /**
     * Maps sub-type codes 1 to 12 to category labels through chained conditionals, e.g. 3 gives
     * "房产" and 12 gives "综合". Any other code, such as 0 or 13, gives the empty string.
     */
    private String getSubType(int type) {
        return type == 1 ? "油站"
                : type == 2 ? "汽车"
                : type == 3 ? "房产"
                : type == 4 ? "建材"
                : type == 5 ? "家电"
                : type == 6 ? "服装"
                : type == 7 ? "食品"
                : type == 8 ? "美容"
                : type == 9 ? "教育"
                : type == 10 ? "农业"
                : type == 11 ? "招标"
                : type == 12 ? "综合" : "";
    }
}
