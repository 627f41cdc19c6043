/*
 * Screen with a back image button and a confirm button, bound by ButterKnife in onCreate. Its
 * layout id comes from getContentView, and this class makes no setContentView call. A back tap
 * finishes the activity, and the confirm case takes no action.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class AddShizaiShangpinActivity extends BaseActivity {


    @BindView(R.id.addshizaishangpin_ib_back)
    ImageButton addshizaishangpinIbBack;
    @BindView(R.id.bt_addshizaishangpin_confirm)
    Button btAddshizaishangpinConfirm;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate; the views must already be in the window for the required
        // lookups to succeed.
        ButterKnife.bind(this);

    }







    @OnClick({R.id.addshizaishangpin_ib_back, R.id.bt_addshizaishangpin_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addshizaishangpin_ib_back:
                finish();
                break;
            case R.id.bt_addshizaishangpin_confirm:
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_addshizaishangpin;
    }
}
