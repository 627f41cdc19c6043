package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AllBanksBean;
import net.t1234.tbo2.bean.PiFaBankBean;
import net.t1234.tbo2.bean.QueryBanksBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.DaZongDingdanItemBean;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class BasketItemNewAdapter extends RecyclerView.Adapter<BasketItemNewAdapter.MyViewHolder> {
    /**
     * Holds at most one position, the open row; the tap handler clears it before adding, and a
     * failed request clears it too.
     */
    private ArrayList<Integer> isSelect = new ArrayList<>();
    private Activity context;
    /**
     * Indexed together with names and peice by row position; the row count comes from names alone.
     */
    private ArrayList<ArrayList<DaZongDingdanItemBean .DataBean>> lists;
    private ArrayList<String> names;
    private ArrayList<DaZongDingdanItemBean.DataBean> banks;
    private ArrayList<Double> peice;

    private BasketItem2Adapter adapter;
    private int userId;
    private String token;
    private List<AllBanksBean.DataBean> titles;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Accounts of whichever provider's reply arrived last; null before the first success, and
     * shared by all rows.
     */
    private List<QueryBanksBean.DataBean.BanksBean> theBanks;
    private NewBanksItemAdapter newBanksItemAdapter;
    private List<PiFaBankBean.DataBean> allData;

    public BasketItemNewAdapter(Activity context, ArrayList<ArrayList<DaZongDingdanItemBean.DataBean>> lists, ArrayList<String> names, ArrayList<DaZongDingdanItemBean.DataBean> banks, ArrayList<Double> peice) {
        this.context = context;
        this.lists = lists;
        this.names = names;
        this.banks = banks;
        this.peice = peice;

    }


    @NonNull
    @Override
    public BasketItemNewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket_new, parent, false);
        // Read again for each new holder; only queryBanks uses these fields.
        userId = CommonUtil.getUserId();
        token = CommonUtil.getUserToken();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        holder.rvBasketOrder.setLayoutManager(linearLayoutManager1);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        // A fresh child adapter is built for every bind; the field ends up referring to the
        // adapter of the last row bound.
        adapter = new BasketItem2Adapter(context, lists.get(position));
        adapter.setmItemOnClickListener(new BasketItem2Adapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(boolean isChecked) {
                // Passes the nested check state upward; a listener must have been set first, or
                // this throws NullPointerException.
                mItemOnClickListener.itemOnClickListener(isChecked);
            }
        });
        holder.rvBasketOrder.setAdapter(adapter);
        holder.tvBasketName.setText(names.get(position)+" >>");

        String money = Utils.formatMoney(peice.get(position));
        holder.tvBasketAcc.setText("¥"+money+"元");

        // Called before the theBanks check so that open state and the tap handler are set even
        // when no accounts have been loaded.
        bindExpandCollapse(holder.llItem, holder.tvBasketName, isSelect, position);

        // Until the first successful reply, rvBanks keeps any adapter the reused holder already
        // had.
        if (theBanks==null){
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.rvBanks.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        newBanksItemAdapter = new NewBanksItemAdapter(context,theBanks);
        holder.rvBanks.setAdapter(newBanksItemAdapter);
    }


    private void queryUserBanks(int providerId) {
    OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(context);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("BasketAdapter","queryUserBanks_onSuccess: "+response);
                QueryBanksBean queryBanksBean = new Gson().fromJson(response, QueryBanksBean.class);
                if (queryBanksBean.getRespCode()==0){
                    // Reads the banks of the first data entry only, so a reply with respCode 0
                    // must contain at least one entry.
                    theBanks = queryBanksBean.getData().get(0).getBanks();
                    Log.e("BasketAdapter", "onSuccess: "+theBanks.size());
                    // An empty list is still stored, so the open panel shows nothing and the toast
                    // gives the reason.
                    if (theBanks.size()==0){
                        ToastUtil.showToast("商家未发布银行账户");
                    }
                    notifyDataSetChanged();
                } else {
                    // On a failure code the open row is closed by emptying the selection and
                    // rebinding.
                    isSelect.clear();
                    notifyDataSetChanged();
                    ToastUtil.showToast("获取银行账户失败");
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Network errors close the open row in the same way before showing the toast.
                isSelect.clear();
                notifyDataSetChanged();
                ToastUtil.showToast("获取银行账户失败");

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://shop.example/api//bank/"+providerId,OilApi.userVip(CommonUtil.getUserId(),CommonUtil.getUserToken()));


    }

    @Override
    public int getItemCount() {
        // One row per merchant name.
        return names.size();
    }

  // 展开或收起选中商家的银行账户
    private void bindExpandCollapse(LinearLayout ye, View view, ArrayList<Integer> list, int position) {
        // ye is the panel shown only for the selected position; view is the merchant name that
        // receives the tap handler.
        if (list.contains(position)) {
            ye.setVisibility(View.VISIBLE);
        } else {
            ye.setVisibility(View.GONE);
            // The list is shared by every row, so it is emptied only when no row is expanded.
            if (theBanks!=null && list.isEmpty()) theBanks.clear();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If row 2 is open and row 2 is tapped, the selection empties; if row 4 is tapped,
                // only row 4 is selected. A request is sent either way.
                if (list.contains(position)) {
                    list.clear();
                } else {
                    list.clear();
                    list.add(position);
                }

                // The provider id is held as a String and parsed, so a non-numeric id throws
                // NumberFormatException; the row's order list must not be empty.
                queryUserBanks(Integer.parseInt(lists.get(position).get(0).getProviderId()));
                // Rebinds at once with the old theBanks; when no row is left open, the rebind
                // clears theBanks until the reply refills it.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the full bank list into titles, then rebinds.
     */
    private void queryBanks() {
        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(context);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                AllBanksBean allBanksBean = new Gson().fromJson(response, AllBanksBean.class);
                titles = allBanksBean.getData();
                // The rebind is posted to the Activity's UI thread, whichever thread delivers the
                // callback.
                context.runOnUiThread(new Runnable(){

                    @Override
                    public void run() {
                        //更新UI
                        notifyDataSetChanged();
                    }

                });

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://shop.example/api/sys/bank.json",OilApi.QueryBankAll(userId,token));


    }


    public void setmItemOnClickListener(ItemOnClickListener mListener) {
        this.mItemOnClickListener = mListener;
    }

    public interface ItemOnClickListener {
        void itemOnClickListener(boolean isChecked);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBasketAcc;
        private LinearLayout llItem;
        private RecyclerView rvBasketOrder;
        private final TextView tvBasketName;
        private final RecyclerView rvBanks;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBasketAcc = itemView.findViewById(R.id.tv_basket_acc);
            llItem = itemView.findViewById(R.id.ll_basket_itembank);
            rvBasketOrder = itemView.findViewById(R.id.rv_basket_order);
            rvBanks = itemView.findViewById(R.id.rv_banks_list);
            tvBasketName = itemView.findViewById(R.id.tv_basket_name);
        }
    }
}
