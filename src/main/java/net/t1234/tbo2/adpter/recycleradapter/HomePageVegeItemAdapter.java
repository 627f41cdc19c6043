/*
 * Shows one text line per vegetable entry: its name, then the show price formatted and followed by
 * yuan per unit. When both the special and regular prices are zero, a masked placeholder replaces
 * the price. The list is held by reference, and its size decides the row count.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.HomeVegetableBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class HomePageVegeItemAdapter extends RecyclerView.Adapter<HomePageVegeItemAdapter.MyViewHolder> {
    private Activity context;
    private ArrayList<HomeVegetableBean.DataBean> vegeList;

    public HomePageVegeItemAdapter(Activity context, ArrayList<HomeVegetableBean.DataBean> vegeList) {
        this.context = context;
        this.vegeList = vegeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_vege, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String unit = vegeList.get(position).getUnit();
        // The special price only takes part in the zero test below; it is never displayed.
        double specialShowPrice = vegeList.get(position).getSpecialShowPrice();
        double showPrice = vegeList.get(position).getShowPrice();

        // The price is masked only when both values are exactly zero. For example, special 0, show
        // 3.5 and unit 斤 gives name + " " + formatted 3.5 + "元/斤". With a nonzero special price
        // and a zero show price, the formatted zero is displayed.
        if (specialShowPrice == 0.0 && showPrice == 0) {
            holder.info.setText(vegeList.get(position).getName() + "*.**");
        } else {
            holder.info.setText(vegeList.get(position).getName() + " " + BalanceFormatUtils.toStandardBalance(showPrice) + "元/" + unit);
        }
    }

    @Override
    public int getItemCount() {
        return vegeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView info;

        public MyViewHolder(View view) {
            super(view);
            info = (TextView) view.findViewById(R.id.tv_vege_info1);
        }
    }
}
