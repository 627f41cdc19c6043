/*
 * Lists one row per string in the given list and lets the user set a purchase count from each row.
 * Binding shows the row position in the weight text and makes that text open a dialog. The dialog
 * keeps the count in its editable field: the add and reduce buttons read that text through
 * parseCount, step it by one and write it back, starting from "0". Cancel and confirm both close
 * the dialog.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;

public class VegetablesPurchaseAdapter extends RecyclerView.Adapter<VegetablesPurchaseAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Only its size is read; the row text comes from the position, not from these strings.
     */
    private List<String> list;

    public VegetablesPurchaseAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_all, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The weight text shows the adapter position as a number, so the first row shows "0".
        holder.tvWeiht.setText(position + "");

        // A recycled holder gets a new listener on every bind, which replaces the one from its
        // previous row.
        holder.tvWeiht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSetWeight();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvWeiht;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tvWeiht = (TextView) view.findViewById(R.id.tv_item_weight);
        }
    }

    /**
     * Builds the count dialog on the adapter's Activity; each click opens a fresh dialog whose
     * count starts at "0".
     */
    private void showSetWeight() {

        int[] tempValue = {0};

        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its content view is set, because showing an AlertDialog
        // installs its own layout; content set earlier would be replaced.
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.dialog_vegetables);

        TextView tvTitle = (TextView) alertDialog.getWindow().findViewById(R.id.tv_dialog_title);
        tvTitle.setText("请输入采购数量");
        EditText tv_message = alertDialog.getWindow().findViewById(R.id.tv_dialog_message);

        // AlertDialog windows block the soft keyboard by default; clearing this flag lets the
        // count field take typed input.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tvAdd = alertDialog.getWindow().findViewById(R.id.tv_add);
        TextView tvReduce = alertDialog.getWindow().findViewById(R.id.tv_reduce);

        alertDialog.getWindow().findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        Button buttonSure = alertDialog.getWindow().findViewById(R.id.dialog_sure);
        buttonSure.setText("确定");
        buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        tvReduce.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The count stops at zero, so this button never takes
                                            // it negative. An empty field or one holding
                                            // non-digits counts as zero.
                                            if (parseCount(tv_message.getText()) == 0) {
                                                return;
                                            }
                                            tv_message.setText((parseCount(tv_message.getText()) - 1) + "");
                                        }
                                    }
        );

        // Raises the count by one from whatever the field holds, for example "7" becomes "8", and
        // text that does not parse becomes "1".
        tvAdd.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         tv_message.setText((parseCount(tv_message.getText()) + 1) + "");
                                     }
                                 }
        );

        // Seeds the field so the first add or reduce starts counting from zero.
        tv_message.setText("0");

    }

    /**
     * Reads the field as a decimal int. Any text that parseInt rejects, such as an empty field,
     * digits with spaces around them or a number beyond int range, yields 0 instead of an
     * exception.
     */
    private int parseCount(CharSequence text) {
        try {
            return Integer.parseInt(text.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
