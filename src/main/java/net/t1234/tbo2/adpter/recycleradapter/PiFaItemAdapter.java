/*
 * Builds an editable bank-account form with one row per entry in list. Row 6 shows the personal
 * account, and every other row shows the company account at the same index. Each row shows a bank
 * label, payee, account number and branch name, and a null value becomes an empty field with a
 * hint. Only row 6 opens a picker of bank names from banks, writing the choice into its label. A
 * status of 1 makes every row read-only.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.AllBanksBean;
import net.t1234.tbo2.bean.PiFaBankBean;

public class PiFaItemAdapter extends RecyclerView.Adapter<PiFaItemAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Drives the row count, and supplies row 6's default label when no personal bank label is
     * stored.
     */
    private List<String> list;
    /**
     * Only the first element is read. It must hold a personal entry and a company list with an
     * entry for every position other than 6 below list.size().
     */
    private List<PiFaBankBean.DataBean> data;
    private List<AllBanksBean.DataBean> banks;
    /**
     * A value of 1 locks the form; any other value allows editing.
     */
    private int status;

    public PiFaItemAdapter(Activity context, ArrayList<String> list, List<AllBanksBean.DataBean> banks, List<PiFaBankBean.DataBean> data, int status) {
        this.context=context;
        this.list=list;
        this.banks=banks;
        this.data=data;
        this.status=status;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pifa_list,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Both branches set every flag on each bind because holders are recycled and would
        // otherwise keep the previous row's state.
        if (status==1){
            holder.tvbank1.setClickable(false);
            holder.etAcc.setFocusable(false);
            holder.etName.setFocusable(false);
            holder.etZBank.setFocusable(false);
        }else {
            holder.tvbank1.setClickable(true);
            holder.etAcc.setFocusable(true);
            holder.etName.setFocusable(true);
            holder.etZBank.setFocusable(true);
        }

        // Position 6 is the personal account row. With seven labels, for example, rows 0 to 5 read
        // company entries 0 to 5 and row 6 reads the personal entry.
        if (position==6){
            if (data.get(0).getPersonal().getBankLabel()==null){
                holder.tvbank1.setText(list.get(position));
            }else {
                holder.tvbank1.setText(data.get(0).getPersonal().getBankLabel());
            }

            // A null value clears the field and shows a hint, so a recycled holder does not keep
            // text from another row.
            if (data.get(0).getPersonal().getBankReciver()==null){
                holder.etName.setText(null);
                holder.etName.setHint("请输入");
            }else {
                holder.etName.setText(data.get(0).getPersonal().getBankReciver());
            }

            if (data.get(0).getPersonal().getBankAccount()==null){
                holder.etAcc.setText(null);
                holder.etAcc.setHint("请输入");
            }else {
                holder.etAcc.setText(data.get(0).getPersonal().getBankAccount());
            }

            if (data.get(0).getPersonal().getBankName()==null){
                holder.etZBank.setText(null);
                holder.etZBank.setHint("请输入");
            }else {
                holder.etZBank.setText(data.get(0).getPersonal().getBankName());
            }

            holder.ivRight.setVisibility(View.VISIBLE);






            // setOnClickListener also makes the view clickable, so the line after it restores the
            // lock when status is 1.
            holder.tvbank1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPicker2(holder.tvbank1);
                }
            });
            holder.tvbank1.setClickable(status!=1);
        }else {
            // The listener is cleared because this holder may have been row 6 before. Clearing it
            // also marks the view clickable, which the next line undoes when status is 1.
            holder.tvbank1.setOnClickListener(null);
            holder.tvbank1.setClickable(status!=1);
            holder.tvbank1.setText(data.get(0).getCompany().get(position).getBankLabel());

            // The picker arrow is shown only on row 6.
            holder.ivRight.setVisibility(View.GONE);

            if (data.get(0).getCompany().get(position).getBankReciver()==null){
                holder.etName.setText(null);
                holder.etName.setHint("请输入");
            }else {
                holder.etName.setText(data.get(0).getCompany().get(position).getBankReciver());
            }

            if (data.get(0).getCompany().get(position).getBankAccount()==null){
                holder.etAcc.setText(null);
                holder.etAcc.setHint("请输入");
            }else {
                holder.etAcc.setText(data.get(0).getCompany().get(position).getBankAccount());
            }

            if (data.get(0).getCompany().get(position).getBankName()==null){
                holder.etZBank.setText(null);
                holder.etZBank.setHint("请输入");
            }else {
                holder.etZBank.setText(data.get(0).getCompany().get(position).getBankName());
            }
        }

    }

    /**
     * Holds the last bank name chosen in the picker.
     */
    private String personalOpeningBank;
    private void showPicker2(TextView tv) {
        OptionsPickerView build = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes banks directly, since the picker's strings are built from banks
                // in the same order.
                personalOpeningBank = banks.get(options1).getName();
                tv.setText(personalOpeningBank);
            }
        }).build();

        // When banks is null, the picker is shown with no options set.
        if (banks != null) {
            ArrayList<String> strings = new ArrayList<>();
            for (int i=0;i<banks.size();i++){
                strings.add(banks.get(i).getName());
            }
            build.setPicker(strings);
        }
        build.show();
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvbank1;
        private final EditText etName;
        private final EditText etAcc;
        private final EditText etZBank;
        private final ImageView ivRight;

        public MyViewHolder(View view) {
            super(view);

            tvbank1 = view.findViewById(R.id.tv_bank_bank1);
            etName = view.findViewById(R.id.et_bank_bankname);
            etAcc = view.findViewById(R.id.et_bank_bankacc);
            etZBank = view.findViewById(R.id.et_bank_zbankname);

            ivRight = view.findViewById(R.id.iv_right);
        }
    }
}
