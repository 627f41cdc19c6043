package net.t1234.tbo2.activity;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import net.t1234.tbo2.util.DialogHelper;

/**
 * Sets the layout a screen names in getContentView, binds its views, then runs initWidget and
 * initData. loadingDialog is the screen's busy dialog (a spinner without text).
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        loadingDialog = DialogHelper.getProgressDialog(this, null);
        initWidget();
        initData();
    }

    protected abstract int getContentView();

    protected void initWidget() {
    }

    protected void initData() {
    }
}
