/*
 * Turns a list of order beans into rows that each show the order number, an item count with its
 * total, a status label and a nested list of the order's details. A tap on the row, a tap on a
 * detail, or the confirm button on an unpaid order all pass the row position to the listener's
 * openItem. On a status-1 order the confirm button first asks in a dialog, then posts a status
 * update with status 1. A response whose respCode is "0" calls the listener's change() and shows a
 * toast; any other response shows the server's description or a generic failure message. The
 * listener may be null, and each call site checks it first.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.VegeOnlineExpressActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeOnlineOrderBean;
import net.t1234.tbo2.fragment.VegeOnlineOrderFragment;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOnlineOrderListItemAdapter extends RecyclerView.Adapter<VegeOnlineOrderListItemAdapter.MyViewHolder> {
    /**
     * Rows are read from this list on every bind and by getItemCount, so it must not be null.
     */
    private ArrayList<VegeOnlineOrderBean.DataBean.ListBean> list;
    /**
     * This must be an Activity, not a plain Context, because it starts the express screen, builds
     * the AlertDialog and is handed to the HTTP helper.
     */
    private Activity context;
    VegeOnlineOrderFragment.DingDanListener dingDanListener;


    public VegeOnlineOrderListItemAdapter(Activity context, ArrayList<VegeOnlineOrderBean.DataBean.ListBean> list, VegeOnlineOrderFragment.DingDanListener dingDanListener) {
        this.context = context;
        this.list = list;
        this.dingDanListener = dingDanListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_online_order, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Captured as final so the click handlers below read the bean for this row; they read its
        // status when clicked, not when bound.
        final VegeOnlineOrderBean.DataBean.ListBean bean = list.get(position);

        // A new nested adapter is built on each bind, so a recycled holder never shows the
        // previous order's details; a detail tap behaves like a row tap.
        final VegeOnlineOrderListDetailsItemAdapter adapter = new VegeOnlineOrderListDetailsItemAdapter(context, bean.getDetails(), new VegeOnlineOrderListDetailsItemAdapter.onItemClick() {
            @Override
            public void itemClick() {
                if (dingDanListener != null) {
                    dingDanListener.openItem(position);
                }
            }
        });

        // The layout manager is set again on each bind along with the new adapter, since the
        // holder's RecyclerView may be reused.
        holder.right_menu.setLayoutManager(new LinearLayoutManager(context));
        holder.right_menu.setAdapter(adapter);

        holder.tvCode.setText(bean.getOrderNo());

        holder.tv_order_num.setText("共" + bean.getOrderNum() + "件　合计：");
        // The amount is formatted by BalanceFormatUtils and then gets the currency unit appended.
        holder.tv_order_money.setText(BalanceFormatUtils.toStandardBalance(bean.getOrderAmt()) + "元");

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dingDanListener != null) {
                    dingDanListener.openItem(position);
                }
            }
        });

        // 首先,按钮都为隐藏
        holder.tvEx.setVisibility(View.GONE);
        // Both buttons must be reset to GONE first because holders are recycled; without this, a
        // row that once showed a status-1 order would keep its buttons.
        holder.tvOk.setVisibility(View.GONE);

        // 如果是待支付，显示确认支付
        String tag = "";
        // Status 0 shows only the pay button, status 1 shows both buttons, and status 2 shows
        // none; any other status leaves the tag empty and both buttons hidden.
        if (bean.getOrderStatus() == 0) {
            holder.tvTag.setText("待支付");
            tag = "待支付";
            holder.tvOk.setVisibility(View.VISIBLE);
            holder.tvOk.setText("确认支付");
        } else if (bean.getOrderStatus() == 1) {
            tag = "待发货";
            holder.tvEx.setVisibility(View.VISIBLE);
            holder.tvOk.setVisibility(View.VISIBLE);
            holder.tvOk.setText("确认自提");
            holder.tvEx.setText("查看物流");
        } else if (bean.getOrderStatus() == 2) {
            tag = "已完成";
        }

        // 当都没按钮的时候就隐藏
        if (holder.tvEx.getVisibility() == View.GONE && holder.tvOk.getVisibility() == View.GONE) {
            // When neither button is shown, such as for status 2, the whole button bar collapses
            // so no empty strip remains.
            holder.ll_but.setVisibility(View.GONE);
        } else {
            holder.ll_but.setVisibility(View.VISIBLE);
        }

        // The tag from the status chain sets the label for every status, so a status outside 0–2
        // clears whatever a recycled holder showed before.
        holder.tvTag.setText(tag);

        // This button is visible only for status 1; it opens the express screen without extras.
        holder.tvEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VegeOnlineExpressActivity.class);
                context.startActivity(intent);
            }
        });

        // Status 0 opens the order as a row tap does; status 1 opens the receipt dialog.
        holder.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an unpaid order, the button reuses the row-tap path instead of showing the
                // receipt dialog.
                if (bean.getOrderStatus() == 0) {
                    if (dingDanListener != null) {
                        dingDanListener.openItem(position);
                    }
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("收货确认");
                builder.setMessage("您要确认收货吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Status 1 selects the receipt-confirmation branch in the request's
                        // success toast, while status 2 would select the refund message.
                        postTgOrderSignOrCancleRequest(bean.getId(), 1, position);
                    }
                });
                // A null listener on the negative button lets the dialog dismiss itself without
                // sending a request.
                builder.setNegativeButton("取消", null);
                builder.show();
            }
        });


    }

    /**
     * 团购退款或确认收货
     */
    private void postTgOrderSignOrCancleRequest(final int order_id, final int status, final int position) {
        // Posts the status change through OilApi.MyHttpUtils, with parameters built from the
        // current user id and token plus the order id and status. The position argument does not
        // affect the request or the response handling.
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "onSuccess: " + s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                // Success needs respCode to be present and equal to the string "0"; the listener's
                // change() then lets its owner reload the list.
                if (jsonObject.containsKey("respCode") && "0".equals(jsonObject.getString("respCode"))) {
                    if (dingDanListener != null) {
                        dingDanListener.change();
                    }
                    if (status == 2) {
                        ToastUtil.showToast("已申请退款");
                    } else {
                        ToastUtil.showToast("已确认收货");
                    }
                } else {
                    // The server's respDescription is shown only when it is present and not empty;
                    // otherwise a generic failure text is used.
                    ToastUtil.showToast(jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription")) ? jsonObject.getString("respDescription") : "操作失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Network or transport failures get a fixed message, and the list is left
                // unchanged.
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            // The hooks for before and after the request are empty, so no progress indicator is
            // shown.
            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/assemble/sign", OilApi.pinTuanOrderStatusUpdate(CommonUtil.getUserId(), order_id, status, CommonUtil.getUserToken()));
    }

    /**
     * 拼团 删除订单
     */
    private void postTgOrderDelRequest(final int order_id, final int position) {
        // Deletes an order with the same response handling as the status update: respCode "0"
        // calls change() and shows a success toast, and anything else shows the description or the
        // fallback text.
        new OilApi.MyHttpUtils(context).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "onSuccess: " + s);
                JSONObject jsonObject = JSONObject.parseObject(s);
                if (jsonObject.containsKey("respCode") && "0".equals(jsonObject.getString("respCode"))) {
                    if (dingDanListener != null) {
                        dingDanListener.change();
                    }
                    ToastUtil.showToast("删除成功");
                } else {
                    ToastUtil.showToast(jsonObject.containsKey("respDescription") && !"".equals(jsonObject.getString("respDescription")) ? jsonObject.getString("respDescription") : "操作失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败! 请检查您的网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://api.shop.example/assemble/del/order", OilApi.pinTuanOrderDel(CommonUtil.getUserId(), order_id, CommonUtil.getUserToken()));
    }

    @Override
    public int getItemCount() {
        // The size of the list given in the constructor; a null list would throw here.
        return list.size();
    }

    /**
     * Caches the row's views once per holder so each bind only sets text, visibility and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvCode;
        private final TextView tv_order_num;
        private final TextView tv_order_money;
        private final TextView tvTag;
        private final TextView tvEx;
        private final TextView tvOk;
        private final LinearLayout ll_item;
        private final LinearLayout ll_but;
        /**
         * This nested list holds the order's detail lines and gets a fresh adapter on each bind.
         */
        private final RecyclerView right_menu;

        public MyViewHolder(View view) {
            super(view);
            tvCode = view.findViewById(R.id.tv_tuangou_code);
            tvTag = view.findViewById(R.id.tv_tuangou_tag);
            tv_order_num = view.findViewById(R.id.tv_order_num);
            tv_order_money = view.findViewById(R.id.tv_order_money);
            tvEx = view.findViewById(R.id.tv_tuangou_ex);
            tvOk = view.findViewById(R.id.tv_tuangou_ok);
            ll_item = view.findViewById(R.id.ll_item);
            ll_but = view.findViewById(R.id.ll_but);
            right_menu = view.findViewById(R.id.right_menu);
        }
    }
}
