/*
 * Binds each group-buy order record in the list into a card showing code, product image, name,
 * price and spec, piece count and total. From the record's launch, order and pay status codes it
 * picks a status label and which of three action buttons (delete, refund, confirm receipt) appear.
 * Each action opens a confirmation dialog; on confirm it posts a request through
 * OilApi.MyHttpUtils. When the JSON reply's respCode is "0" it calls the fragment's
 * DingDanListener.change so the owner can reload; otherwise it shows the server's respDescription
 * or a generic failure toast. Row taps go to DingDanListener.openItem with the row position.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.UserPinTuanOrderBean;
import net.t1234.tbo2.fragment.TuanGouDingDanFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class TuanGouDingDanListItemAdapter extends RecyclerView.Adapter<TuanGouDingDanListItemAdapter.MyViewHolder> {

    /**
     * Activity used as the dialog context and as the context for the HTTP helper.
     */
    private Activity context;
    /**
     * Stored by reference and read on every bind and count, so the owner must notify the adapter
     * after changing it.
     */
    private ArrayList<UserPinTuanOrderBean.DataBean> list;
    /**
     * May be null; every use checks for null first, so without a listener row taps and
     * post-success refreshes are skipped silently.
     */
    TuanGouDingDanFragment.DingDanListener dingDanListener;

    public TuanGouDingDanListItemAdapter(Activity context, ArrayList<UserPinTuanOrderBean.DataBean> list, TuanGouDingDanFragment.DingDanListener dingDanListener) {
        this.context = context;
        this.list = list;
        this.dingDanListener = dingDanListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuangou_dingdan, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Every bind rewrites all text fields and resets all buttons, so a recycled holder keeps
        // nothing from the order it showed before.
        UserPinTuanOrderBean.DataBean data = list.get(position);
        holder.tvCode.setText(data.getCode());
        // The image address is the record's prefix and photo path joined directly, with no
        // separator added between them.
        Uri uri = Uri.parse(data.getPrefix() + data.getPhoto());
        holder.ivImage.setImageURI(uri);
        holder.tvName.setText(data.getName());
        // Two lines of text: the formatted price followed by 元/ and unit1, then the formatted spec
        // followed by unit1, a slash and unit2.
        holder.tvInfo.setText(BalanceFormatUtils.toStandardBalanceOneZero(data.getPrice()) + "元/" + data.getUnit1() + "\n" +
                BalanceFormatUtils.toStandardBalanceOneZero(data.getSpec()) + data.getUnit1() + "/" + data.getUnit2());
        // Shows the piece count, e.g. a number of 3 gives 共3件.
        holder.tvShop.setText("共" + data.getNumber() + "件");
        // Total amount, formatted the same way as price, after the yuan sign.
        holder.tvMoney.setText("¥" + BalanceFormatUtils.toStandardBalanceOneZero(data.getAmount()));

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position given to this bind, not a record id.
                if (dingDanListener != null){
                    dingDanListener.openItem(position);
                }
            }
        });
        // All three buttons start hidden, and the status tree below turns on only the ones a state
        // allows.
        holder.tvNo.setVisibility(View.GONE);
        holder.tvOk.setVisibility(View.GONE);
        holder.tvDel.setVisibility(View.GONE);
        // The default label 退款失败 (refund failed) survives only where no branch sets a label. That
        // happens for pay status 5 with order status 0 under launch status 0 or 1.
        String str = "退款失败";
        // Under launch status 0 only the refund button can appear, for pay status 1 (label 支付成功,
        // paid) or 5.
        if (data.getLaunchStatus() == 0){
            if (data.getOrderStatus() == 0){//订单状态
                if (data.getPayStatus() == 1){
                    holder.tvNo.setVisibility(View.VISIBLE);
                    holder.tvNo.setText("申请退款");
                    str = "支付成功";
                }else if (data.getPayStatus() == 3){
                    str = "退款中";
                }else if (data.getPayStatus() == 4){
                    str = "退款成功";
                }else if (data.getPayStatus() == 5){
                    holder.tvNo.setVisibility(View.VISIBLE);
                    holder.tvNo.setText("申请退款");
                }else {
                    str = "拼团中";
                }
            }else if (data.getOrderStatus() == 2){
                str = "已退货";
            }else {
                str = "拼团中";
            }
        }else if (data.getLaunchStatus() == 1){//拼团成功
            if (data.getOrderStatus() == 0){//订单状态
                if (data.getPayStatus() == 1){
                    holder.tvNo.setVisibility(View.VISIBLE);
                    holder.tvOk.setVisibility(View.VISIBLE);
                    str = "拼团成功";
                }else if (data.getPayStatus() == 3){
                    str = "申请退款中";
                }else if (data.getPayStatus() == 4){
                    holder.tvDel.setVisibility(View.VISIBLE);
                    str = "退款成功";
                }else if (data.getPayStatus() == 5){
                    holder.tvNo.setVisibility(View.VISIBLE);
                    holder.tvOk.setVisibility(View.VISIBLE);
                }else {
                    str = "拼团中";
                }
            }else if (data.getOrderStatus() == 1){
                holder.tvDel.setVisibility(View.VISIBLE);
                str = "已收货";
            }else if (data.getOrderStatus() == 2){
                str = "已退货";
            }else {
                str = "拼团中";
            }
        }else if (data.getLaunchStatus() == 2){
            holder.tvDel.setVisibility(View.VISIBLE);
            str = "拼团失败";
        }else  {
            str = "拼团中";
        }
        // The button bar is hidden when none of its buttons is visible, so actionless cards lose
        // the empty row. For example, launch 0 with order 2 hides it.
        if (holder.tvDel.getVisibility() == View.GONE &&
                holder.tvNo.getVisibility() == View.GONE &&
                holder.tvOk.getVisibility() == View.GONE){
            holder.ll_but.setVisibility(View.GONE);
        }else {
            holder.ll_but.setVisibility(View.VISIBLE);
        }

        holder.tvTag.setText(str);

        // Delete asks for confirmation first; confirming calls postTgOrderDelRequest with the
        // order id and position captured in this bind.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder buider =new AlertDialog.Builder(context) ;
                buider.setTitle("删除订单") ;
                buider.setMessage("确认删除该订单吗?") ;
                buider.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTgOrderDelRequest(data.getId(), position);
                    }
                });
                // A null listener on the cancel button just dismisses the dialog.
                buider.setNegativeButton("取消", null);
                //參數都設置完成了，創建并显示出來
                buider.show();
            }
        });
        // Refund goes through the shared sign-or-cancel request with status 2.
        holder.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder buider =new AlertDialog.Builder(context) ;
                buider.setTitle("申请退款") ;
                buider.setMessage("确认申请退款吗?") ;
                buider.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTgOrderSignOrCancleRequest(data.getId(), 2, position);
                    }
                });
                buider.setNegativeButton("取消", null);
                //參數都設置完成了，創建并显示出來
                buider.show();
            }
        });
        // Confirm receipt uses the same request with status 1; that status later picks the success
        // toast.
        holder.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder buider =new AlertDialog.Builder(context) ;
                buider.setTitle("收货确认") ;
                buider.setMessage("您要确认收货吗?") ;
                buider.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postTgOrderSignOrCancleRequest(data.getId(), 1, position);
                    }
                });
                buider.setNegativeButton("取消", null);
                //參數都設置完成了，創建并显示出來
                buider.show();
            }
        });
    }

    /**
     * Looks up each child view once at creation so that binds avoid repeated findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvCode;
        private final TextView tvTag;
        private final SimpleDraweeView ivImage;
        private final TextView tvName;
        private final TextView tvInfo;
        private final TextView tvShop;
        private final TextView tvMoney;
        private final TextView tvDel;
        private final TextView tvNo;
        private final TextView tvOk;
        private final LinearLayout ll_item;
        private final LinearLayout ll_but;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCode = itemView.findViewById(R.id.tv_tuangou_code);
            tvTag = itemView.findViewById(R.id.tv_tuangou_tag);
            tvDel = itemView.findViewById(R.id.tv_tuangou_del);
            tvNo = itemView.findViewById(R.id.tv_tuangou_no);
            tvOk = itemView.findViewById(R.id.tv_tuangou_ok);
            tvName = itemView.findViewById(R.id.tv_tuangou_name);
            tvInfo = itemView.findViewById(R.id.tv_tuangou_info);
            tvShop = itemView.findViewById(R.id.tv_tuangou_shop);
            tvMoney = itemView.findViewById(R.id.tv_tuangou_money);
            ivImage = itemView.findViewById(R.id.iv_tuangou_image);
            ll_item = itemView.findViewById(R.id.ll_item);
            ll_but = itemView.findViewById(R.id.ll_but);
        }
    }

    /**
     * Posts a delete for the order id together with the user id and token from CommonUtil. On
     * success it asks the listener to reload rather than removing the row from the list itself.
     */
    private void postTgOrderDelRequest(int id, int index){
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: "+s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                // A non-"0" respCode and a missing respCode are handled alike: show
                // respDescription when present and non-empty, else 操作失败 (operation failed).
                if (jsonObject.containsKey("respCode")){
                    if ("0".equals(jsonObject.getString("respCode"))){
                        if (dingDanListener != null){
                            dingDanListener.change();
                        }
                        ToastUtil.showToast("删除成功");
                    }else {
                        if (jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription"))){
                            ToastUtil.showToast(jsonObject.getString("respDescription"));
                        }else {
                            ToastUtil.showToast("操作失败");
                        }
                    }
                }else {
                    if (jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription"))){
                        ToastUtil.showToast(jsonObject.getString("respDescription"));
                    }else {
                        ToastUtil.showToast("操作失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            // No loading indicator is shown and no cleanup runs after the request.
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://api.orders.example/assemble/del/order", OilApi.pinTuanOrderDel(CommonUtil.getUserId(), id, CommonUtil.getUserToken()));
    }

    /**
     * From the callers, status 2 requests a refund and status 1 confirms receipt. Reply handling
     * matches the delete request, except for the success toast.
     */
    private void postTgOrderSignOrCancleRequest(int id, int status, int index){
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "onSuccess: "+s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                if (jsonObject.containsKey("respCode")){
                    if ("0".equals(jsonObject.getString("respCode"))){
                        if (dingDanListener != null){
                            dingDanListener.change();
                        }
                        // Status 2 gives 已申请退款 (refund requested); any other status gives 已确认收货
                        // (receipt confirmed).
                        if (status == 2){
                            ToastUtil.showToast("已申请退款");
                        }else {
                            ToastUtil.showToast("已确认收货");
                        }

                    }else {
                        if (jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription"))){
                            ToastUtil.showToast(jsonObject.getString("respDescription"));
                        }else {
                            ToastUtil.showToast("操作失败");
                        }
                    }
                }else {
                    if (jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription"))){
                        ToastUtil.showToast(jsonObject.getString("respDescription"));
                    }else {
                        ToastUtil.showToast("操作失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://api.orders.example/assemble/sign", OilApi.pinTuanOrderStatusUpdate(CommonUtil.getUserId(), id, status, CommonUtil.getUserToken()));
    }

    @Override
    public int getItemCount() {
        // The row count is the list size at the moment of the call.
        return list.size();
    }
}
