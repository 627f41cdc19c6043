/*
 * Binds each published-info entry to a row through BaseQuickAdapter, which calls convert once per
 * item shown. convert builds a bracketed category label from the numeric type and subtype. The
 * subtype text comes from the fixed table in getSubType, or, for type 6, from the AdTypeBean list
 * given at construction. It also underlines tv_fabuxinxi_delete and tv_fabuxinxi_refact and
 * registers both as child click targets, so the hosting screen handles them through the adapter's
 * child-click callback.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.AdTypeBean;
import net.t1234.tbo2.bean.Urls.InfoPublishListBean;

public class InfoPublishAdapter extends BaseQuickAdapter<InfoPublishListBean, BaseViewHolder> {
    /**
     * Only the three-argument constructor fills this list, and type 6 rows read it, so screens
     * that show type 6 entries must use that constructor.
     */
    private List<AdTypeBean> adTypeBeanList;
    public InfoPublishAdapter(@LayoutRes int layoutResId, @Nullable List<InfoPublishListBean> data,@Nullable List<AdTypeBean> adTypeBeanList) {
        super(layoutResId, data);
        this.adTypeBeanList = adTypeBeanList;
    }

    public InfoPublishAdapter(@Nullable List<InfoPublishListBean> data) {
        super(data);
    }
    public InfoPublishAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, InfoPublishListBean item) {
        TextView tvdelete = helper.getView(R.id.tv_fabuxinxi_delete);
        TextView tvrefact = helper.getView(R.id.tv_fabuxinxi_refact);
        int type = item.getType();
        int subtype = item.getSubType();
        // Where the closing bracket goes depends on the type. Type 4 has no subtype, so it closes
        // the first text and clears the second. Types 5 and 6 close the second text as "-" +
        // subtype label + "]".
        if(type==4){
            helper.setText(R.id.tv_fabuxinxi_type,getType(type)+"]");
            helper.setText(R.id.tv_fabuxinxi_type2,"");
        }else if(type==5){
            String str = getType(type);
            String subtypestr = getSubType(subtype);
            helper.setText(R.id.tv_fabuxinxi_type,str);
            helper.setText(R.id.tv_fabuxinxi_type2,"-"+subtypestr+"]");
        }else if(type==6){
            String str = getType(type);
            getSubType(subtype);

            helper.setText(R.id.tv_fabuxinxi_type,str);
            // Bean type strings are compared with subType+1, so subType 2 looks for a bean whose
            // type is "3". The loop does not stop at a hit, so among duplicates the last one is
            // shown. With no hit, tv_fabuxinxi_type2 is not set here.
            for (int i = 0; i < adTypeBeanList.size(); i++) {
                if(adTypeBeanList.get(i).getType().equals(String.valueOf(item.getSubType()+1))){
                    helper.setText(R.id.tv_fabuxinxi_type2,"-"+adTypeBeanList.get(i).getName()+"]");
                }
            }
        }
        tvdelete.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvrefact.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        helper.setText(R.id.tv_fabuxinxi_title,item.getTitle())
                .setText(R.id.tv_fabuxinxi_time,item.getTime())
                .setText(R.id.tv_fabuxinxi_city,item.getCity())
                .addOnClickListener(R.id.tv_fabuxinxi_delete)
                .addOnClickListener(R.id.tv_fabuxinxi_refact);
    }
    /**
     * Codes 1 to 12 each map to a fixed label. Code 0 and any code outside that range return an
     * empty string.
     */
    private String getSubType(int type){
        String typestr = "";
        if(type==0){
            typestr = "";
        }else if(type==1){
            typestr = "油站";
        }else if(type==2){
            typestr = "汽车";
        }else if(type==3){
            typestr = "房产";
        }else if(type==4){
            typestr = "建材";
        }else if(type==5){
            typestr = "家电";
        }else if(type==6){
            typestr = "服装";
        }else if(type==7){
            typestr = "食品";
        }else if(type==8){
            typestr = "美容";
        }else if(type==9){
            typestr = "教育";
        }else if(type==10){
            typestr = "农业";
        }else if(type==11){
            typestr = "招标";
        }else if(type==12){
            typestr = "综合";
        }
        return typestr;
    }
    /**
     * Only types 4, 5 and 6 have labels; any other value gives an empty string.
     */
    private String getType(int type){
        String typestr = "";
        if(type==4){
            typestr = "小螺号";
        }else if(type==5){
            typestr = "招商加盟";
        }else if(type==6){
            typestr = "分类广告";
        }
        return typestr;
    }
}
