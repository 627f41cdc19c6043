/*
 * Shows each refinery-detail bean as a row holding one image. `convert` loads the bean's resource
 * into `iv_refinerydetail` through `ImageUtil` and registers that image as a child click target.
 * Taps on the image then reach the adapter's child-click listener.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.RefineryDetailSjzsBean;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.view.MessagePicturesLayout;

public class RefineryDetailSjzsAdapter extends BaseQuickAdapter<RefineryDetailSjzsBean, BaseViewHolder> {

    private MessagePicturesLayout.Callback mCallback;

    public RefineryDetailSjzsAdapter(@LayoutRes int layoutResId, @Nullable List<RefineryDetailSjzsBean> data) {
        super(layoutResId, data);
    }

    public RefineryDetailSjzsAdapter(@Nullable List<RefineryDetailSjzsBean> data) {
        super(data);
    }

    public RefineryDetailSjzsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }


    /**
     * Stores the picture callback and returns this adapter, so the call can be chained right after
     * construction.
     */
    public RefineryDetailSjzsAdapter setPictureClickCallback(MessagePicturesLayout.Callback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefineryDetailSjzsBean item) {
      // Each bind loads the image again, because a recycled row still holds the image of the item
      // it showed before.
      ImageUtil.loadImage(item.getResource(),(ImageView) helper.getView(R.id.iv_refinerydetail));
        helper.addOnClickListener(R.id.iv_refinerydetail);
    }
}
