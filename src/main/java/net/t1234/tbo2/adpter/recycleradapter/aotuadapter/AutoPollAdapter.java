/*
 * Feeds a looping ticker of price lines: the adapter reports Integer.MAX_VALUE rows and maps each
 * row back onto the data by modulo, so scrolling has no reachable end. Each row is one text line
 * built from a bean's city, goods name, spec, model and price per ton.
 */
package net.t1234.tbo2.adpter.recycleradapter.aotuadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.PaoMaDengBean;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PaoMaDengBean.DataBean> list;
    public AutoPollAdapter(Context context,ArrayList<PaoMaDengBean.DataBean> list){
        this.context =context;
        this.list=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_poll, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With an empty list the modulo below would divide by zero, so the row is blanked instead.
        if (list.size()==0){
            holder.item.setText("");
        }else {
            // 条目数无限，按数据长度循环取值
            PaoMaDengBean.DataBean dataBean = list.get(position % list.size());

            // The city prefix is optional: a null city makes the line start at the goods name.
            String  sb = "" ;
            if (dataBean.getCityName()!=null){
                sb=sb+dataBean.getCityName();
            }
            sb=sb+dataBean.getGoodName()+"："+"   "+dataBean.getSpec()+dataBean.getModel()+"   "+dataBean.getPrice()+"元/吨";

            holder.item.setText(sb);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed rather than tied to the list, which is why binding wraps positions;
        // e.g. with 3 entries, position 7 shows index 1.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item;
        public  ViewHolder(View view){
            super(view);
            item=(TextView)view.findViewById(R.id.tv_item);
        }

    }
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
