/*
 * Lists drivers from QueryDriverListBean.DataBean in item_driver_list rows showing name, ID number
 * and mobile. Tapping a row opens AddDriverActivity filled in with that driver's name, ID number,
 * mobile and id. The screen is started for a result, so the hosting Activity gets control back in
 * onActivityResult. The Activity passed in both starts the screen and receives the result. The
 * drivers list is read by position on each bind, click and count.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.AddDriverActivity;
import net.t1234.tbo2.bean.QueryDriverListBean;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<QueryDriverListBean.DataBean> drivers;

    public DriverListAdapter(Activity context, ArrayList<QueryDriverListBean.DataBean> drivers) {
        this.context = context;
        this.drivers = drivers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建自定义布局,将布局挂载到新建的ViewHolder上
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver_list, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.name.setText(drivers.get(position).getName());
        holder.code.setText(drivers.get(position).getIdNo());
        holder.phone.setText(drivers.get(position).getMobile());

        // A new listener is set on every bind, replacing the one from the row's previous item, and
        // it reads the driver at the position captured for this bind.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(context, AddDriverActivity.class);
                intent.putExtra("name",drivers.get(position).getName());
                // The ID number travels under the key "code" and the driver's id under "id".
                intent.putExtra("code",drivers.get(position).getIdNo());
                intent.putExtra("phone",drivers.get(position).getMobile());
                intent.putExtra("id",drivers.get(position).getId());
                // Request code 1123 lets the host's onActivityResult tell this result apart from
                // others it receives.
                context.startActivityForResult(intent,1123);
            }
        });

    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public   class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView code;
        private final TextView phone;
        private final LinearLayout item;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_driver_name);
            code = view.findViewById(R.id.tv_driver_code);
            phone = view.findViewById(R.id.tv_driver_phone);
            item = view.findViewById(R.id.ll_item);
        }
    }

}
