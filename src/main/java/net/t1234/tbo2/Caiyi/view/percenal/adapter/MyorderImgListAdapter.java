/*
 * Shows one order thumbnail per item, loading the bean's imguil string into the row's image view
 * through ImageUtil.
 */
package net.t1234.tbo2.Caiyi.view.percenal.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.Caiyi.module.percenal.MyorderImgListBean;
import net.t1234.tbo2.R;
import net.t1234.tbo2.util.ImageUtil;

public class MyorderImgListAdapter extends BaseQuickAdapter<MyorderImgListBean, BaseViewHolder> {

    public MyorderImgListAdapter(@LayoutRes int layoutResId, @Nullable List<MyorderImgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, MyorderImgListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // Loading goes through ImageUtil, so placeholder and caching behaviour come from there.
        ImageUtil.loadImage(item.imguil, imageView);
    }
}
