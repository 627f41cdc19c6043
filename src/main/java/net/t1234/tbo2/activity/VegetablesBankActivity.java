/*
 * Presents a bank-details entry form with name, account, bank, branch, image and code fields.
 * onCreate only inflates the layout and binds the views. Clicks are dispatched by view id: the
 * back button finishes the activity and the clear icon empties the code field. A tap that reaches
 * the activity outside any child view hides the soft keyboard.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

/**
 * 描述： 添加银行信息页面
 */
public class VegetablesBankActivity extends AppCompatActivity {

    @BindView(R.id.ib_operation_back)
    ImageButton ibBack;
    @BindView(R.id.et_vegetables_personalName)
    EditText etPersonalName;
    @BindView(R.id.et_vegetables_personalBankAccount)
    EditText etPersonalBankAccount;
    @BindView(R.id.tv_tiedcard_personalOpeningBank)
    TextView tvPersonalOpeningBank;
    @BindView(R.id.ll_vegetables_personalOpeningBank)
    LinearLayout llPersonalOpeningBank;
    /**
     * This view is declared as an EditText, so the layout entry under this id must be an editable
     * text field or binding fails.
     */
    @BindView(R.id.tv_vegetables_zhihangname2)
    EditText tvZhihangname2;
    @BindView(R.id.ll_vegetables_zhihangname2)
    LinearLayout llZhihangname2;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.upload1)
    LinearLayout upload1;
    @BindView(R.id.iv_image2)
    ImageView ivImage2;
    @BindView(R.id.upload2)
    LinearLayout upload2;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.iv_image3)
    ImageView ivImage3;
    @BindView(R.id.upload3)
    LinearLayout upload3;
    @BindView(R.id.et_vegetables_code)
    EditText etCode;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.bt_tiedcard_confrim)
    Button btTiedcardConfrim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_bank);
        ButterKnife.bind(this);


    }


    /**
     * One handler serves the three listed ids and branches on the clicked view's id.
     */
    @OnClick({R.id.ib_operation_back, R.id.tv_getcode, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_operation_back:
                finish();
                break;
            case R.id.iv_clean:
                // Only the code input is cleared; the other form fields keep their text.
                etCode.setText("");
                break;
        }
    }

    /**
     * 点击输入框外区域隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed. Tapping inside an
        // input field therefore does not reach this code, while tapping empty space does.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//点击屏幕事件
            //获得当前焦点所在view
            View v = getCurrentFocus();
            //获得系统输入法管理服务
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // v is null when nothing holds focus, and the window token is null for a view that is
            // not attached to a window. Either case skips hiding. HIDE_NOT_ALWAYS leaves a
            // keyboard that was shown with forced mode on screen.
            if (event.getAction() == MotionEvent.ACTION_DOWN && v != null && v.getWindowToken() != null) {//焦点所在View不为null 并且已有窗口令牌
                //执行隐藏输入法
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        //调用super.onTouchEvent(event)让系统继续处理事件
        return super.onTouchEvent(event);
    }
}
