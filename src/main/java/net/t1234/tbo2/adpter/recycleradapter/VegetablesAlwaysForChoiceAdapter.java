/*
 * Lists vegetables for picking one, each row showing a photo, a "[code]name" title, nutrition text
 * and a check image. The checked row is the one whose code equals the static
 * GoodsSetV2Activity.choiceCode, read at bind time. That static is state shared with the screen,
 * which must set it before rows are rebound. Tapping the check image reports the position, true,
 * the code and the name to the listener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.GoodsSetV2Activity;
import net.t1234.tbo2.bean.VegetableAlwaysListBean;

public class VegetablesAlwaysForChoiceAdapter extends RecyclerView.Adapter<VegetablesAlwaysForChoiceAdapter.MyViewHolder> {

    private Activity context;
    private List<VegetableAlwaysListBean.DataBean.ListBean> list;
    //定义接口
    public interface ItemOnClickListener {
        /**
         * isChecked is always true from this adapter, since only the check image calls it.
         */
        public void itemOnClickListener(int position, boolean isChecked, String itemcode,String name);
    }

    //定义一个成员变量，用于在本类中使用该接口
    private ItemOnClickListener mItemOnClickListener;

    public VegetablesAlwaysForChoiceAdapter(Activity context, List<VegetableAlwaysListBean.DataBean.ListBean> list, ItemOnClickListener mItemOnClickListener) {
        this.context = context;
        this.list = list;
        this.mItemOnClickListener=mItemOnClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_always_for_choice, parent, false);
        MyViewHolder vh = new MyViewHolder(viewch);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.qincai);

        final VegetableAlwaysListBean.DataBean.ListBean listBean = list.get(position);

        // prefix and photo are joined with no separator; for example, "img/" and "a.png" give
        // "img/a.png".
        Uri uri= Uri.parse(listBean.getPrefix()+listBean.getPhoto());
        holder.iv_always_image.setImageURI(uri);
        holder.tv_always_name.setText("["+listBean.getCode()+"]"+listBean.getName());
        holder.tv_always_item.setText(listBean.getNutrition());


        //若为空，则取消选中状态
        String choiceCode=GoodsSetV2Activity.choiceCode;
        String code=list.get(position).getCode();
        // Both values must be non-empty and equal. For example, choiceCode "A1" marks only the
        // rows with code "A1", and a null or empty choiceCode marks none. Both branches set the
        // image because recycled holders keep the last row's mark.
        if (!TextUtils.isEmpty(choiceCode)&&!TextUtils.isEmpty(code)&&choiceCode.equals(code)){
            holder.iv_choice.setImageResource(R.drawable.ty_green);
        }else {
            holder.iv_choice.setImageResource(R.drawable.ty_empty);
        }

        // A tap does not change the mark here. The mark moves only after choiceCode changes and
        // the rows are rebound, for example through notifyDataSetChanged.
        holder.iv_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at click time, so one set later through
                // setmItemOnClickListener still gets taps.
                if (mItemOnClickListener!=null){
                    mItemOnClickListener.itemOnClickListener(position,true,listBean.getCode(),listBean.getName());
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }



    /**
     * All four views are looked up once per holder and reused for every row it is bound to.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_always_name;
        private final TextView tv_always_item;
        private final SimpleDraweeView iv_always_image;
        private final ImageView iv_choice;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_always_name = (TextView) itemView.findViewById(R.id.tv_always_name);
            tv_always_item = (TextView) itemView.findViewById(R.id.tv_always_item);
            iv_always_image = (SimpleDraweeView)itemView.findViewById(R.id.iv_always_image);
            iv_choice = (ImageView)itemView.findViewById(R.id.iv_choice);
        }
    }
}
