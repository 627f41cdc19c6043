/*
 * Shows a fixed table of three card rows, each with a hard-coded card name, a time taken from the
 * first entry of the given list, and a "购买" action label. The row count is always 3 whatever the
 * list holds, and the list only supplies text.
 */
package net.t1234.tbo2.adpter.recycleradapter.aotuadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;

public class ZiJinVegeItemAdapter extends RecyclerView.Adapter<ZiJinVegeItemAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Only index 0 is ever read, so one entry is enough to fill all three rows.
     */
    private ArrayList<String> times;
    public ZiJinVegeItemAdapter(Activity context, ArrayList<String> times){
        this.context = context;
        this.times = times;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zijin_vege, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // With an empty list nothing is set, so rows keep whatever text the inflated or recycled
        // view already had.
        if (times.size()!=0) {
            // Positions map one-to-one onto these three cases because getItemCount returns 3; all
            // three rows show the same times.get(0) value.
            switch (position) {
                case 0:
                    holder.name.setText("桃丘英才少年卡");
                    holder.time.setText(times.get(0));
                    holder.caozuo.setText("购买");
                    break;
                case 1:
                    holder.name.setText("桃丘休闲度假卡");
                    holder.time.setText(times.get(0));
                    holder.caozuo.setText("购买");
                    break;
                case 2:
                    holder.name.setText("桃丘康居养老卡");
                    holder.time.setText(times.get(0));
                    holder.caozuo.setText("购买");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the switch cases; adding a card needs a new case in
        // onBindViewHolder as well as a new count here.
        return 3;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView name;
        private final TextView time;
        private final TextView caozuo;
        public MyViewHolder(View view){
            super(view);
            name = (TextView) view.findViewById(R.id.tv_vege_name);
            time = (TextView) view.findViewById(R.id.tv_vege_price);
            caozuo = (TextView) view.findViewById(R.id.tv_vege_caozuo);
        }
    }
}
