/*
 * Shows the user's group-buy orders that are still in progress as rows of text, each with a delete
 * and a preview action. Tapping delete opens a confirmation dialog. Confirming posts a delete
 * request for that order's id through the OilApi HTTP helper. If the server reports success, the
 * row with the same id is removed from the shared list and the whole list is refreshed. Tapping
 * preview opens the detail screen with the order id. An expired login clears the stored user data
 * and returns to the main screen.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.PinTuanXiangQingActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddDotBean;
import net.t1234.tbo2.bean.PinTuanZhongBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 拼团进行中明细
 */
public class PinTuanZhongListItemAdapter extends RecyclerView.Adapter<PinTuanZhongListItemAdapter.MyViewHolder> {

    /**
     * Rows shown by the adapter, held by reference, so removals made after a successful delete
     * also change the caller's list.
     */
    private ArrayList<PinTuanZhongBean.DataBean.ListBean> list;
    /**
     * Activity used to build the confirmation dialog, start the detail and main screens, open the
     * "user" preferences and create the HTTP helper.
     */
    private Activity context;

    public PinTuanZhongListItemAdapter(Activity context, ArrayList<PinTuanZhongBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public PinTuanZhongListItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pintuan_zhong, parent, false);
        PinTuanZhongListItemAdapter.MyViewHolder myViewHolder = new PinTuanZhongListItemAdapter.MyViewHolder(view);
        return myViewHolder;

    }


    @Override
    public void onBindViewHolder(PinTuanZhongListItemAdapter.MyViewHolder holder, final int position) {

        // Captured as final so the click listeners below act on the row that was bound here.
        final PinTuanZhongBean.DataBean.ListBean dataBean = list.get(position);
        holder.tvInfo.setText("[" + dataBean.getCode() + "]" + dataBean.getName() + "　" + dataBean.getSellerMinLaunch() + dataBean.getUnit2());
        holder.tv_dingdan_price_mode.setText("跟团价：" + BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getPrice()) + "元/" + dataBean.getUnit1() + "　规格：" + dataBean.getSpec());
        holder.tv_dingdan_ex_zone.setText("物流方式：" + dataBean.getLogistics() + "　认购范围：" + dataBean.getAppointCity());
        holder.tv_dingdan_closingDate.setText("拼团报名截止日期：" + dataBean.getClosingDate());
        // No request is sent until the user confirms; the cancel button has no listener, so it
        // only dismisses the dialog.
        holder.tv_tuangou_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("删除订单");
                builder.setMessage("确认删除该订单吗?");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The id identifies the order on the server and picks the local row to
                        // remove.
                        getOrderDel(dataBean.getId(), position);
                    }

                });
                builder.setNegativeButton("取消", null);
                builder.show();


            }
        });
        // Opens the detail screen, passing the order id under the extra key "id".
        holder.tv_tuangou_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, PinTuanXiangQingActivity.class);
                intent.putExtra("id",dataBean.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the list size, so a row removed after a delete disappears once
        // notifyDataSetChanged runs.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvInfo;
        private final TextView tv_dingdan_closingDate;//拼团报名截至日期
        private final TextView tv_dingdan_price_mode;//跟团价、规格
        private final TextView tv_dingdan_ex_zone;//物流方式、认购范围
        private final TextView tv_tuangou_del;//删除
        private final TextView tv_tuangou_preview;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_dingdan_info);
            tv_dingdan_price_mode = itemView.findViewById(R.id.tv_dingdan_price_mode);
            tv_dingdan_ex_zone = itemView.findViewById(R.id.tv_dingdan_ex_zone);
            tv_dingdan_closingDate = itemView.findViewById(R.id.tv_dingdan_closingDate);

            tv_tuangou_del = itemView.findViewById(R.id.tv_tuangou_del);
            tv_tuangou_preview = itemView.findViewById(R.id.tv_tuangou_preview);
        }
    }

    /**
     * 删除团购信息
     */
    private void getOrderDel(final int id, final int position) {

        // Sends the current user id, the token and the order id to the delete endpoint; the result
        // arrives asynchronously in the callbacks below.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(context);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {


                Log.e("chy", "getOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    AddDotBean bean = gson.fromJson(s, AddDotBean.class);
                    // A response code of 0 counts as success only when data is present and its
                    // result flag is true; a false flag leaves the list unchanged and shows no
                    // message.
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            if (bean.getData().isResult()) {

                                // Looks the row up by id instead of trusting the bound position,
                                // because earlier deletions may have shifted rows since this one
                                // was bound. The loop breaks after the first match, so only one
                                // row is removed.
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getId() == id) {
                                        list.remove(i);
                                        break;
                                    }
                                }
                                // A full refresh rebinds every visible row, so the positions
                                // captured by their listeners match the shortened list again.
                                notifyDataSetChanged();
                                ToastUtil.showToast("删除成功");

                            }
                        } else {
                            // When data is absent, the callback returns without changing the list
                            // or showing a toast.
                            return;

                        }

                    } else {

                        // Codes 1004 and 1005 use commit rather than apply, so the preferences are
                        // cleared synchronously before MainActivity starts. The intent is built
                        // with the application context but is started from the Activity.
                        if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                            // 登录失效，清除用户信息并回到首页
                            SharedPreferences.Editor user = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            user.clear();
                            user.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            context.startActivity(intent);


                        } else {

                            // Any other non-zero code shows the server's own description to the
                            // user.
                            ToastUtil.showToast(bean.getRespDescription());

                        }

                    }
                } catch (Exception e) {
                    // A failure while parsing or handling the response is only logged, and the
                    // list stays as it was.
                    Log.e("chy", "getOrderListRequest_error: " + e);
                }


            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A network failure is only logged; the user sees no message and the row stays in
                // the list.
                Log.e("请求失败:", e.toString());

            }
        }, "https://api.shop.example/assemble/del", OilApi.inquiryPinTuanUserDel(CommonUtil.getUserId(), CommonUtil.getUserToken(), id));

    }

}
