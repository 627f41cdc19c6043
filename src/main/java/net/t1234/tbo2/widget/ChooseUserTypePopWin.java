/*
 * Bottom popup that offers six registration user types, each selectable by tapping its radio
 * button or the row around it. One shared click listener handles all twelve views. It dismisses
 * the popup, checks the chosen button and unchecks the other five by hand, stores a fixed Chinese
 * label in mCurrentChooseUserType, and posts that label in a getRegistUserTypeEvent on the default
 * EventBus. The choice reaches the caller only through that event. A root touch listener also
 * closes the popup when a tap ends above the panel.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.event.getRegistUserTypeEvent;

import org.greenrobot.eventbus.EventBus;

public class ChooseUserTypePopWin extends PopupWindow {
    private TextView btn_cancel;
    private View view;
    private Context mContext;
    private RadioButton usertype1;
    private RadioButton usertype2;
    private RadioButton usertype3;
    private RadioButton usertype4;
    private RadioButton usertype5;
    private RadioButton usertype6;
    private LinearLayout llbtn1;
    private LinearLayout llbtn2;
    private LinearLayout llbtn3;
    private LinearLayout llbtn4;
    private LinearLayout llbtn5;
    private LinearLayout llbtn6;
    /**
     * Label of the latest choice; null until the first click, and written just before each event
     * is posted.
     */
    private String mCurrentChooseUserType;
    /**
     * Each pair of case labels maps a radio button id and its row id to the same branch, so
     * tapping anywhere on a row acts like tapping its button. All six branches run the same steps
     * in the same order: dismiss, update the checks, set the label, post the event.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Consumer (消费者). Although dismiss runs first, the check changes still apply to
                // the retained content view, so showing this same instance again displays the last
                // choice.
                case R.id.rb_usertype_1:
                case R.id.ll_btn1:
                    dismiss();
                    usertype1.setChecked(true);
                    if (usertype2.isChecked()) {
                        usertype2.setChecked(false);
                    }
                    if (usertype3.isChecked()) {
                        usertype3.setChecked(false);
                    }
                    if (usertype4.isChecked()) {
                        usertype4.setChecked(false);
                    }
                    if (usertype5.isChecked()) {
                        usertype5.setChecked(false);
                    }
                    if (usertype6.isChecked()) {
                        usertype6.setChecked(false);
                    }
                    mCurrentChooseUserType = "消费者";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));

                    break;
                // Retailer (零售商). Because the other buttons are unchecked explicitly, exactly one
                // of the six is checked after any click.
                case R.id.rb_usertype_2:
                case R.id.ll_btn2:
                    dismiss();
                    usertype2.setChecked(true);
                    if (usertype1.isChecked()) {
                        usertype1.setChecked(false);
                    }
                    if (usertype3.isChecked()) {
                        usertype3.setChecked(false);
                    }
                    if (usertype4.isChecked()) {
                        usertype4.setChecked(false);
                    }
                    if (usertype5.isChecked()) {
                        usertype5.setChecked(false);
                    }
                    if (usertype6.isChecked()) {
                        usertype6.setChecked(false);
                    }
                    mCurrentChooseUserType = "零售商";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));

                    break;
                // Wholesaler (批发商); only button 3 stays checked.
                case R.id.rb_usertype_3:
                case R.id.ll_btn3:
                    dismiss();
                    usertype3.setChecked(true);
                    if (usertype1.isChecked()) {
                        usertype1.setChecked(false);
                    }
                    if (usertype2.isChecked()) {
                        usertype2.setChecked(false);
                    }
                    if (usertype4.isChecked()) {
                        usertype4.setChecked(false);
                    }
                    if (usertype5.isChecked()) {
                        usertype5.setChecked(false);
                    }
                    if (usertype6.isChecked()) {
                        usertype6.setChecked(false);
                    }
                    mCurrentChooseUserType = "批发商";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));

                    break;
                // Logistics provider (物流商); only button 4 stays checked.
                case R.id.rb_usertype_4:
                case R.id.ll_btn4:
                    dismiss();
                    usertype4.setChecked(true);
                    if (usertype1.isChecked()) {
                        usertype1.setChecked(false);
                    }
                    if (usertype2.isChecked()) {
                        usertype2.setChecked(false);
                    }
                    if (usertype3.isChecked()) {
                        usertype3.setChecked(false);
                    }
                    if (usertype5.isChecked()) {
                        usertype5.setChecked(false);
                    }
                    if (usertype6.isChecked()) {
                        usertype6.setChecked(false);
                    }
                    mCurrentChooseUserType = "物流商";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));

                    break;
                // Life services (生活服务); only button 5 stays checked.
                case R.id.rb_usertype_5:
                case R.id.ll_btn5:
                    dismiss();
                    usertype5.setChecked(true);
                    if (usertype1.isChecked()) {
                        usertype1.setChecked(false);
                    }
                    if (usertype2.isChecked()) {
                        usertype2.setChecked(false);
                    }
                    if (usertype3.isChecked()) {
                        usertype3.setChecked(false);
                    }
                    if (usertype4.isChecked()) {
                        usertype4.setChecked(false);
                    }
                    if (usertype6.isChecked()) {
                        usertype6.setChecked(false);
                    }
                    mCurrentChooseUserType = "生活服务";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));

                    break;
                // Ordinary enterprise (普通企业); only button 6 stays checked. Subscribers receive one
                // of these six exact labels.
                case R.id.rb_usertype_6:
                case R.id.ll_btn6:
                    dismiss();
                    usertype6.setChecked(true);
                    if (usertype1.isChecked()) {
                        usertype1.setChecked(false);
                    }
                    if (usertype2.isChecked()) {
                        usertype2.setChecked(false);
                    }
                    if (usertype3.isChecked()) {
                        usertype3.setChecked(false);
                    }
                    if (usertype4.isChecked()) {
                        usertype4.setChecked(false);
                    }
                    if (usertype5.isChecked()) {
                        usertype5.setChecked(false);
                    }
                    mCurrentChooseUserType = "普通企业";
                    EventBus.getDefault().post(new getRegistUserTypeEvent(mCurrentChooseUserType));

                    break;
            }
        }
    };

    /**
     * Inflates the layout and attaches the one listener to all twelve clickable views. The
     * listener field is initialized before the constructor body runs, so it is already set when
     * attached.
     */
    public ChooseUserTypePopWin(Context baseActivity) {
        view = LayoutInflater.from(baseActivity).inflate(R.layout.choose_usertype_pop, null);
        usertype1 = (RadioButton) view.findViewById(R.id.rb_usertype_1);
        usertype2 = (RadioButton) view.findViewById(R.id.rb_usertype_2);
        usertype3 = (RadioButton) view.findViewById(R.id.rb_usertype_3);
        usertype4 = (RadioButton) view.findViewById(R.id.rb_usertype_4);
        usertype5 = (RadioButton) view.findViewById(R.id.rb_usertype_5);
        usertype6 = (RadioButton) view.findViewById(R.id.rb_usertype_6);
        llbtn1 = (LinearLayout) view.findViewById(R.id.ll_btn1);
        llbtn2 = (LinearLayout) view.findViewById(R.id.ll_btn2);
        llbtn3 = (LinearLayout) view.findViewById(R.id.ll_btn3);
        llbtn4 = (LinearLayout) view.findViewById(R.id.ll_btn4);
        llbtn5 = (LinearLayout) view.findViewById(R.id.ll_btn5);
        llbtn6 = (LinearLayout) view.findViewById(R.id.ll_btn6);
        usertype1.setOnClickListener(clickListener);
        usertype2.setOnClickListener(clickListener);
        usertype3.setOnClickListener(clickListener);
        usertype4.setOnClickListener(clickListener);
        usertype5.setOnClickListener(clickListener);
        usertype6.setOnClickListener(clickListener);
        llbtn1.setOnClickListener(clickListener);
        llbtn2.setOnClickListener(clickListener);
        llbtn3.setOnClickListener(clickListener);
        llbtn4.setOnClickListener(clickListener);
        llbtn5.setOnClickListener(clickListener);
        llbtn6.setOnClickListener(clickListener);
        //点击外部可使弹窗消失
        setOutsideTouchable(true);
        // view添加OnTouchListener监听判断获取触屏位置，如果在选择框外面则销毁弹出框
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top of pop_layout marks where the visible panel starts within the root view.
                // With that top at 450, a release at y = 200 dismisses the popup, and a release
                // inside the panel does not. Returning true consumes every touch the root
                // receives, and only ACTION_UP is examined.
                int height = view.findViewById(R.id.pop_layout).getTop();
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
        // 0xb0000000 is ARGB black with alpha 0xb0 (176 of 255, about 69% opaque), giving the
        // popup window a semi-transparent dark background.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setAnimationStyle(R.style.take_photo_anim);
    }


}
