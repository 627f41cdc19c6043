/*
 * Each row shows an oil product's type, spec and model, with an input box whose value is divided
 * by the product's price into the row's result view as the user types. Because holders are
 * recycled, each EditText keeps its current watcher in a tag keyed by its own id. Every rebind
 * removes that watcher before adding one tied to the new item's price.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class Huansuanqi1Adapter extends BaseQuickAdapter<OilInfoBean, BaseViewHolder> {

    public Huansuanqi1Adapter(@LayoutRes int layoutResId, @Nullable List<OilInfoBean> data) {
        super(layoutResId, data);
    }

    public Huansuanqi1Adapter(@Nullable List<OilInfoBean> data) {
        super(data);
    }

    public Huansuanqi1Adapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilInfoBean item) {
        helper.setText(R.id.tv_type, item.getType())
                .setText(R.id.tv_spec, item.getSpec())
                .setText(R.id.tv_model, item.getModel());
        // Captured as a final local so the watcher below uses this row's price, not a field that
        // could change.
        final double price = item.getPrice();
        final EditText etAmount = helper.getView(R.id.et_amount);
        final TextView tvNum = helper.getView(R.id.tv_num);
        // Without removing the previous watcher, a recycled row would stack watchers, and older
        // ones would keep writing results computed with an earlier item's price.
        Object oldWatcher = etAmount.getTag(R.id.et_amount);
        if (oldWatcher instanceof TextWatcher) {
            etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = String.valueOf(etAmount.getText());
                // "\d+$" only checks that the text ends in a digit; find is used, so "1.25" and
                // "12" both pass.
                Pattern pattern = Pattern.compile("\\d+$");
                Matcher isNum = pattern.matcher(string);

                // Empty text resets the result to "0.00". Text ending in "." leaves the previous
                // result in place while the user is still typing a decimal.
                if (etAmount.getText() == null || etAmount.getText().length() <= 0 || string.endsWith(".")) {
                    if (etAmount.getText().toString().isEmpty()) {
                        tvNum.setText("0.00");
                    }
                } else {
                    if (string != null && !string.equals("") && isNum.find()) {
                        // A zero price shows "0.00" instead of dividing. For example, input 100
                        // with price 8 gives 12.5, formatted by toStandardBalance.
                        if (price != 0) {
                            double amount = Double.parseDouble(etAmount.getText().toString()) / price;
                            tvNum.setText(BalanceFormatUtils.toStandardBalance(amount));
                        } else {
                            tvNum.setText("0.00");
                        }

                    }
                }
            }
        };
        etAmount.addTextChangedListener(watcher);
        // Storing the watcher under the EditText's id is what lets the next bind find and remove
        // it.
        etAmount.setTag(R.id.et_amount, watcher);
    }
}
