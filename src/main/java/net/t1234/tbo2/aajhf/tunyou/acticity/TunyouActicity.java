/*
 * Summary screen that shows fixed labels and opens three other screens. ButterKnife binds the
 * views in onCreate, and each of the four clickable ids is handled in onViewClicked. Three ids
 * start MaichuActicity, MairuActicity or QingdanActicity through goActivity without finishing this
 * screen, so back returns here; the back id finishes this screen.
 */
package net.t1234.tbo2.aajhf.tunyou.acticity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;

public class TunyouActicity extends XxActivity {


    @BindView(R.id.bt_to)
    Button btTo;
    @BindView(R.id.bt_by)
    Button btBy;
    /**
     * Named back, but bound to the editaddress_ib_back id.
     */
    @BindView(R.id.editaddress_ib_back)
    ImageButton back;
    @BindView(R.id.tv_editaddress_sure)
    TextView tvRight;
    @BindView(R.id.text_tunyou)
    TextView textTunyou;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.text_money)
    TextView textMoney;

    @Override
    protected int getContentView() {
        return R.layout.activity_tunyou;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        ButterKnife.bind(this);



        // The labels are fixed text; nothing here reads the other screens' fields.
        textTunyou.setText("纸油 ");
        textNumber.setText("200升");
        textMoney.setText("1036元");
    }


    @OnClick({R.id.bt_to, R.id.bt_by, R.id.editaddress_ib_back, R.id.tv_editaddress_sure})
    public void onViewClicked(View view) {
        // goActivity(Class) starts the target from the application context and leaves this
        // activity on the stack.
        switch (view.getId()) {
            case R.id.bt_to:
                goActivity(MaichuActicity.class);
                break;
            case R.id.bt_by:
                goActivity(MairuActicity.class);
                break;
            case R.id.editaddress_ib_back:
                finish();
                break;
            case R.id.tv_editaddress_sure:
                goActivity(QingdanActicity.class);
                break;
        }
    }
}
