/*
 * Shows a list of plain strings as rows in a RecyclerView and reports taps back to the host. Each
 * bound row takes its text from the list. A tap on the row's container hands that same string to
 * the listener registered through setmItemOnClickListener, which must be set before any row is
 * tapped.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.t1234.tbo2.R;

public class LoginUserItemAdapter extends RecyclerView.Adapter<LoginUserItemAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Backing strings; the adapter keeps the caller's list itself, so changes to it appear only
     * after the caller notifies the adapter.
     */
    private ArrayList<String> list;

    public LoginUserItemAdapter(Activity context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_user,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvItem.setText(list.get(position));

        // A new listener is attached on every bind, replacing the one from the holder's previous
        // row. It reads the list at the position captured when binding.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemOnClickListener.itemOnClickListener(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvItem;
        private final LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);

            tvItem = view.findViewById(R.id.tv_item_user);
            ll=view.findViewById(R.id.ll_item);
        }
    }

    public interface ItemOnClickListener{
        void itemOnClickListener(String user);
    }

    /**
     * Null until setmItemOnClickListener is called; a tap before that throws a
     * NullPointerException.
     */
    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener){
        this.mItemOnClickListener=itemOnClickListener;
    }
}
