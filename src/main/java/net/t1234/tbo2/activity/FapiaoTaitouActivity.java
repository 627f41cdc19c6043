/*
 * Shows the activity_fapiaotaitou layout, which is supplied to BaseActivity through
 * getContentView, and binds its back button so that a press finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;

public class FapiaoTaitouActivity extends BaseActivity {


    @BindView(R.id.fapiaotaitou_ib_back)
    ImageButton fapiaotaitouIbBack;
    @Override
    protected int getContentView() {
        return R.layout.activity_fapiaotaitou;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.fapiaotaitou_ib_back)
    public void onViewClicked() {
        // Closes only this screen and sets no result for the caller.
        finish();
    }
}
