/*
 * Bottom sheet that lists oil types from a caller-supplied adapter. Choosing a row closes the
 * popup and posts the row index on the default EventBus as a getOilTypeEvent, so subscribers to
 * that event receive the choice. A touch listener on the root view closes the popup when a tap is
 * released above the list panel.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.ChooseOilTypeListAdapter;
import net.t1234.tbo2.event.getOilTypeEvent;

import org.greenrobot.eventbus.EventBus;

public class ChooseOilTypePopWin extends PopupWindow {

    private TextView btn_cancel;
    private View view;
    private ListView lv;
    private Context mContext;

    public ChooseOilTypePopWin(final Context context, final ChooseOilTypeListAdapter lvAdapter) {
        view = LayoutInflater.from(context).inflate(R.layout.choose_oiltype_pop, null);
        lv = (ListView) view.findViewById(R.id.lv_choose_oiltype);
        lv.setAdapter(lvAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("我被点击了", "666");
                dismiss();
                // The position is sent as text, so the third row arrives as "2"; it is an adapter
                // index, not an oil-type name.
                EventBus.getDefault().post(new getOilTypeEvent(String.valueOf(position)));
            }
        });
        view.setBackgroundResource(R.color.transparent);

        //点击外部可使弹窗消失
        setOutsideTouchable(true);
        // view添加OnTouchListener监听判断获取触屏位置，如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Top of the panel within the root view: with the top at 600, a release at y = 300
                // falls above the panel and dismisses, while y = 700 does not. Returning true
                // consumes every touch that reaches the root.
                int height = view.findViewById(R.id.ll_pop_oiltype).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.take_photo_anim);
    }


}
