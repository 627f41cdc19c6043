/*
 * Screen with a back button, a list view and a confirm button. ButterKnife binds the views in
 * onCreate, and both clicks come to onViewClicked, where back finishes the activity.
 */
package net.t1234.tbo2.aajhf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;

public class XianchangFabuActivity extends XxActivity {
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.lv)
    ListView lv;

    @Override
    protected int getContentView() {
        return R.layout.activity_xianchangfabu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because the views are looked up under the window's
        // decor view, so the layout must be in place by then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_confirm:
                break;
        }
    }
}
