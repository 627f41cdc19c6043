/*
 * Serves as the base for fragment screens. It keeps the host context and the arguments, inflates
 * the layout from getLayoutId once, binds annotated views with ButterKnife, and then runs the
 * subclass hooks in a fixed order. Later onCreateView calls reuse that same root view instead of
 * inflating again. Small helpers find views under the root and set their text or visibility, and a
 * Glide request manager is built on first use for image loads.
 */
package net.t1234.tbo2.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.Serializable;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {

    /**
     * Every view lookup goes through this root, so findView and the text and visibility helpers
     * need onCreateView to have run first.
     */
    protected View mRoot;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    protected Context mContext;
    protected Bundle mBundle;

    // 图片加载类
    private RequestManager mImgLoader;

    /**
     * Taken from the first onCreateView only; it is not replaced when the cached root is reused.
     */
    protected LayoutInflater mInflater;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //预留的bundle接口
        mBundle = getArguments();
        // Subclasses read arguments here, before any view exists; the value passed is null when no
        // arguments were set.
        initBundle(mBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root is still attached to its old container, and a view cannot have two
        // parents, so it is removed from that container first; none of the init hooks run again on
        // this path.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            // attachToRoot is false because the framework adds the returned view to container
            // itself; the hooks then run as onBindViewBefore, binding, onRestartInstance (only
            // with saved state), initWidget, initData.
            mRoot = inflater.inflate(getLayoutId(), container, false);
            mInflater=inflater;
            //预留初始化view接口
            onBindViewBefore(mRoot);
            //通过注解绑定控件
            ButterKnife.bind(this, mRoot);
            if (savedInstanceState != null) {
                onRestartInstance(savedInstanceState);
            }
            //初始化控件
            initWidget(mRoot);
            //初始化数据
            initData();
        }
        return this.mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the loader makes the next getImgLoader call build a new one; mRoot is kept.
        mImgLoader = null;
        mBundle = null;
    }

    protected abstract int getLayoutId();

    /**
     * 在onCreate中调用
     */
    protected void initBundle(Bundle bundle) {
    }

    /**
     * 在ButterKnife.bind(this)前调用
     */
    protected void onBindViewBefore(View view) {
    }

    /**
     * 在initWidget前调用
     */
    protected void onRestartInstance(Bundle bundle) {

    }

    // 控件的初始化
    protected void initWidget(View root) {

    }

    // 数据初始化
    protected void initData() {

    }

    protected <T extends View> T findView(int resId) {
        return (T) mRoot.findViewById(resId);
    }

    /**
     * Returns null when the fragment has no arguments; the unchecked cast means a value of another
     * type shows up as ClassCastException where the result is assigned.
     */
    protected <T extends Serializable> T getBundleSerializable(String key) {
        if (mBundle == null) {
            return null;
        }
        return (T) mBundle.getSerializable(key);
    }

    /**
     * Built on first use from the host activity; synchronized so that concurrent first calls share
     * one instance.
     */
    public synchronized RequestManager getImgLoader() {
        if (mImgLoader == null) {
            mImgLoader = Glide.with(getActivity());
        }
        return mImgLoader;
    }

    /**
     * Null or empty text leaves the view as it is, e.g. setText(id, "") keeps the text already
     * shown.
     */
    protected void setText(int id, String text) {
        TextView tv = findView(id);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tv.setText(text);
    }

    /**
     * Null or empty text shows defaul instead, e.g. setText(id, null, "-") shows "-".
     */
    protected void setText(int id, String text, String defaul) {
        TextView tv = findView(id);
        if (TextUtils.isEmpty(text)) {
            tv.setText(defaul);
            return;
        }
        tv.setText(text);
    }

    /**
     * Hides the view on empty text but never makes it visible again, so a view hidden by an
     * earlier call stays gone.
     */
    protected void setTextEmptyGone(int id, String text) {
        TextView tv = findView(id);
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setText(text);
    }

    protected <T extends View> T setGone(int id) {
        T view = findView(id);
        view.setVisibility(View.GONE);
        return view;
    }

    public <T extends View> T setVisibility(int id) {
        T view = findView(id);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    protected void setInVisibility(int id) {
        View view = findView(id);
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onTouch always returns true, so touches that no child handles are consumed at the root
        // and do not reach views behind this fragment.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }


}
