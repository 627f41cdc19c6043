/*
 * Lists vegetables with a photo, a "[code]name" title and nutrition text, plus two buttons of
 * which only one is visible. Bind reads the bean's selected flag to choose which button shows.
 * Each button reports the position, a yes or no flag and the item code to the ItemOnClickListener.
 * The adapter does not change beans itself; the caller handles the callback and rebinds the row.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableAlwaysListBean;

public class VegetablesAlwaysAdapter extends RecyclerView.Adapter<VegetablesAlwaysAdapter.MyViewHolder> {

    private Activity context;
    private List<VegetableAlwaysListBean.DataBean.ListBean> list;
    //定义接口
    public interface ItemOnClickListener {
        /**
         * isChecked is true from btYes and false from bt_always_no; itemcode is the bean's code.
         */
        public void itemOnClickListener(int position, boolean isChecked,String itemcode);
    }

    //定义一个成员变量，用于在本类中使用该接口
    private ItemOnClickListener mItemOnClickListener;

    /**
     * The list is kept by reference, so the caller's later edits to it appear after the next
     * notify.
     */
    public VegetablesAlwaysAdapter(Activity context, List<VegetableAlwaysListBean.DataBean.ListBean> list, ItemOnClickListener mItemOnClickListener) {
        this.context = context;
        this.list = list;
        this.mItemOnClickListener=mItemOnClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_always, parent, false);
        MyViewHolder vh = new MyViewHolder(viewch);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.qincai);

        final VegetableAlwaysListBean.DataBean.ListBean listBean = list.get(position);

        // prefix and photo are joined with no separator; for example, "img/" and "a.png" give
        // "img/a.png", which the SimpleDraweeView loads.
        Uri uri= Uri.parse(listBean.getPrefix()+listBean.getPhoto());
        holder.iv_always_image.setImageURI(uri);
        // For example, code "A1" and name "Celery" show as "[A1]Celery".
        holder.tv_always_name.setText("["+listBean.getCode()+"]"+listBean.getName());
        holder.tv_always_item.setText(listBean.getNutrition());

        // Only selected == 1 counts as selected and shows bt_always_no; 0 or any other value shows
        // btYes. Both visibilities are set each time because a recycled holder keeps the last
        // row's state.
        if (listBean.getSelected()==1){
            holder.btYes.setVisibility(View.GONE);
            holder.bt_always_no.setVisibility(View.VISIBLE);
        }else {
            holder.btYes.setVisibility(View.VISIBLE);
            holder.bt_always_no.setVisibility(View.GONE);
        }

        // Clicking changes neither the bean nor the buttons here. They swap only when the row is
        // bound again with an updated selected value.
        holder.btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at click time, so one set later through
                // setmItemOnClickListener still receives taps. While it is null, taps are dropped.
                if (mItemOnClickListener!=null){
                    // position and listBean are fixed when the row is bound. They stay correct
                    // only until the list changes and the row is rebound.
                    mItemOnClickListener.itemOnClickListener(position,true,listBean.getCode());
                }
            }
        });
        holder.bt_always_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemOnClickListener!=null){
                    mItemOnClickListener.itemOnClickListener(position,false,listBean.getCode());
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



    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final Button btYes;
        private final Button bt_always_no;
        private final TextView tv_always_name;
        private final TextView tv_always_item;
        private final SimpleDraweeView iv_always_image;

        public MyViewHolder(View itemView) {
            super(itemView);
            btYes = (Button) itemView.findViewById(R.id.bt_always_yes);
            bt_always_no = (Button) itemView.findViewById(R.id.bt_always_no);
            tv_always_name = (TextView) itemView.findViewById(R.id.tv_always_name);
            tv_always_item = (TextView) itemView.findViewById(R.id.tv_always_item);
            iv_always_image = (SimpleDraweeView)itemView.findViewById(R.id.iv_always_image);
        }
    }
}
