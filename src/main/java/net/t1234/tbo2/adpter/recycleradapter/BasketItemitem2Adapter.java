/*
 * Renders each locked-price reservation row with its goods, locked price per ton, quantity, total,
 * withdrawn and remaining quantity, remaining value, a status label and a set of action buttons
 * chosen by status. The remaining quantity (quantity minus purchased quantity) drives several
 * choices: when it is below 10 and status is 4, the label becomes 清算, the new-lock and
 * partial-refund buttons appear, and pickup is hidden. The delete, transfer, new-lock and
 * partial-refund buttons each post a target status code through postOrderCancelkupRequest. When
 * the server confirms, the listener from setmItemOnClickListener receives true, so the setter must
 * be called before any button can succeed. The pickup button opens SuoJiaConfirmActivity for a
 * result instead of calling the server.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GetReverseListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.activity.SuoJiaConfirmActivity;
import net.t1234.tbo2.oilcity.bean.DaZongDeleteBean;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 购物车 子item
 */
public class BasketItemitem2Adapter extends RecyclerView.Adapter<BasketItemitem2Adapter.MyViewHolder> {

  /**
   * Must be an Activity because the pickup button calls startActivityForResult on it; it also
   * feeds the HTTP helper, while inflation uses the parent's context instead.
   */
  private Activity context;
  /**
   * The list reference passed to the constructor is kept as is, so rows read whatever the caller's
   * list holds at bind time.
   */
  private ArrayList<GetReverseListBean.DataBean> lists;
  /**
   * Stays null until setmItemOnClickListener is called; only a successful status update reads it.
   */
  private ItemOnClickListener mItemListener;

  public BasketItemitem2Adapter(Activity context, ArrayList<GetReverseListBean.DataBean> datas) {
    this.context = context;
    this.lists = datas;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_basket_item_new, parent, false);
    MyViewHolder viewHolder = new MyViewHolder(inflate);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    // Final so each click listener below captures the bean of this bind, not of a later one after
    // the holder is recycled.
    final GetReverseListBean.DataBean dataBean = lists.get(position);
    // Name, spec and model are joined with no separator between them.
    String s = dataBean.getGoodName() + dataBean.getSpec() + dataBean.getModel();
    holder.tvBasketOil.setText(s);

