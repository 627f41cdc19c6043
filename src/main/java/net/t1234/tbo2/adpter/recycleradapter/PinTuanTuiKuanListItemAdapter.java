/*
 * Lists refund requests as RecyclerView rows showing the same order fields as the plain order
 * list, plus refuse and agree buttons. Each button opens a confirmation AlertDialog. Confirming
 * posts through OilApi.MyHttpUtils with agree state 1 from tvNo or 0 from tvOk, along with the
 * order id and the user id and token from CommonUtil. The adapter never edits its own list: on a
 * successful response it calls DingDanListener.change so the owner can reload, then shows a toast,
 * and other responses toast the server's description or a fallback.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.PinTuanTuiKuanBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class PinTuanTuiKuanListItemAdapter extends RecyclerView.Adapter<PinTuanTuiKuanListItemAdapter.MyViewHolder> {
    private Activity context;
    private ArrayList<PinTuanTuiKuanBean.DataBean> list;
    /**
     * May be null, and it is checked before each call, so an owner that passes null gets toasts
     * but no refresh.
     */
    private PinTuanTuiKuanListItemAdapter.DingDanListener dingDanListener;

    public PinTuanTuiKuanListItemAdapter(Activity context, ArrayList<PinTuanTuiKuanBean.DataBean> list,DingDanListener dingDanListener) {
        this.context = context;
        this.list = list;
        this.dingDanListener = dingDanListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pintuan_tuikuan, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PinTuanTuiKuanBean.DataBean dataBean = list.get(position);
        // Full-width spaces separate name, phone and quantity, and the unit follows the quantity
        // directly, so 3 and "箱" give "3箱".
        holder.tvInfo.setText(dataBean.getName() + "　" + dataBean.getPhone() + "　" + dataBean.getNumber() + dataBean.getUnit2());
        // Statuses other than 0, 1 and 2 show an empty tag.
        if (dataBean.getStatus()==0){
            holder.tvTag.setText("已付费");
        } else if (dataBean.getStatus()==1) {
            holder.tvTag.setText("待发货");
        }else if(dataBean.getStatus()==2){
            holder.tvTag.setText("已签收");
        }else {
            holder.tvTag.setText("");
        }
        holder.tvSheQv.setText("收货社区：" + dataBean.getCommunity());
        holder.tvCity.setText("收货城市：" + dataBean.getAddress());
        holder.tvShop.setText("商品：["+dataBean.getGoodsCode()+"]" + dataBean.getGoodsName() + "　" + dataBean.getSpec());
        holder.tvMoney.setText("预收货款：¥" + BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getAmount()));
        holder.tvTime.setText(dataBean.getTime());
        // Tapping only opens a dialog; nothing is sent unless the positive button is pressed, and
        // the negative button just dismisses.
        holder.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("拒绝退款");
                builder.setMessage("确认拒绝退款吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // State 1 means refusal, which matches the refusal toast branch in
                                // the response handler.
                                postTgOrderSignOrCancleRequest(dataBean.getId(),1,position);
                            }
                        });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
        holder.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("同意退款");
                builder.setMessage("确认同意退款吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // State 0 means agreement, the only value that gives the agreed toast.
                        postTgOrderSignOrCancleRequest(dataBean.getId(),0,position);
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Creates a new MyHttpUtils for each call and sends the body built by OilApi.pinTuanTuiKuan
     * from the user id, order id, state and token; the result only arrives in the callbacks below,
     * and onStart and onAfter do nothing.
     */
    private void postTgOrderSignOrCancleRequest(int orderId, int AgreeState,int position) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(context);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy","onSuccess: "+s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                // Success requires the respCode key and a string form of "0"; getString converts a
                // numeric 0 to "0", so both forms count.
                if (jsonObject.containsKey("respCode") && "0".equals(jsonObject.getString("respCode"))) {
                    // Refreshing is left to the owner because the bound list is never changed
                    // here, so without a listener the row keeps its old data.
                    if (dingDanListener != null) {
                        dingDanListener.change();
                    }
                    // Any state other than 0 is reported as refused.
                    if(AgreeState == 0){
                        ToastUtil.showToast("已同意");
                    }else {
                        ToastUtil.showToast("已拒绝");
                    }
                }else {
                    // The server's description is shown when present and non-empty; otherwise a
                    // generic failure message is used.
                    if (jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription"))){
                        ToastUtil.showToast(jsonObject.getString("respDescription"));
                    }else {
                        ToastUtil.showToast("操作失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Covers transport failures; the toast always points to the network, whatever the
                // exception was.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/assemble/refund", OilApi.pinTuanTuiKuan(CommonUtil.getUserId(), orderId, AgreeState, CommonUtil.getUserToken()));
    }

    /**
     * Implemented by the owner and called after a successful agree or refuse response, typically
     * to reload the list.
     */
    public interface DingDanListener {
        void change();
    }

    /**
     * Adds the two decision buttons, found once per inflated row, to the seven order fields; all
     * nine ids must exist in item_pintuan_tuikuan.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvInfo;
        private final TextView tvSheQv;
        private final TextView tvCity;
        private final TextView tvShop;
        private final TextView tvTag;
        private final TextView tvMoney;
        private final TextView tvTime;
        private final TextView tvNo;
        private final TextView tvOk;

        public MyViewHolder(View view) {
            super(view);
            tvInfo = (TextView) view.findViewById(R.id.tv_dingdan_info);
            tvSheQv = (TextView) view.findViewById(R.id.tv_dingdan_sheqv);
            tvCity = (TextView) view.findViewById(R.id.tv_dingdan_city);
            tvShop = (TextView) view.findViewById(R.id.tv_dingdan_shop);
            tvTag = (TextView) view.findViewById(R.id.tv_dingdan_tag);
            tvMoney = (TextView) view.findViewById(R.id.tv_dingdan_money);
            tvTime = (TextView) view.findViewById(R.id.tv_dingdan_time);
            tvNo = (TextView) view.findViewById(R.id.tv_tuangou_no);
            tvOk = (TextView) view.findViewById(R.id.tv_tuangou_ok);
        }
    }


}
