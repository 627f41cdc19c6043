// Stands in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x; not served by the registry): a bottom
// dialog with a wheel for each chosen field of a date; confirm hands the date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends PickerDialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    /**
     * Divider colour, outer text colour, line spacing, centre-only labels and the decor view only style or place the
     * library's own wheel; this stand-in's NumberPicker wheels in a dialog take them but have no use for them.
     */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private Calendar date, start, end;
        private int titleBgColor = 0xFFF5F5F5, bgColor = Color.WHITE, submitColor = 0xFF0083FF,
                cancelColor = 0xFF0083FF, centerColor, buttonSize, contentSize;
        private String submitText = "确定";

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            centerColor = color;
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setSubCalSize(int sizeSp) {
            buttonSize = sizeSp;
            return this;
        }

        public Builder setContentSize(int sizeSp) {
            contentSize = sizeSp;
            return this;
        }

        /** The date the wheels start on. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /** The earliest and latest dates that can be chosen. */
        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener mListener;
    private final Calendar mStart, mEnd, mDate;
    private final NumberPicker[] mWheels = new NumberPicker[6];

    private TimePickerView(Builder b) {
        super(b.context);
        mListener = b.listener;
        mStart = b.start;
        mEnd = b.end;
        mBar.setBackgroundColor(b.titleBgColor);
        mWheelRow.setBackgroundColor(b.bgColor);
        mSubmit.setTextColor(b.submitColor);
        mCancel.setTextColor(b.cancelColor);
        mSubmit.setText(b.submitText);
        if (b.buttonSize > 0) {
            mSubmit.setTextSize(b.buttonSize);
            mCancel.setTextSize(b.buttonSize);
        }
        setContentStyle(b.contentSize, b.centerColor);
        Calendar date = mDate = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        int firstYear = mStart != null ? mStart.get(Calendar.YEAR) : 1900;
        int lastYear = mEnd != null ? mEnd.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (i >= b.type.length || !b.type[i]) continue;
            final String label = b.labels[i];
            NumberPicker wheel = newWheel();
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(false);
            wheel.setFormatter(value -> value + label);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(value, ranges[i][1])));
            if (i < 2) wheel.setOnValueChangedListener((w, o, n) -> fitDays());
            mWheels[i] = wheel;
        }
        fitDays();
    }

    /** The date the wheels show; fields without a wheel keep the values of the date it started on. */
    private Calendar chosen() {
        Calendar c = (Calendar) mDate.clone();
        int day = mWheels[2] != null ? mWheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null && i != 2) c.set(FIELDS[i], mWheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void fitDays() {
        if (mWheels[2] == null) return;
        Calendar c = chosen();
        mWheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    void onSubmit(View v) {
        Calendar c = chosen();
        // Only the year wheel is limited by the start and end dates, so a date outside the range
        // can still be picked; on confirm it is replaced by the nearer bound. The library's wheels
        // keep the month and day inside the range at the first and last year.
        if (mStart != null && c.before(mStart)) c = (Calendar) mStart.clone();
        if (mEnd != null && c.after(mEnd)) c = (Calendar) mEnd.clone();
        if (mListener != null) mListener.onTimeSelect(c.getTime(), v);
    }
}
