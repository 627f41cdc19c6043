/*
 * Shows a bank card screen with a fixed title and a rounded red gradient behind the card. Only the
 * back layout reacts to a tap, and it closes the activity.
 */
package net.t1234.tbo2.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class UserBankDeleteActivity extends AppCompatActivity {

    @BindView(R.id.iv_bank_image)
    ImageView ivBankImage;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_tag)
    TextView tvBankTag;
    @BindView(R.id.tv_bank_code)
    TextView tvBankCode;
    @BindView(R.id.tv_bank_colse)
    TextView tv_bank_colse;
    @BindView(R.id.tv_bank_dredge)
    TextView tv_bank_dredge;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.bt_del)
    Button btDel;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bank_delete);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tvTitle.setText("绑银行卡");
        // Two colors blended from left to right across the background layout.
        int[] colors = {Color.parseColor("#f33f59"), Color.parseColor("#e42641")};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The radius is in pixels, so the visible rounding changes with screen density.
        gd.setCornerRadius(20);
        llBg.setBackground(gd);
    }

    /**
     * Four ids are bound here, but only ll_back has an action. bt_del breaks without doing
     * anything, and the two card-text views fall through to default.
     */
    @OnClick({R.id.bt_del, R.id.ll_back, R.id.tv_bank_colse, R.id.tv_bank_dredge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_del:

                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
