/*
 * Shows seven identical bank-card rows, each given a rounded left-to-right red gradient
 * background. Tapping a row opens UserBankDeleteActivity. No data is bound, so every row looks the
 * same.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.UserBankDeleteActivity;

public class UserBanksItemAdapter extends RecyclerView.Adapter<UserBanksItemAdapter.MyViewHolder> {

    private Activity context;

    public UserBanksItemAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_bank, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        int[] colors = new int[] {Color.parseColor("#f33f59"),Color.parseColor("#e42641")};//分别为开始颜色，结束颜色
        // A new drawable is built on each bind, so no two rows share one background object.
        GradientDrawable gd=new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        //创建drawable
        gd.setCornerRadius(20f);
        holder.bg.setBackground(gd);
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen starts with no extras, so it is not told which row was tapped.
                context.startActivity(new Intent(context, UserBankDeleteActivity.class));
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final LinearLayout bg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.ll_bg);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 7 regardless of any data source.
        return 7;
    }
}
