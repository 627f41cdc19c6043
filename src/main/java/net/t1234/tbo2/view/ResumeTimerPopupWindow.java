/*
 * Three non-looping wheels (year, month, day) whose selections are kept as indexes y, m and d into
 * the backing text lists. Changing the year or the month rebuilds the day list for that month and
 * resets the day. Confirming joins the three selected texts with "-" and hands the result to the
 * listener. Both buttons close the popup.
 */
package net.t1234.tbo2.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

import net.t1234.tbo2.R;

/**
 * Date picker for an interview: this year or the next, starting at today. The result is
 * year-month-day without zero padding, as in TimerPopupWindow, e.g. "2024-6-15".
 */
public class ResumeTimerPopupWindow extends PopupWindow {

    /**
     * The day list is refilled in place, so it is always the list the day wheel shows.
     */
    private final ArrayList<String> year = new ArrayList<>(), month = new ArrayList<>(), day = new ArrayList<>();
    private final LoopView lvYear, lvMonth, lvDay;
    /**
     * These are positions in the lists, not calendar values. y starts at 0, which is this year.
     */
    private int y, m, d;
    private ItemOnClickListener mItemOnClickListener;

    public ResumeTimerPopupWindow(Activity context) {
        super(context);
        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        year.add("" + thisYear);
        year.add("" + (thisYear + 1));
        for (int i = 1; i <= 12; i++) {
            month.add("" + i);
        }
        // Calendar.MONTH counts from 0, so the index matches the month list directly: June gives
        // 5, which shows "6".
        m = today.get(Calendar.MONTH);
        // Filled before the wheel gets its items, so the day wheel opens with today's month
        // length.
        fillDays(thisYear, m + 1);
        // Days are shown starting at 1, so the index is one less than the day: the 15th gives 14.
        d = today.get(Calendar.DAY_OF_MONTH) - 1;
        View view = View.inflate(context, R.layout.pop_timer, null);
        lvYear = view.findViewById(R.id.lv_info_year);
        lvMonth = view.findViewById(R.id.lv_info_month);
        lvDay = view.findViewById(R.id.lv_info_day);
        lvYear.setItems(year);
        lvMonth.setItems(month);
        lvDay.setItems(day);
        for (LoopView lv : new LoopView[]{lvYear, lvMonth, lvDay}) {
            lv.setTextSize(15);
            // The wheels do not wrap around, so scrolling past December does not return to
            // January.
            lv.setNotLoop();
        }
        lvYear.setInitPosition(0);
        lvMonth.setInitPosition(m);
        lvDay.setInitPosition(d);
        lvYear.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                y = index;
                // The year matters too, because February's length depends on it.
                monthOrYearChanged();
            }
        });
        lvMonth.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                m = index;
                monthOrYearChanged();
            }
        });
        lvDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                d = index;
            }
        });
        view.findViewById(R.id.tv_info_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_info_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    // Example: with y 1, m 1 and d 27, the text is the next year followed by
                    // "-2-28".
                    mItemOnClickListener.itemOnClickListener(year.get(y) + "-" + month.get(m) + "-" + day.get(d));
                }
                dismiss();
            }
        });
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    // The day wheel is rebuilt for the chosen month and goes back to the 1st.
    private void monthOrYearChanged() {
        // The year text is parsed back to a number. A leap year's February gives 29 entries, other
        // years 28.
        fillDays(Integer.parseInt(year.get(y)), m + 1);
        lvDay.setItems(day);
        // Resetting to the 1st means d is always valid even when the new month is shorter than the
        // old selection.
        lvDay.setCurrentPosition(0);
        d = 0;
    }

    private void fillDays(int yy, int mm) {
        Calendar c = Calendar.getInstance();
        // Clearing and setting day 1 keeps a leftover day such as the 31st from rolling the date
        // into the next month before the maximum is read.
        c.clear();
        c.set(yy, mm - 1, 1);
        day.clear();
        for (int i = 1; i <= c.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            day.add("" + i);
        }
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
