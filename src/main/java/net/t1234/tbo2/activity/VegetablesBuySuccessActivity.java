/*
 * Shows a confirmation screen. The texts come from the layout unless the launching intent carries
 * an int extra "title" equal to 1, in which case the title, heading and info line are replaced
 * with quote-submitted messages. The back button just finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class VegetablesBuySuccessActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_confirm_search)
    LinearLayout llConfirmSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_buy_success);
        ButterKnife.bind(this);
        // A missing extra reads as 0, which leaves the layout's default texts. Any value other
        // than 1 does the same; only exactly 1 switches to the quote-success wording.
        int satauTag = getIntent().getIntExtra("title", 0);
        if (satauTag == 1) {
            this.title.setText("新单报价");
            tvName.setText("报价成功");
            tvInfo.setText("请在中标页面耐心等待中标结果；如需帮助请拨打电话0000-00000000");
        }

    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
