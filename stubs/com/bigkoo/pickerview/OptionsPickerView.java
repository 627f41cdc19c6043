// Stands in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x; not served by the registry): a bottom
// dialog with one to three linked wheels; confirm hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * The wheels here are platform NumberPickers, not the library's own WheelView, so wheel styling
 * and scrolling differ from the library.
 */
public class OptionsPickerView<T> extends PickerDialog {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int contentTextSize;
        private int layoutRes;
        private CustomListener customListener;
        private String title = "";
        private String[] labels = {"", "", ""};

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setContentTextSize(int sizeSp) {
            contentTextSize = sizeSp;
            return this;
        }

        /** The layout is inflated above the picker's bar and handed to the listener. */
        public Builder setLayoutRes(int res, CustomListener listener) {
            layoutRes = res;
            customListener = listener;
            return this;
        }

        public Builder setTitleText(String text) {
            title = text;
            return this;
        }

        /** Texts shown after the items of the first, second and third wheel. */
        public Builder setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener mListener;
    private final String[] mLabels;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mSelect1;

    private OptionsPickerView(Builder b) {
        super(b.context);
        mListener = b.listener;
        mLabels = b.labels;
        mTitle.setText(b.title);
        setContentStyle(b.contentTextSize, 0);
        // The custom layout is added above the stub's own bar and wheels; in the library it
        // replaces the default layout and must hold the wheels itself.
        if (b.layoutRes != 0) {
            View custom = LayoutInflater.from(b.context).inflate(b.layoutRes, mRoot, false);
            mRoot.addView(custom, 0);
            if (b.customListener != null) b.customListener.customLayout(custom);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    /** Each list below the first holds, for every item of the list above, the items that go with it. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options2 == null ? null : options3;
        mWheelRow.removeAllViews();
        int count = options2 == null ? 1 : options3 == null ? 2 : 3;
        for (int level = 0; level < 3; level++) {
            mWheels[level] = level < count ? newWheel() : null;
            final int next = level + 1;
            if (mWheels[level] != null) mWheels[level].setOnValueChangedListener((w, o, n) -> refill(next));
        }
        refill(0);
        setSelectOptions(mSelect1);
    }

    public void setSelectOptions(int option1) {
        mSelect1 = option1;
        if (mWheels[0] == null) return;
        mWheels[0].setValue(Math.max(0, Math.min(option1, mWheels[0].getMaxValue())));
        refill(1);
    }

    private List<?> column(int level) {
        if (level == 0) return mOptions1;
        int i1 = mWheels[0].getValue();
        if (level == 1) return mOptions2 != null && i1 < mOptions2.size() ? mOptions2.get(i1) : null;
        int i2 = mWheels[1].getValue();
        if (mOptions3 == null || i1 >= mOptions3.size() || mOptions3.get(i1) == null) return null;
        return i2 < mOptions3.get(i1).size() ? mOptions3.get(i1).get(i2) : null;
    }

    /** Fills the wheel at level and those after it from the choices made above them. */
    private void refill(int level) {
        for (; level < 3 && mWheels[level] != null; level++) {
            List<?> items = column(level);
            String[] texts = new String[items == null ? 0 : items.size()];
            for (int i = 0; i < texts.length; i++) texts[i] = items.get(i) + mLabels[level];
            setValues(mWheels[level], texts);
        }
    }

    @Override
    void onSubmit(View v) {
        if (mListener == null || mWheels[0] == null) return;
        mListener.onOptionsSelect(mWheels[0].getValue(), mWheels[1] == null ? 0 : mWheels[1].getValue(),
                mWheels[2] == null ? 0 : mWheels[2].getValue(), v);
    }
}
