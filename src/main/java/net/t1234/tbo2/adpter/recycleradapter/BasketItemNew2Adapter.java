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
import net.t1234.tbo2.bean.GetReverseListBean;
import net.t1234.tbo2.bean.PiFaBankBean;
import net.t1234.tbo2.bean.QueryBanksBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

public class BasketItemNew2Adapter extends RecyclerView.Adapter<BasketItemNew2Adapter.MyViewHolder> {
    /**
     * Holds at most one position, the open row, because the click handler always clears it before
     * adding; when it is empty, every row is closed.
     */
    private ArrayList<Integer> isSelect = new ArrayList<>();
    private Activity context;
    /**
     * lists, names and peice are read with the same position; the row count comes from names, so
     * the other two need at least as many entries.
     */
    private ArrayList<ArrayList<GetReverseListBean.DataBean>> lists;
    private ArrayList<String> names;
    private ArrayList<GetReverseListBean.DataBean> banks;
    private ArrayList<Double> peice;

    private BasketItemitem2Adapter adapter;
    private int userId;
    private String token;
    private List<AllBanksBean.DataBean> titles;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Accounts of the most recently loaded provider, shared by every row; null until the first
     * successful reply.
     */
    private List<QueryBanksBean.DataBean.BanksBean> theBanks;
    private NewBanksItemAdapter newBanksItemAdapter;
    private List<PiFaBankBean.DataBean> allData;
    /**
     * Provider id of the latest request; for example, after tapping provider 5 and then provider
     * 8, the value is 8, so the reply for 5 is ignored.
     */
    private int pendingProviderId;

    public BasketItemNew2Adapter(Activity context, ArrayList<ArrayList<GetReverseListBean.DataBean>> lists, ArrayList<String> names, ArrayList<GetReverseListBean.DataBean> banks, ArrayList<Double> peice) {
        this.context = context;
        this.lists = lists;
        this.names = names;
        this.banks = banks;
        this.peice = peice;

    }


    @NonNull
    @Override
    public BasketItemNew2Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket_new, parent, false);
        // Read again each time a holder is created; queryBanks uses these fields, while
        // queryUserBanks reads the user id and token again itself.
        userId = CommonUtil.getUserId();
        token = CommonUtil.getUserToken();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        holder.rvBasketOrder.setLayoutManager(linearLayoutManager1);
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        // A new child adapter is built on every bind, so the adapter field only refers to the
        // adapter of the last row bound.
        adapter = new BasketItemitem2Adapter(context, lists.get(position));
        adapter.setmItemOnClickListener(new BasketItemitem2Adapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(boolean isChecked) {
                // Passes the child's check state upward; mItemOnClickListener must be set before
                // any child is toggled, or this call throws NullPointerException.
                mItemOnClickListener.itemOnClickListener(isChecked);
            }
        });
        holder.rvBasketOrder.setAdapter(adapter);
        holder.tvBasketName.setText(names.get(position)+" >>");

        String money = Utils.formatMoney(peice.get(position));
        holder.tvBasketAcc.setText("¥"+money+"元");

        // Runs before the theBanks check, so open state and the tap handler are set even before
        // any accounts are loaded.
        bindExpandCollapse(holder.llItem, holder.tvBasketName, isSelect, position);

        // Until a reply has arrived, rvBanks keeps whatever adapter the reused holder already had.
        if (theBanks==null){
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        holder.rvBanks.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Every bound row gets an adapter over the same theBanks list, but only the open row's
        // panel is visible.
        newBanksItemAdapter = new NewBanksItemAdapter(context,theBanks);
        holder.rvBanks.setAdapter(newBanksItemAdapter);
    }


    private void queryUserBanks(int providerId) {
        // Recorded before the request starts so both callbacks can tell whether they belong to the
        // newest tap.
        pendingProviderId = providerId;
    OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(context);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("BasketAdapter","queryUserBanks_onSuccess: "+response);
                // A reply for an earlier tap is dropped, so a late answer cannot overwrite the
                // newer provider's accounts.
                if (providerId != pendingProviderId) {
                    return;
                }
                QueryBanksBean queryBanksBean = new Gson().fromJson(response, QueryBanksBean.class);
                if (queryBanksBean.getRespCode()==0){
                    // Only the banks of the first data entry are used, so a successful reply must
                    // contain at least one entry.
                    theBanks = queryBanksBean.getData().get(0).getBanks();
                    Log.e("BasketAdapter", "onSuccess: "+theBanks.size());
                    // An empty result is still stored and rebound, so the open panel is empty and
                    // the toast explains why.
                    if (theBanks.size()==0){
                        ToastUtil.showToast("商家未发布银行账户");
                    }
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showToast("获取银行账户失败");
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Errors from older requests are silent; isSelect is not changed here, so the
                // tapped row stays open with whatever theBanks holds.
                if (providerId == pendingProviderId) {
                    ToastUtil.showToast("获取银行账户失败");
                }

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
        return names.size();
    }


    // 展开或收起选中商家的银行账户
    private void bindExpandCollapse(LinearLayout ye, View view, ArrayList<Integer> list, int position) {
        // ye is the panel whose visibility follows isSelect; view is the tap target that gets the
        // handler.
        if (list.contains(position)) {
            ye.setVisibility(View.VISIBLE);
        } else {
            ye.setVisibility(View.GONE);
            // theBanks is shared by every row, so it is emptied only when no row is expanded.
            if (theBanks!=null && list.isEmpty()) theBanks.clear();
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the open row closes it and tapping any other row opens that row instead;
                // in both cases a request is sent for the tapped row's provider.
                if (list.contains(position)) {
                    list.clear();
                } else {
                    list.clear();
                    list.add(position);
                }
                // The provider id comes from the first order in the row, so each row's order list
                // must not be empty.
                queryUserBanks(lists.get(position).get(0).getProviderId());
                // Rebinds at once with the old theBanks; if no row is open now, the rebind empties
                // theBanks before the new reply refills it.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the full bank list into titles and then rebinds all rows.
     */
    private void queryBanks() {
        OilApi.MyHttpUtils myHttpUtils=new OilApi.MyHttpUtils(context);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                AllBanksBean allBanksBean = new Gson().fromJson(response, AllBanksBean.class);
                titles = allBanksBean.getData();
                // The rebind is posted to the Activity's UI thread, whichever thread calls the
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
