/*
 * Fills one station row per StationListBean with a brand name from a numeric code, the sub-account
 * text, the join-number labels, name, address, first picture and an open/closed state. Four
 * buttons are registered as item-child clicks, so the hosting screen handles update, locate,
 * status and add-device taps by view id.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.StationListBean;
import net.t1234.tbo2.util.ImageUtil;

public class StationListAdapter extends BaseQuickAdapter<StationListBean, BaseViewHolder> {

    public StationListAdapter(@LayoutRes int layoutResId, @Nullable List<StationListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StationListBean item) {
        helper.getView(R.id.tv_brand);

        helper.setText(R.id.tv_brand, getBrand(item.getBrand()));

        TextView tv_subAccount = helper.getView(R.id.tv_subAccount);
        TextView tv_1 = helper.getView(R.id.tv_1);
        TextView tv_2 = helper.getView(R.id.tv_2);
        // When the sub-account is null its text is cleared and the label visibility follows the join
        // number. A non-null sub-account must be at least 11
        // characters long, or substring throws.
        if (item.getSubAccount() != null) {
            //去掉子账号前 11 位字符后显示
            tv_subAccount.setText(item.getSubAccount().toString().substring(11, item.getSubAccount().toString().length()));
            // Here tv_1 and tv_2 appear only for a non-null, non-empty join number. Every path
            // sets both labels explicitly, so a recycled row never keeps the previous station's
            // visibility.
            if (item.getJoinNo() != null) {
                if (item.getJoinNo().equals("")) {
                    //助记码不显示 同时隐藏 “助记码”
                    tv_1.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);

                } else {
                    //显示助记码
                    tv_1.setVisibility(View.VISIBLE);
                    tv_2.setVisibility(View.VISIBLE);
                }
            } else {
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
            }
        } else {
            tv_subAccount.setText("");
            boolean hasJoinNo = item.getJoinNo() != null && !item.getJoinNo().equals("");
            tv_1.setVisibility(hasJoinNo ? View.VISIBLE : View.GONE);
            tv_2.setVisibility(hasJoinNo ? View.VISIBLE : View.GONE);
        }

        // tv_joinNo gets the raw join number even when the labels beside it are hidden.
        helper.setText(R.id.tv_stationName, item.getStationName())
        .setText(R.id.tv_joinNo, item.getJoinNo())
        .setText(R.id.tv_address, item.getAddress());
        //更新
        helper.addOnClickListener(R.id.bt_update);
        //定位
        helper.addOnClickListener(R.id.bt_location);
        //状态修改
        helper.addOnClickListener(R.id.bt_status);
        //添加设备
        helper.addOnClickListener(R.id.bt_add);
        ImageView iv_1=helper.getView(R.id.iv_icon1);
        // The picture address is url and pic1 joined with no separator, so any slash between them
        // has to be part of one of the two values.
        ImageUtil.loadImage(item.getUrl()+item.getPic1(),iv_1);
        //状态
        Button status=helper.getView(R.id.bt_status);
        ImageView iv_status=helper.getView(R.id.iv_status);
        // A delStatus of 0 labels the button 停业 and shows the ying icon. Any other value labels it
        // 营业 and shows ting2. Either way both are set on every bind.
        if (item.getDelStatus()==0){
            status.setText("停业");
            iv_status.setImageResource(R.drawable.ying);
        }else {
            status.setText("营业");
            iv_status.setImageResource(R.drawable.ting2);   //与上面相反
        }
    }

    /**
     * 根据后台品牌CODE 生成品牌
     */
    private String getBrand(int brand) {
        // Builds a 20-entry list on each call and maps code n to entry n-1. Code 1 gives 中岩石化, and
        // code 3 gives index 2, 中国石化. Code 20 and any code outside 1..20, such as 0 or 21, return
        // 其他品牌, which is both the last entry and the starting value of name.
        Log.e("chy", "getBrand: "+brand );
        List<String> list = new ArrayList<>();
        list.add("中岩石化");
        list.add("中国石油");
        list.add("中国石化");
        list.add("中国化工");
        list.add("泰富动力");
        list.add("荷兰壳牌");
        list.add("英国BP");
        list.add("法道达尔");
        list.add("延长石油");
        list.add("振华石油");
        list.add("中国能源");
        list.add("中国油联");
        list.add("京博石化");
        list.add("山东石化");
        list.add("东明石化");
        list.add("富海能源");
        list.add("大桥石化");
        list.add("中福石油");
        list.add("金盾石油");
        String name="其他品牌";
        list.add(name);
        // At most one index can equal brand - 1, so the full scan picks that single entry or
        // leaves the default.
        for (int i = 0; i < list.size(); i++) {
            if (brand -1 == (i )) {
                name = list.get(i);
            }
        }
        return name;
    }

}
