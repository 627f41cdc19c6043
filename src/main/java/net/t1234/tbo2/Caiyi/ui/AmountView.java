/*
 * Keeps a quantity between 1 and the goods storage, changed either by the two buttons or by
 * typing. Both paths end in the text watcher: the buttons only write the new number into the
 * field, and the watcher clamps the text, stores it in amount and reports it to the listener.
 */
package net.t1234.tbo2.Caiyi.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import net.t1234.tbo2.R;

/**
 * A quantity picker: "-", the amount, "+". The amount stays between 1 and the goods storage, and
 * every change is reported to the OnAmountChangeListener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    /**
     * Starts at 1 with a storage of 1, so neither button changes it until setGoods_storage raises
     * the limit.
     */
    private int amount = 1;
    private int goods_storage = 1;
    private OnAmountChangeListener mListener;
    private final EditText etAmount;
    private final Button btnDecrease;
    private final Button btnIncrease;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.caiyi_view_amount, this);
        etAmount = findViewById(R.id.etAmount);
        btnDecrease = findViewById(R.id.btnDecrease);
        btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is left alone while the user types; amount keeps its last
                // value.
                if (s.toString().isEmpty()) {
                    return;
                }
                int typed = Integer.parseInt(s.toString());
                // Writing the clamped text re-enters this watcher, which then accepts it: with
                // storage 5, typing 8 becomes "5" and the listener hears 5, not 8.
                if (typed > goods_storage) {
                    etAmount.setText(String.valueOf(goods_storage));
                    return;
                }
                // Values below 1 become "1" only when the storage allows at least one.
                if (typed < 1 && goods_storage >= 1) {
                    etAmount.setText("1");
                    return;
                }
                amount = typed;
                if (mListener != null) {
                    mListener.onAmountChange(AmountView.this, amount);
                }
            }
        });
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    @Override
    public void onClick(View v) {
        // The bounds are checked before stepping: at amount 1 "-" does nothing, at the storage "+"
        // does nothing, and no text is written in either case.
        if (v.getId() == R.id.btnDecrease && amount > 1) {
            amount--;
        } else if (v.getId() == R.id.btnIncrease && amount < goods_storage) {
            amount++;
        } else {
            return;
        }
        etAmount.setText(String.valueOf(amount));
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
