/*
 * Binds each title bean to a row that shows its title above a nested grid of that bean's name
 * strings. On every bind, convert builds a new GridLayoutManager and a new
 * QiuzhiZhaopinListAdapter over item.getNameList(), then attaches both to the row's inner
 * RecyclerView. A recycled row therefore fully replaces the grid it showed before. The three
 * fields hold only the objects from the most recent bind and are shared by all rows.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.bean.QiuzhiZhaopinTitleBean;
import net.t1234.tbo2.view.SimpleItemDivider;

/**
 * 求职招聘
 */
public class QiuzhiZhaopinAdapter extends BaseQuickAdapter<QiuzhiZhaopinTitleBean, BaseViewHolder> {

    /**
     * These are overwritten on every convert call, so they refer to whichever row was bound last,
     * not to any particular row.
     */
    private RecyclerView recyclerView2;
    private QiuzhiZhaopinListAdapter adapter;
    private GridLayoutManager layoutManager;

    public QiuzhiZhaopinAdapter(@LayoutRes int layoutResId, @Nullable List<QiuzhiZhaopinTitleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiuzhiZhaopinTitleBean item) {
        ((TextView) helper.getView(R.id.title)).setText(item.getTitle());

        recyclerView2 = helper.getView(R.id.recyclerview2);
        // Four spans in vertical orientation lay the names out four per grid row and wrap
        // downward; for example, nine names fill three grid rows of 4, 4 and 1.
        layoutManager = new GridLayoutManager(SampleApplicationLike.instance.getApplication(),4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(layoutManager);

        SimpleItemDivider verticalDivider = new SimpleItemDivider(SampleApplicationLike.instance.getApplication(),DividerItemDecoration.VERTICAL);
        SimpleItemDivider horizontalDivider = new SimpleItemDivider(SampleApplicationLike.instance.getApplication(),DividerItemDecoration.HORIZONTAL);
        // Item decorations stay on a recycled RecyclerView, so the divider pair is added only to a
        // list that has none. Without this check, every rebind would stack another pair of
        // dividers.
        if (recyclerView2.getItemDecorationCount() == 0) {
            recyclerView2.addItemDecoration(verticalDivider);
            recyclerView2.addItemDecoration(horizontalDivider);
        }
        adapter = new QiuzhiZhaopinListAdapter(R.layout.item_fenleiguanggaolist, item.getNameList());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        recyclerView2.setAdapter(adapter);

    }

}
