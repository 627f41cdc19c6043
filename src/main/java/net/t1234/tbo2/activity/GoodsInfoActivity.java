/*
 * Shows a form screen bound by ButterKnife, with name, price, vip and unit inputs, type and buff
 * rows, and a publish button. Of the click handlers only the back button acts, closing the screen,
 * and initData is empty.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

/**
 * 商品发布信息编辑页
 */
public class GoodsInfoActivity extends AppCompatActivity {

    @BindView(R.id.youpinjiamu_ib_back)
    ImageButton youpinjiamuIbBack;
    @BindView(R.id.tv_haoyouliebiao_title)
    TextView tvHaoyouliebiaoTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_vip)
    EditText etVip;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.ll_buff)
    LinearLayout llBuff;
    @BindView(R.id.et_buff)
    TextView etBuff;
    @BindView(R.id.bt_fabu)
    Button btFabu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks the views up in it.
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Called once from onCreate after binding; its body is empty.
     */
    private void initData() {
    }

    /**
     * Four views send their clicks here, but the type and buff rows have empty cases and the
     * publish button has no case, so tapping any of them does nothing.
     */
    @OnClick({R.id.ll_type, R.id.ll_buff, R.id.youpinjiamu_ib_back, R.id.bt_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                break;
            case R.id.ll_buff:
                break;
            case R.id.youpinjiamu_ib_back:
                finish();
                break;
        }
    }
}
