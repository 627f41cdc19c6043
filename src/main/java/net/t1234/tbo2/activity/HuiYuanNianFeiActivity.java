/*
 * Shows two membership-fee entries, each with a time text and an action text. Tapping an action
 * opens NianFeiChongZhiActivity with a label for the chosen entry. The layout is inflated first,
 * then ButterKnife binds the fields and the click handler, which picks its branch by view id.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class HuiYuanNianFeiActivity extends AppCompatActivity {

    @BindView(R.id.tv_nianka_title)
    TextView tvNiankaTitle;
    @BindView(R.id.tv_shucai_time)
    TextView tvShucaiTime;
    @BindView(R.id.tv_shucai_caozuo)
    TextView tvShucaiCaozuo;
    @BindView(R.id.ll_shucai_item)
    LinearLayout llShucaiItem;
    @BindView(R.id.tv_dujia_time)
    TextView tvDujiaTime;
    @BindView(R.id.tv_dujia_caozuo)
    TextView tvDujiaCaozuo;
    @BindView(R.id.ll_dujia_item)
    LinearLayout llDujiaItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_yuan_nian_fei);
        // Must run after setContentView, because binding searches the window's decor view for
        // required ids and throws if one is absent.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ib_back, R.id.tv_shucai_caozuo, R.id.tv_dujia_caozuo})
    public void onViewClicked(View view) {
        // Declared once and shared by the two action cases; each case builds its own Intent and
        // passes a different bracketed label under the extra key "vip".
        Intent intent;
        switch (view.getId()) {
            // The back button has no field; it is wired only through the click annotation, so only
            // its id matters here.
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_shucai_caozuo:
                intent = new Intent(HuiYuanNianFeiActivity.this,NianFeiChongZhiActivity.class);
                intent.putExtra("vip","[垄上蔬菜]");
                startActivity(intent);
                break;
            case R.id.tv_dujia_caozuo:
                intent = new Intent(HuiYuanNianFeiActivity.this,NianFeiChongZhiActivity.class);
                intent.putExtra("vip","[桃丘度假]");
                startActivity(intent);
                break;
        }
    }
}
