/*
 * Shows a form with name, id, time and address fields. Tapping the time label opens a
 * TimerPopupWindow anchored to the root layout, and the string the user picks there is written
 * into the time label. Views are bound in onCreate before initData builds the popup, and
 * onViewClicked relies on that when it calls window.show.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.TimerPopupWindow;

public class FansAddActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_fans_name)
    EditText etName;
    @BindView(R.id.et_fans_id)
    EditText etId;
    @BindView(R.id.tv_fans_time)
    TextView tvTime;
    @BindView(R.id.et_fans_address)
    EditText etAddress;
    @BindView(R.id.tv_fans_add)
    TextView tvAdd;
    @BindView(R.id.ll_view)
    LinearLayout llView;

    /**
     * Created once in initData and reused for every tap on the time label.
     */
    private TimerPopupWindow window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_add);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        window = new TimerPopupWindow(this);
        window.setmItemOnClickListener(new TimerPopupWindow.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String item) {
                // The picked item replaces whatever the time label showed before.
                tvTime.setText(item);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.tv_fans_time, R.id.tv_fans_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_fans_time:
                // Anchors the popup to llView; the chosen item arrives through the listener set in
                // initData.
                window.show(llView);
                break;
            case R.id.tv_fans_add:
                break;
        }
    }
}
