/*
 * Binds one order row. The order's statusCode decides which action controls show. It fills in
 * status, item count and paid amount, and registers four child buttons for the host's child-click
 * listener. Inside each row a horizontal nested list shows the order's small images, rebuilt each
 * time the row is bound.
 */
package net.t1234.tbo2.Caiyi.view.percenal.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.module.percenal.MyorderAllBean;
import net.t1234.tbo2.Caiyi.module.percenal.MyorderImgListBean;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class MyorderAllAdapter extends BaseQuickAdapter<MyorderAllBean.DataBean, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so after a bind these hold only the most recently bound
     * row's image adapter and list.
     */
    private MyorderImgListAdapter adapter;
    private List<MyorderImgListBean> myorderImgListBeanList;

    public MyorderAllAdapter( @LayoutRes int layoutResId, @Nullable List<MyorderAllBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, MyorderAllBean.DataBean item) {
        // Status code 1 shows only the delete icon. Any other code hides it and shows the
        // confirm-receipt and courier buttons. The buy button's visibility is not changed here.
        if (item.statusCode==1){
            helper.getView(R.id.iv_myorderall_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_myorderall_confirmgood).setVisibility(View.GONE);
            helper.getView(R.id.bt_myorderall_courier).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.iv_myorderall_delete).setVisibility(View.GONE);
            helper.getView(R.id.bt_myorderall_confirmgood).setVisibility(View.VISIBLE);
            helper.getView(R.id.bt_myorderall_courier).setVisibility(View.VISIBLE);
        }
        // The count goes through String.valueOf because passing an int to setText would be taken
        // as a string resource id.
        helper.setText(R.id.tv_myorderall_status,item.status)
            .setText(R.id.tv_myorderall_cnt, String.valueOf(item.cnt))
            .setText(R.id.tv_myorderall_realPay, BalanceFormatUtils.toStandardBalance(item.realPay))
            .addOnClickListener(R.id.iv_myorderall_delete)
            .addOnClickListener(R.id.bt_myorderall_buy)
            .addOnClickListener(R.id.bt_myorderall_confirmgood)
            .addOnClickListener(R.id.bt_myorderall_courier);

        RecyclerView recyclerView = helper.getView(R.id.recyclerview);
        // Each bind creates a new horizontal layout manager and adapter for the nested list,
        // replacing whatever a reused view holder had.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        myorderImgListBeanList = new ArrayList<>();
        // smallImgs must be non-null. An order with three image strings yields three beans and
        // three thumbnails in this row.
        for (int i = 0; i < item.smallImgs.length; i++) {
            myorderImgListBeanList.add(new MyorderImgListBean(item.smallImgs[i]));
        }
        adapter = new MyorderImgListAdapter(R.layout.caiyi_item_myorderimglist, myorderImgListBeanList);

        recyclerView.setAdapter(adapter);
    }
}
