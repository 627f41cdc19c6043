/*
 * Shows a bottom-anchored popup with three non-looping wheels for year, month and day, and reports
 * the chosen date as a string such as "1990-6-15". initData builds the lists and the view once.
 * The year and month listeners refill the day list with getMonthOfDay and reset the wheels below
 * them, and every wheel listener rewrites selectedDate. Callers register a callback with
 * setmItemOnClickListener and then call show. The OK button passes selectedDate to that callback
 * and dismisses; back only dismisses.
 */
package net.t1234.tbo2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

import net.t1234.tbo2.R;

//时间选择器
public class TimerPopupWindow extends PopupWindow {
    /**
     * Matches the wheels' initial positions, so it is the result if OK is pressed before any wheel
     * moves.
     */
    private String selectedDate = "1990-6-15";
    private final Activity mContext;
    private Time time;
    private LoopView lvYear, lvMonth, lvDay;
    private LayoutInflater mInflater;
    private View view;
    private TextView tvOk, tvBack;
    private final ArrayList<String> year, month, day;
    private TimerPopupWindow.ItemOnClickListener mItemOnClickListener;

    public TimerPopupWindow(Activity context) {
        super(context);
        this.mContext = context;
        year = new ArrayList<>();
        month = new ArrayList<>();
        day = new ArrayList<>();
        initData();
    }

    private void initData() {
        time = new Time();
        Time.getCurrentTimezone();
        time.setToNow();
        // Index i maps to year 1980 + i; with a current year of 2024 the list holds 45 entries.
        for (int i = 1980; i <= time.year; i++) {
            year.add("" + i);
        }
        for (int i = 1; i <= 12; i++)
            month.add("" + i);
        // Starts with the 30 days of June, the initial month (index 5); the list is rebuilt when the
        // month or year wheel moves.
        for (int i = 1; i <= 30; i++)
            day.add("" + i);
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.pop_timer, null);
        lvYear = (LoopView) view.findViewById(R.id.lv_info_year);
        lvMonth = (LoopView) view.findViewById(R.id.lv_info_month);
        lvDay = (LoopView) view.findViewById(R.id.lv_info_day);
        tvBack = (TextView) view.findViewById(R.id.tv_info_back);
        tvOk = (TextView) view.findViewById(R.id.tv_info_ok);
        lvYear.setItems(year);
        lvMonth.setItems(month);
        lvDay.setItems(day);
        // 设置字体大小
        lvYear.setTextSize(15);
        lvMonth.setTextSize(15);
        lvDay.setTextSize(15);
        // 禁用循环
        lvYear.setNotLoop();
        lvMonth.setNotLoop();
        lvDay.setNotLoop();
        // Index 10 is 1990, index 5 is month "6" and index 14 is day "15", the same date as
        // selectedDate.
        lvYear.setInitPosition(10);
        lvMonth.setInitPosition(5);
        lvDay.setInitPosition(14);
        // 与初始位置保持一致
        final int[] yearNumber = {10}, monthNumber = {5};
        lvYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A new year snaps the month to January and rebuilds 31 days, so picking 2000
                // yields "2000-1-1".
                yearNumber[0] = index;
                monthNumber[0] = 0;
                lvMonth.setCurrentPosition(0);
                day.clear();
                int daysInMonth = getMonthOfDay(Integer.parseInt(year.get(index)), Integer.parseInt(month.get(0)));
                for (int i = 1; i <= daysInMonth; i++) {
                    day.add("" + i);
                }
                lvDay.setCurrentPosition(0);
                selectedDate = year.get(index) + "-" + month.get(0) + "-" + day.get(0);
            }
        });
        lvMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // With year 2000 tracked and month index 1 ("2"), getMonthOfDay returns 29 and the
                // day list becomes 1 to 29, starting again at day 1.
                monthNumber[0] = index;
                day.clear();
                int daysInMonth = getMonthOfDay(Integer.parseInt(year.get(yearNumber[0])),
                        Integer.parseInt(month.get(monthNumber[0])));
                for (int i = 1; i <= daysInMonth; i++) {
                    day.add("" + i);
                }
                lvDay.setCurrentPosition(0);
                selectedDate = year.get(yearNumber[0]) + "-" + month.get(index) + "-" + day.get(0);
            }
        });
        lvDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the day moved, so year and month come from the tracked indexes.
                selectedDate = year.get(yearNumber[0]) + "-" + month.get(monthNumber[0]) + "-" + day.get(index);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_info_back:
                        dismiss();
                        break;
                    case R.id.tv_info_ok:
                        // The callback must be set before OK is tapped; it runs before the popup
                        // closes.
                        mItemOnClickListener.itemOnClickListener(selectedDate);
                        dismiss();
                        break;
                }
            }
        };
        tvBack.setOnClickListener(listener);
        tvOk.setOnClickListener(listener);
        this.setContentView(view);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
    }

    //通过年份和月份获取天数
    private int getMonthOfDay(int year, int month) {
        // A century year is leap only when divisible by 400 (2000 yes, 1900 no); any other year
        // when divisible by 4 (2024 yes).
        boolean isLeapY = (year % 100 == 0 && year % 400 == 0) || (year % 100 != 0 && year % 4 == 0);//是否是闰年
        int day = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            case 2:
                day = isLeapY ? 29 : 28;
                break;
        }
        // A month outside 1 to 12 matches no case and returns 0.
        return day;
    }

    public void show(View v) {
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    public void setmItemOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(String time);
    }
}
