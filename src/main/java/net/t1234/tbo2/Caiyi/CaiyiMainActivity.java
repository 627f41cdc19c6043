/*
 * Hosts the bottom-tab screen: onCreate inflates the layout, reads the intent extras, binds the
 * views, then wires the tab bar so each tab selection calls setFragment. Fragments for the home,
 * cart and personal tabs are created lazily, added once to the same container, and afterwards only
 * hidden or shown, so each keeps its state between switches. Selecting tab 0 leaves this screen
 * and opens MainActivity instead. The home tab (index 1) is shown first.
 */
package net.t1234.tbo2.Caiyi;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import net.t1234.tbo2.Caiyi.ui.BtmBar;
import net.t1234.tbo2.Caiyi.view.home.HomeFragment;
import net.t1234.tbo2.Caiyi.view.percenal.fragment.PercenalFragment;
import net.t1234.tbo2.Caiyi.view.shopcar.ShopCarFragment;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;

public class CaiyiMainActivity extends AppCompatActivity {
    BtmBar btnBar;

    FrameLayout flContainer;

    LinearLayoutCompat activityMain;

    private boolean mBackKeyPressed = false;

    private FragmentManager fManager;
    private HomeFragment mHomeFragment;
    private ShopCarFragment mShopCarFragment;
    private PercenalFragment mPercenalFragment;
    /**
     * Stays null unless the launching intent carries a "token" extra.
     */
    private String token;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main1);
        getData();
        // initView must run before initEventAndData, which registers the listener on btnBar and
        // would otherwise dereference a null field.
        initView();
        initEventAndData();
    }

    private void getData() {
        if(getIntent().getStringExtra("token") != null) {
            this.token = getIntent().getStringExtra("token");
        }
        if(getIntent().getStringExtra("tradesuccess") != null) {
            initView();
            initEventAndData();
        }
    }

    private void initView() {
        btnBar = (BtmBar) findViewById(R.id.btn_bar);
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        activityMain = (LinearLayoutCompat) findViewById(R.id.activity_main1);
    }

    protected void initEventAndData() {
        // fManager has to be set here before initPage calls setFragment, which begins a
        // transaction on it.
        fManager = getSupportFragmentManager();
        // The translucent-status flag exists only from KitKat on, so the call is guarded to match
        // the method's @TargetApi.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
            setTranslucentStatus(true);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.colorTheme);//通知栏所需颜色
        //底部按钮点击事件
        btnBar.setOnSetTabSelectedListener(new BtmBar.OnSetTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                setFragment(position);
            }
        });
        initPage();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // OR sets the flag and AND with its complement clears it, leaving the other window
            // flags untouched.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The modified flags take effect only once the attributes are passed back through
        // setAttributes.
        win.setAttributes(winParams);
    }

    private void initPage() {
        setFragment(1);
    }

    public void setFragment(int index) {
        btnBar.setPres(index);
        FragmentTransaction fTransaction = fManager.beginTransaction();
        // Every fragment created so far is hidden first, so only the one shown below is visible;
        // for any index other than 1, 4 or 5 the container is left with nothing shown.
        hideFragments(fTransaction);
        switch (index) {
            case 0:
                // Tab 0 closes this activity and starts MainActivity through the application
                // context; the transaction below is still committed.
                finish();
                startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class));
                break;
            case 1:
                // The first selection creates and adds the fragment; later selections reuse the
                // same instance through show.
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    fTransaction.add(R.id.fl_container, mHomeFragment);
                } else {
                    fTransaction.show(mHomeFragment);
                }
                break;
            case 4:
                if (mShopCarFragment == null) {
                    mShopCarFragment = new ShopCarFragment();
                    fTransaction.add(R.id.fl_container, mShopCarFragment);
                } else {
                    fTransaction.show(mShopCarFragment);
                }
                break;
            case 5:
                if (mPercenalFragment == null) {
                    mPercenalFragment = new PercenalFragment();
                    fTransaction.add(R.id.fl_container, mPercenalFragment);
                } else {
                    fTransaction.show(mPercenalFragment);
                }
                break;
        }
        fTransaction.commit();
    }

    /*
     * 隐藏Fragment
     *
     * @param fTransaction
     */
    private void hideFragments(FragmentTransaction fTransaction) {
        if (mHomeFragment != null) {
            fTransaction.hide(mHomeFragment);
        }
        if (mShopCarFragment != null) {
            fTransaction.hide(mShopCarFragment);
        }
        if (mPercenalFragment != null) {
            fTransaction.hide(mPercenalFragment);
        }
    }

    private void storageUserToken(String userToken) {
        // Saves under key "user_token" in the private "user" preferences; String.valueOf turns a
        // null token into the text "null", and commit writes synchronously.
        SharedPreferences.Editor editor = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", MODE_PRIVATE).edit();
        editor.putString("user_token", String.valueOf(userToken));
        editor.commit();
    }

}
