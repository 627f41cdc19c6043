/*
 * Shows a list of vehicles in a full-width popup with a dimmed background. When a row is tapped,
 * its radio button is checked, the window closes, and a getCarInfo event is posted on the default
 * EventBus. The event carries the radio button's text, the bean id and the row position, so
 * subscribers receive the choice rather than a callback. A release above the list panel also
 * closes the window.
 */
package net.t1234.tbo2.widget.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.event.getCarInfo;
import net.t1234.tbo2.oilcity.oilcitylogistics.adapter.LogisticsTenderVehicleListAdapter;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleBean;

import org.greenrobot.eventbus.EventBus;

public class ChooseCarPopWin extends PopupWindow {
	private View view;
	private TextView btn_cancel;
	private Context mContext;

	private ListView listView;
	private String mCurrentChooseUserType;
	/**
	 * Holds the text of the most recently chosen row's radio button, as sent in the event.
	 */
	private String CarInfo;

		public ChooseCarPopWin(final Context mContext,
				List<LogisticsTenderVehicleBean> mList , int count) {
			view = LayoutInflater.from(mContext).inflate(R.layout.choose_car_pop, null);
			listView = (ListView) view.findViewById(R.id.lv_choosecar);
			// The list and count are passed straight to the adapter, which builds the rows and
			// their radio buttons.
			listView.setAdapter(new LogisticsTenderVehicleListAdapter(mList,mContext,count));
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Log.e("listview","我被点击了");

					// The bean comes from the adapter at the tapped position and supplies the id
					// sent with the event.
					LogisticsTenderVehicleBean bean  = (LogisticsTenderVehicleBean) parent.getItemAtPosition(position);
					RadioButton rb_tender_vehicle = view.findViewById(R.id.rb_tender_vehicle);
					rb_tender_vehicle.setChecked(true);
					ChooseCarPopWin.this.dismiss();
					// getText is cast to String, so the radio button's text must be a plain
					// String.
					CarInfo = (String) rb_tender_vehicle.getText();
					EventBus.getDefault().post(new getCarInfo(CarInfo,bean.getId(),position));
				}
			});

			setOutsideTouchable(true);
			// 添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
			view.setOnTouchListener(new View.OnTouchListener() {

				// Dismisses only on ACTION_UP above pop_layout's top, that is, on the dimmed area
				// above the list. Every touch that reaches here is consumed.
				public boolean onTouch(View v, MotionEvent event) {
					int top = view.findViewById(R.id.pop_layout).getTop();
					int y = (int) event.getY();

					if (event.getAction() == MotionEvent.ACTION_UP) {

						if (y < top) {
							dismiss();
						}
					}
					return true;
				}
			});

			this.setContentView(view);
			// 设置弹出窗体的宽高
			this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

			// 设置弹出窗体可获取焦点
			this.setFocusable(true);

			// 设置弹出窗体半透明背景
			this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

			// 设置弹出窗体动画效果
			this.setAnimationStyle(R.style.take_photo_anim);
	}
}
