package net.t1234.tbo2.fragment.lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that inflates getLayoutId() at once but sets its views up (lazyInitView) only when it is first
 * shown to the user, e.g. when its page of a ViewPager is selected or it is un-hidden.
 */
public abstract class LazyFragment extends Fragment {
    private View rootView;
    private Bundle savedState;
    private boolean initialized;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract boolean isDataEmpty();

    public abstract void lazyInitView(View rootView, @Nullable Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        savedState = savedInstanceState;
        initialized = false;
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initIfShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initIfShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        initIfShown();
    }

    private void initIfShown() {
        if (!initialized && rootView != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            initialized = true;
            lazyInitView(rootView, savedState);
        }
    }
}
