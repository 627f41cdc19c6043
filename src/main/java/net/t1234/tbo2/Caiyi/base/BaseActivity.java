/*
 * Runs the shared screen setup in a fixed order: layout, view binding, presenter creation and
 * attachment, then the subclass's own start-up; on destroy it detaches the presenter and releases
 * the bindings.
 */
package net.t1234.tbo2.Caiyi.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the mall's screens: sets the layout initContentView names, binds its views, creates the
 * presenter (initPresenter), attaches this screen to it and then runs initEventAndData.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(initContentView());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // initPresenter only has to assign mPresenter; leaving it null skips both attach and
        // detach.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view, so replies arriving after destroy find none.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnBinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    protected abstract int initContentView();

    protected abstract void initPresenter();

    protected abstract void initEventAndData();
}
