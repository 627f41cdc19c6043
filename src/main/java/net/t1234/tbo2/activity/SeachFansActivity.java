/*
 * Shows a search field over a list that supports pull-to-refresh and pull-up load-more. Typing
 * shows a clear icon, and clearing the text hides it again. Both pull gestures end automatically
 * after 1.5 seconds without changing the list. A touch-down that reaches the activity hides the
 * soft keyboard. onCreate must set the layout and bind the views before initData, which uses them.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesFansAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class SeachFansActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_fans_seach)
    EditText etSeach;
    @BindView(R.id.iv_clean)
    ImageView ivClean;

    @BindView(R.id.rv_fans_list)
    RecyclerViewEmptySupport rvList;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks its views up in the
        // window and fails on any required id it cannot find.
        setContentView(R.layout.activity_seach_fans);
        ButterKnife.bind(this);

        // Runs after binding because it uses etSeach, ivClean, rvList and ptrFrame.
        initData();
    }

    /**
     * Sets up the search-box watcher, the list and the pull handlers, in that order.
     */
    private void initData() {
        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field hides the clear icon: typing "a" shows it, and deleting that
                // character hides it again.
                if (editable.toString().equals("")) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        // A vertical linear layout manager is given before the adapter so the RecyclerView can lay
        // out items once data arrives.
        rvList.setLayoutManager(new LinearLayoutManager(this));

        rvList.setAdapter(new VegetablesFansAdapter(this));

        refreshAndLoadMore();
    }

    private void refreshAndLoadMore() {
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // The header is registered both as the header view and as a UI handler, so it receives the
        // pull-state changes it draws.
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // footer
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // Converts 15 dp to pixels so the footer's top padding has the same physical size at any
        // screen density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        // The footer is registered the same two ways as the header, so it also tracks the
        // load-more state.
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // 禁用或启用列表的左右滑动
        ptrFrame.disableWhenHorizontalMove(true);

        // ptr handler
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more starts only when the content cannot scroll further down, so a pull-up
                // in the middle of the list just scrolls.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Ends the load-more state 1500 ms after it begins; the list contents are not
                // touched here.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh starts only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Ends the refresh after 1500 ms, the same timing as load-more.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 刷新完成。
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.iv_clean})
    public void onViewClicked(View view) {
        // One handler serves both ids and branches on the id of the view that was clicked.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_clean:
                // Setting empty text fires the TextWatcher above, which also hides the clear icon.
                etSeach.setText("");
                break;
        }
    }

    /**
     * 点击空白地方隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onTouchEvent only sees touches no child view consumed, so only taps on blank areas reach
        // this; only the down event triggers hiding.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();

            //获取InputMethodManager，隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // getCurrentFocus is null when nothing has focus, and a detached view has no
                // window token; either case skips hiding.
                if (view != null && view.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // The event is still passed to the default handling, so hiding the keyboard does not
        // change how the touch is processed.
        return super.onTouchEvent(event);
    }
}
