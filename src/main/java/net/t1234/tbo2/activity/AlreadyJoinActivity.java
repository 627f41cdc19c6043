/*
 * Shows six preview buttons and a back button. Each preview button opens ImageViewActivity with an
 * imgNum extra, and back finishes the activity. The button-to-number mapping is not in order:
 * bt_yulan1 through bt_yulan6 send 3, 1, 4, 2, 5 and 6. showPopFormBottom instead shows an
 * ImgPopWin centred on ll_join and dims the window while it is open.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.widget.adapter.ImgPopWin;

public class AlreadyJoinActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.bt_yulan1)
    Button btYulan1;
    @BindView(R.id.bt_yulan2)
    Button btYulan2;
    @BindView(R.id.bt_yulan3)
    Button btYulan3;
    @BindView(R.id.bt_yulan4)
    Button btYulan4;
    @BindView(R.id.bt_yulan5)
    Button btYulan5;
    @BindView(R.id.bt_yulan6)
    Button btYulan6;
    private ImgPopWin ImgPopWin;
    /**
     * Window attributes shared between showing the popup and restoring opacity when it is
     * dismissed.
     */
    private WindowManager.LayoutParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the button fields and attaches the click handlers below.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_alreadyjoin;
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }

    @OnClick(R.id.bt_yulan5)
    public void onBtYulan5Clicked() {
        startActivity(new Intent(AlreadyJoinActivity.this, ImageViewActivity.class).putExtra("imgNum",5));
    }

    @OnClick(R.id.bt_yulan6)
    public void onBtYulan6Clicked() {
        startActivity(new Intent(AlreadyJoinActivity.this, ImageViewActivity.class).putExtra("imgNum",6));
    }

    @OnClick(R.id.bt_yulan1)
    public void onBtYulan1Clicked() {
        startActivity(new Intent(AlreadyJoinActivity.this, ImageViewActivity.class).putExtra("imgNum",3));
    }

    @OnClick(R.id.bt_yulan2)
    public void onBtYulan2Clicked() {
        startActivity(new Intent(AlreadyJoinActivity.this, ImageViewActivity.class).putExtra("imgNum",1));
    }

    @OnClick(R.id.bt_yulan3)
    public void onBtYulan3Clicked() {
        startActivity(new Intent(AlreadyJoinActivity.this, ImageViewActivity.class).putExtra("imgNum",4));
    }

    @OnClick(R.id.bt_yulan4)
    public void onBtYulan4Clicked() {
        startActivity(new Intent(AlreadyJoinActivity.this, ImageViewActivity.class).putExtra("imgNum",2));
    }

    /**
     * Builds a popup for imgNum only when popWin is null; a popup passed in is shown as it is and
     * imgNum is not used. The new popup is held only in the parameter, so the ImgPopWin field is
     * not set.
     */
    public void showPopFormBottom(ImgPopWin popWin,int imgNum) {
        if (popWin==null) {
            popWin = new ImgPopWin(this,imgNum);
        }
        //显示窗口
        popWin.showAtLocation((View) findViewById(R.id.ll_join),
                Gravity.CENTER, 0, 0);
        //                活动的透明度:0.0~1.0 1为不透明，设置为0.7f代表70%不透明
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //弹窗关闭时恢复透明度
        popWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Attributes are read again on dismiss and alpha is set back to 1, fully opaque,
                // so the screen is no longer dimmed.
                params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }


}