    String priceText = BalanceFormatUtils.toStandardBalanceNoDot(dataBean.getPrice());
    holder.tvBasketPice.setText("锁价" + priceText + "元/吨");
    String quantityText = Utils.formatMoney(dataBean.getQuantity());
    holder.tvBasketWeight.setText(quantityText + "吨，");
    // Total is price times full quantity, including what has already been withdrawn; e.g. price
    // 3000 and quantity 25 give 75000 before formatting.
    String formatpricenumer = Utils.formatMoney(dataBean.getPrice() * dataBean.getQuantity());
    holder.tvBasketCombined.setText("总额：" + formatpricenumer + "元");
    //已提量
    String purchasedText = BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getPurchasedQuantity());
    holder.tvBasketGetW.setText("已提量：-" + purchasedText + "吨");
    //可提量
    String remainingText = BalanceFormatUtils.toStandardBalanceOneZero(dataBean.getQuantity() - dataBean.getPurchasedQuantity());
    holder.tvBasketWaitW.setText("可提量：" + remainingText + "吨");
    //累余 : 数量-已提量  单价 乘积
    double multiply = (dataBean.getQuantity() - dataBean.getPurchasedQuantity()) * dataBean.getPrice();
    String remainingValueText = Utils.formatMoney(multiply);
    holder.tvBasketYue.setText("累余：" + remainingValueText + "元");

    //自定义 清算 ， 如果可提量 <10 并且状态为 可提  展示“清算”   4可提
    int status = dataBean.getStatus();
    // The 清算 label overrides the status label only for status 4 with remaining under 10; e.g.
    // remaining 7 shows 清算, remaining 12 falls through to setType and shows 可提.
    if (status == 4) {
      if (dataBean.getQuantity() - dataBean.getPurchasedQuantity() < 10) {
        holder.tvBasketType.setText("清算");
      } else {
        setType(holder.tvBasketType, dataBean.getStatus());
      }
    } else {
      setType(holder.tvBasketType, dataBean.getStatus());
    }

    //控制按钮展示
    setItemShowView(holder, dataBean);

    //按钮事件

    holder.tvBasketDel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each of these four buttons differs only in the status code it sends: 3 here, then 1, 6
        // and 8, which setType labels 撤单, 核款, 待转 and 待退.
        postOrderCancelkupRequest(dataBean.getReserveId(), 3);
      }
    });

    holder.tvBasketMoney.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        postOrderCancelkupRequest(dataBean.getReserveId(), 1);
      }
    });

    //新开锁价
    holder.tvBasketNew.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        postOrderCancelkupRequest(dataBean.getReserveId(), 6);
      }
    });

    //部分退款
    holder.tvBasketZero.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        postOrderCancelkupRequest(dataBean.getReserveId(), 8);
      }
    });

    //自提
    holder.tvBasketGoods.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // buyNumber carries the remaining quantity rather than the full quantity, and fans is
        // always sent as 0; the result comes back to the host activity's onActivityResult under
        // request code 10087.
        Intent intent = new Intent(context, SuoJiaConfirmActivity.class);
        intent.putExtra("id", dataBean.getReserveId());
        intent.putExtra("providerName", dataBean.getProviderName());
        intent.putExtra("providerId", dataBean.getProviderId());
        intent.putExtra("code", dataBean.getGoodCode());
        intent.putExtra("name", dataBean.getGoodName());
        intent.putExtra("spec", dataBean.getSpec());
        intent.putExtra("model", dataBean.getModel());
        intent.putExtra("quality", dataBean.getQuality());
        intent.putExtra("buyNumber", (dataBean.getQuantity() - dataBean.getPurchasedQuantity()));
        intent.putExtra("invoiceStatus", dataBean.getInvoiceStatus());
        intent.putExtra("fans", 0);
        intent.putExtra("price", dataBean.getPrice());
        intent.putExtra("dikou", dataBean.getTransferAmount());
        context.startActivityForResult(intent, 10087);
      }
    });

  }

  //控制按钮
  private void setItemShowView(MyViewHolder holder, GetReverseListBean.DataBean dataBean) {
    // Only statuses 0, 2 and 4 make the button row visible; 0 and 2 offer delete and transfer, and
    // 4 offers pickup plus, when remaining is below 10, new-lock and partial refund.
    switch (dataBean.getStatus()) {
      case 0:  //待核款 +-转账 删除
        holder.llbtn.setVisibility(View.VISIBLE);
        holder.tvBasketDel.setVisibility(View.VISIBLE);
        holder.tvBasketMoney.setVisibility(View.VISIBLE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      case 1: //已转账待获取 -转账中
        holder.llbtn.setVisibility(View.GONE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      case 2: //尾款待补充  +-转账 删除
        holder.llbtn.setVisibility(View.VISIBLE);
        holder.tvBasketDel.setVisibility(View.VISIBLE);
        holder.tvBasketMoney.setVisibility(View.VISIBLE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      case 3: //已撤销 移除购物车  +-转账待获取
        holder.llbtn.setVisibility(View.GONE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      case 4: //可提货 部分退款  新开锁  自提 移除购物车
        holder.llbtn.setVisibility(View.VISIBLE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        // Set visible here but may be hidden again by the check after the switch.
        holder.tvBasketGoods.setVisibility(View.VISIBLE);
        //自定义 清算 ， 如果可提量 <10 并且状态为 可提  展示 部分退款 新开锁
        if (dataBean.getQuantity() - dataBean.getPurchasedQuantity() < 10) {
          holder.tvBasketNew.setVisibility(View.VISIBLE);
          holder.tvBasketZero.setVisibility(View.VISIBLE);
        } else {
          holder.tvBasketNew.setVisibility(View.GONE);
          holder.tvBasketZero.setVisibility(View.GONE);
        }
        break;
      case 5: //已完成   删除 购物车 移除购物车
        holder.llbtn.setVisibility(View.GONE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      case 6://待转 转账中  +-转账待获取
        holder.llbtn.setVisibility(View.GONE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      case 8://待退款 退款中
        holder.llbtn.setVisibility(View.GONE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
      default:
        holder.llbtn.setVisibility(View.GONE);
        holder.tvBasketDel.setVisibility(View.GONE);
        holder.tvBasketMoney.setVisibility(View.GONE);
        holder.tvBasketGoods.setVisibility(View.GONE);
        holder.tvBasketNew.setVisibility(View.GONE);
        holder.tvBasketZero.setVisibility(View.GONE);
        break;
    }

    //可提量 <10 时不展示自提
    if (dataBean.getQuantity() - dataBean.getPurchasedQuantity() < 10) {
      holder.tvBasketGoods.setVisibility(View.GONE);
    }
  }

  /**
   * Unknown codes set an empty string so a recycled holder does not keep the previous row's label.
   */
  private void setType(TextView typeView, int status) {
    switch (status) {
      case 0:
        typeView.setText("候款");
        break;
      case 1:
        typeView.setText("核款");
        break;
      case 2:
        typeView.setText("重新汇款");
        break;
      case 3:
        typeView.setText("撤单");
        break;
      case 4:
        typeView.setText("可提");
        break;
      case 5:
        typeView.setText("完成");
        break;
      case 6:
        typeView.setText("待转");
        break;
      case 7:
        typeView.setText("转讫");
        break;
      case 8:
        typeView.setText("待退");
        break;
      case 9:
        typeView.setText("退讫");
        break;
      default:
        typeView.setText("");
    }
  }

  @Override
  public int getItemCount() {
    return lists.size();
  }

  /**
   * Static, so it holds no reference to the adapter; the Button fields are assigned through
   * generic findViewById and throw ClassCastException at bind time if the layout uses a different
   * view type for those ids.
   */
  public static class MyViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvBasketOil;
    private final Button tvBasketDel;
    private final TextView tvBasketWeight;
    private final TextView tvBasketCombined;
    private final Button tvBasketMoney;
    private final Button tvBasketGoods;
    private final Button tvBasketNew;
    private final Button tvBasketZero;
    private final TextView tvBasketPice;
    private final TextView tvBasketType;
    private final TextView tvBasketGetW;
    private final TextView tvBasketWaitW;
    private final TextView tvBasketYue;
    private final LinearLayout llbtn;

    public MyViewHolder(@NonNull View itemView) {
      super(itemView);
      tvBasketOil = itemView.findViewById(R.id.tv_basket_oil);
      tvBasketDel = itemView.findViewById(R.id.tv_basket_del);
      tvBasketWeight = itemView.findViewById(R.id.tv_basket_weight);
      tvBasketCombined = itemView.findViewById(R.id.tv_basket_combined);
      tvBasketMoney = itemView.findViewById(R.id.tv_basket_money);
      tvBasketGoods = itemView.findViewById(R.id.tv_basket_goods);
      tvBasketNew = itemView.findViewById(R.id.tv_basket_new);
      tvBasketZero = itemView.findViewById(R.id.tv_basket_zero);
      tvBasketPice = itemView.findViewById(R.id.tv_basket_pice);
      tvBasketType = itemView.findViewById(R.id.tv_basket_type);
      tvBasketGetW = itemView.findViewById(R.id.tv_basket_getweight);
      tvBasketWaitW = itemView.findViewById(R.id.tv_basket_waitweight);
      tvBasketYue = itemView.findViewById(R.id.tv_basket_yue);
      llbtn = itemView.findViewById(R.id.ll_item_btn);

    }
  }

  //更新锁价单状态
  private void postOrderCancelkupRequest(int stockId, int status) {
    // A new HTTP helper is built per request around the activity context.
    OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(context);
    String url = "https://api.example/api/reserve/status/update.json";
    // The body carries the current user id and token from CommonUtil with the reservation id and
    // the requested status.
    com.lzy.okgo.model.HttpParams json = OilApi.postOrderUpdata(CommonUtil.getUserId(), stockId, status, CommonUtil.getUserToken());
    myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
      @Override
      public void onStart(BaseRequest request) {

      }

      @Override
      public void onSuccess(String s, Call call, Response response) {
        Log.e("chy", "postOrderCancelkupRequest_onSuccess: " + s);
        Gson gson = new Gson();
        DaZongDeleteBean daZongDeleteBean = gson.fromJson(s, DaZongDeleteBean.class);
        // respCode 0 means success; any other code shows the server's description in a long toast
        // and leaves the list untouched.
        if (daZongDeleteBean.getRespCode() == 0) {

          // Data is checked for null and emptiness before reading the first entry, so an empty
          // success response does nothing.
          if (daZongDeleteBean.getData() != null && !daZongDeleteBean.getData().isEmpty()) {
            DaZongDeleteBean.DataBean dataBean = daZongDeleteBean.getData().get(0);
            // Only a true returnStatus notifies the listener; false is ignored without any
            // message.
            if (dataBean.isReturnStatus()) {
              mItemListener.itemOnClickListener(true);
            }
          }
        } else {
          ToastUtil.showToast(daZongDeleteBean.getRespDescription(), Toast.LENGTH_LONG);
        }
      }

      @Override
      public void onError(Call call, Response response, Exception e) {
        // Network and parse failures are only logged, so the user sees no feedback.
        Log.e("请求失败:", e.toString());
      }

      @Override
      public void onAfter(String s, Exception e) {

      }
    }, url, json);
  }


  //自定义点击接口
  public interface ItemOnClickListener {
    /**
     * In this adapter the flag is only ever passed as true, after a confirmed status change.
     */
    void itemOnClickListener(boolean b);
  }

  //接口赋值
  public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
    this.mItemListener = itemOnClickListener;
  }

}
