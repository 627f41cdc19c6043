/*
 * Shows the classify names of search results as tappable rows and opens one of two screens on a
 * tap. usertype, fixed at construction, picks the screen: "1" leads to WorkInfosActivity and any
 * other value to CompanyFindActivity. Both screens receive the same "name" and "id" extras taken
 * from the tapped element.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.CompanyFindActivity;
import net.t1234.tbo2.activity.WorkInfosActivity;
import net.t1234.tbo2.bean.SeachTextBean;

public class SeachJobtemAdapter extends RecyclerView.Adapter<SeachJobtemAdapter.MyViewHolder> {
    private Activity context;
    private List<SeachTextBean.DataBean> list;
    /**
     * usertype is compared with equals against "1" on every tap, so it must be non-null; a value
     * such as "0" or "2" leads to CompanyFindActivity.
     */
    private String usertype;

    public SeachJobtemAdapter(Activity context, List<SeachTextBean.DataBean> list, String usertype) {
        this.context = context;
        this.list = list;
        this.usertype = usertype;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_seach_job, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.job.setText(list.get(i).getClassifyName());
        myViewHolder.job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two branches build the intent identically except for the target class, so
                // any new extra must be added to both to reach either screen.
                if (usertype.equals("1")) {
                    Intent intent = new Intent(context, WorkInfosActivity.class);
                    intent.putExtra("name", list.get(i).getClassifyName());
                    intent.putExtra("id", list.get(i).getId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CompanyFindActivity.class);
                    intent.putExtra("name", list.get(i).getClassifyName());
                    intent.putExtra("id", list.get(i).getId());
                    context.startActivity(intent);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // list is read without a null check, so the constructor's list must be non-null.
        return list.size();
    }

    /**
     * The holder keeps only the tv_job text view, which serves as both the label and the click
     * target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView job;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            job = itemView.findViewById(R.id.tv_job);
        }
    }
}
