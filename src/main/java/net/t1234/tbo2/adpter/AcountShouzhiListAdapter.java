/*
 * Turns a list of account income and expense records into list rows that show a time, a formatted
 * amount and a summary text. getCount treats a null list as empty. getView builds each row from a
 * fresh inflation and never reuses convertView.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.AccountShouzhiDetailBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class AcountShouzhiListAdapter extends BaseAdapter {
    private List<AccountShouzhiDetailBean> accountShouzhiDetailBeans;
    private LayoutInflater inflater;

    /**
     * This constructor leaves the list and the inflater null, so getCount reports zero rows.
     */
    public AcountShouzhiListAdapter() {
    }

    public AcountShouzhiListAdapter(List<AccountShouzhiDetailBean> accountShouzhiDetailBeans, Context context) {
        this.accountShouzhiDetailBeans = accountShouzhiDetailBeans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (accountShouzhiDetailBeans == null) {
            return 0;
        } else {
        return accountShouzhiDetailBeans.size();
    }
    }

    @Override
    public AccountShouzhiDetailBean getItem(int position) {
        return accountShouzhiDetailBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. The null parent means
        // the layout's root size attributes are not applied.
        View view = inflater.inflate(R.layout.item_accountshouzhilist, null);

        AccountShouzhiDetailBean item = getItem(position);
        TextView shouzhi_time = (TextView) view.findViewById(R.id.shouzhi_time);
        TextView shouzhi_amount = (TextView) view.findViewById(R.id.shouzhi_amount);
        TextView shouzhi_costType = (TextView) view.findViewById(R.id.shouzhi_costType);

        shouzhi_time.setText(item.getTime());
        // The amount is held as a string and parsed here. A null amount throws
        // NullPointerException and non-numeric text throws NumberFormatException, so the bean must
        // carry a decimal number such as "12.5".
        shouzhi_amount.setText(BalanceFormatUtils.toStandardBalanceOneZero(Double.parseDouble(item.getAmount())));
        shouzhi_costType.setText(item.getSummary());
        return view;
    }
}
