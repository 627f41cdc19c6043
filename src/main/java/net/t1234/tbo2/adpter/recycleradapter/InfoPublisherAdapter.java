/*
 * Fills each publisher row from an InfoPublisherListBean when BaseQuickAdapter calls convert. The
 * follow button's text, color and background reflect the follow status, the picture falls back to
 * a bundled drawable, and the title falls back to a fixed message when it is null or empty. The
 * follow button is registered as a child click target, so the hosting screen reacts to it through
 * the adapter's child-click callback.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.InfoPublisherListBean;
import net.t1234.tbo2.util.ImageUtil;

public class InfoPublisherAdapter extends BaseQuickAdapter<InfoPublisherListBean, BaseViewHolder> {
    public InfoPublisherAdapter(@LayoutRes int layoutResId, @Nullable List<InfoPublisherListBean> data) {
        super(layoutResId, data);
    }

    public InfoPublisherAdapter(@Nullable List<InfoPublisherListBean> data) {
        super(data);
    }
    public InfoPublisherAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder holder, InfoPublisherListBean item) {
        Button btnguanzhu = (Button) holder.getView(R.id.bt_xiaoluohao_guanzhu);
        // Status 0 and status 1 each restyle the button. Any other value leaves it as the previous
        // bind of this holder set it.
        if(item.getFollowStatus()==0){
            btnguanzhu.setText("关  注");
            btnguanzhu.setTextColor(mContext.getResources().getColor(R.color.white));
            btnguanzhu.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu2);
        }else if(item.getFollowStatus()==1){
            btnguanzhu.setText("取消关注");
            btnguanzhu.setTextColor(mContext.getResources().getColor(R.color.m999));
            btnguanzhu.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu);
        }
        ImageView iv = holder.getView(R.id.iv_pic);
        String s = item.getPic();
        // Null and empty URLs set the placeholder directly. Any other URL goes through ImageUtil
        // with the same drawable passed as its placeholder.
        if(s==null||s.equals("")){
            iv.setImageResource(R.drawable.zixuntestimg);
        }else {
            ImageUtil.loadImage(s,iv ,R.drawable.zixuntestimg);
        }
        TextView tvfans = holder.getView(R.id.fen_number);
        // The fan count is turned into text by concatenation, so a number is not taken as a
        // resource id.
        tvfans.setText(""+item.getFansNum()+"");
        String title = item.getTitle();
        if(title!=null && !title.isEmpty())
            holder.setText(R.id.tv_xiaoluohao_title,title);
        else
            holder.setText(R.id.tv_xiaoluohao_title,"店家尚未发布任何促销信息，可能是店长太懒了吧！");

        holder.setText(R.id.tvCity,item.getPublisher());
        // A null time skips the update instead of setting null text.
        if(item.getTime()!=null) {
            holder.setText(R.id.tv_time, item.getTime());
        }
        holder.addOnClickListener(R.id.bt_xiaoluohao_guanzhu);
    }
}
