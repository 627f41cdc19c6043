/*
 * Shows a pull-to-refresh list of pending vegetable payments, with an empty-state view, three
 * summary text views and a tappable amount that opens VegePaySuccessActivity. The superclass
 * inflates the layout from getLayoutId in onCreateView, and ButterKnife.bind then fills the
 * annotated view fields. initData sets up the list and the PtrFrameLayout through those fields, so
 * it has to run after the bind call. Pull-down and pull-up both end on their own 1500 ms after
 * they start. onDestroyView releases the bindings, which sets ptrFrame to null, and the delayed
 * callbacks check for that.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.VegePaySuccessActivity;
import net.t1234.tbo2.adpter.recycleradapter.VegePayBeforItemAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegePayBeforFragment extends BaseFragment {


    @BindView(R.id.rv_pay_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tv_pay_number)
    TextView tvNumber;
    @BindView(R.id.tv_pay_weight)
    TextView tvWeight;
    @BindView(R.id.tv_pay_money)
    TextView tvMoney;
    /**
     * Holds the binding returned by ButterKnife.bind. onDestroyView calls unbind on it, so it must
     * be set before the view is destroyed.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_pay_befor;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the root view that the superclass has just inflated, so the annotated
        // fields are filled only after that inflation.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        rvList.setAdapter(new VegePayBeforItemAdapter(getActivity()));
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // Adds 15 dp of top padding above the load-more footer, converted to pixels for the screen
        // density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Keeps a mostly horizontal drag from being read as a pull, so horizontal gestures reach
        // the content.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content is already at its top. A downward
                // swipe in a scrolled list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Load-more may start only when the content cannot scroll any further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // Ends the load-more state 1500 ms after it begins. The same refreshComplete call
                // closes both the footer and the header.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind in onDestroyView sets ptrFrame to null. A callback that fires
                        // after the view is gone therefore skips the call instead of throwing a
                        // NullPointerException.
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the click listener. Calling it a second time throws,
        // because the binding has already cleared its target.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_pay_money)
    public void onViewClicked() {
        // Starts VegePaySuccessActivity from the fragment's context, with no extras.
        Intent it=new Intent(getContext(), VegePaySuccessActivity.class);
        startActivity(it);
    }
}
