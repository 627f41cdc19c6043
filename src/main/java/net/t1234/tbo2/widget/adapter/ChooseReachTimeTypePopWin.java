/*
 * Offers five radio buttons in a full-width popup with a dimmed background. Tapping one closes the
 * window, leaves only that button checked, stores its number from 1 to 5, and posts that number in
 * a getReachTimeEvent on the default EventBus. The button views are kept as fields, so if the same
 * instance is shown again it keeps the last check state. A release above the panel closes the
 * window without posting anything.
 */
package net.t1234.tbo2.widget.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.event.getReachTimeEvent;

import org.greenrobot.eventbus.EventBus;

public class ChooseReachTimeTypePopWin extends PopupWindow{
	private View view;
	private TextView btn_cancel;
	private RadioButton day1,day2,day3,day4,day5;
	private Context mContext;
	/**
	 * Holds the last chosen value, 1 to 5, matching rb_usertype_1 to rb_usertype_5.
	 */
	private int mCurrentChooseReachTime;

	public ChooseReachTimeTypePopWin(final Context mContext) {
		view = LayoutInflater.from(mContext).inflate(R.layout.choose_reachtime_pop, null);
		day1 = (RadioButton) view.findViewById(R.id.rb_usertype_1);
		day2 = (RadioButton) view.findViewById(R.id.rb_usertype_2);
		day3 = (RadioButton) view.findViewById(R.id.rb_usertype_3);
		day4 = (RadioButton) view.findViewById(R.id.rb_usertype_4);
		day5 = (RadioButton) view.findViewById(R.id.rb_usertype_5);

		// All five listeners follow the same order: dismiss, check the tapped button, clear the
		// other four, store its number, then post it. For example, tapping rb_usertype_3 posts
		// getReachTimeEvent with 3.
		day1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				day1.setChecked(true);
				// Clearing the others by hand leaves just one button checked. The isChecked test
				// only skips these calls when none of the others was set.
				if(day2.isChecked() || day3.isChecked() || day4.isChecked() || day5.isChecked()){
					day2.setChecked(false);
					day3.setChecked(false);
					day4.setChecked(false);
					day5.setChecked(false);
				}
				mCurrentChooseReachTime = 1;
				// The event goes to the default EventBus, so any subscriber registered for
				// getReachTimeEvent receives it; the popup holds no callback of its own.
				EventBus.getDefault().post(new getReachTimeEvent(mCurrentChooseReachTime));
			}
		});
		day2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				day2.setChecked(true);
				if(day1.isChecked() || day3.isChecked() || day4.isChecked() || day5.isChecked()){
					day1.setChecked(false);
					day3.setChecked(false);
					day4.setChecked(false);
					day5.setChecked(false);
				}
				mCurrentChooseReachTime = 2;
				EventBus.getDefault().post(new getReachTimeEvent(mCurrentChooseReachTime));
			}
		});
		day3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				day3.setChecked(true);
				if(day2.isChecked() || day1.isChecked() || day4.isChecked() || day5.isChecked()){
					day2.setChecked(false);
					day1.setChecked(false);
					day4.setChecked(false);
					day5.setChecked(false);
				}
				mCurrentChooseReachTime = 3;
				EventBus.getDefault().post(new getReachTimeEvent(mCurrentChooseReachTime));
			}
		});
		day4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				day4.setChecked(true);
				if(day2.isChecked() || day3.isChecked() || day1.isChecked() || day5.isChecked()){
					day2.setChecked(false);
					day3.setChecked(false);
					day1.setChecked(false);
					day5.setChecked(false);
				}
				mCurrentChooseReachTime = 4;
				EventBus.getDefault().post(new getReachTimeEvent(mCurrentChooseReachTime));
			}
		});
		day5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				day5.setChecked(true);
				if(day2.isChecked() || day3.isChecked() || day4.isChecked() || day1.isChecked()){
					day2.setChecked(false);
					day3.setChecked(false);
					day4.setChecked(false);
					day1.setChecked(false);
				}
				mCurrentChooseReachTime = 5;
				EventBus.getDefault().post(new getReachTimeEvent(mCurrentChooseReachTime));
			}
		});

		setOutsideTouchable(true);
		// 添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		view.setOnTouchListener(new View.OnTouchListener() {

			// Only a release above pop_layout's top dismisses the window; for example, with a top
			// of 400, a release at y 150 dismisses it. Touches inside the panel that no child
			// handles are consumed with no effect.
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


		// Setup runs in this order: content view, then wrapped height and full width, then
		// focusable so the popup receives key events, then the dimmed background and the animation
		// style.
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
