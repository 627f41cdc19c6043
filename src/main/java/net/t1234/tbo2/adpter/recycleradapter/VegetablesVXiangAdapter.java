/*
 * Shows a list of vegetable goods, each with its code, name, rate, prices and, when type is -2,
 * shelf, weight and two flag icons. Tapping either icon opens a confirm popup. On confirm, the
 * popup calls changeState with that flag flipped and the other flag left as it is. changeState
 * posts the pair to the server, and on respCode 0 it calls StateListener.onChange. The rows are
 * not changed locally, so the owner has to reload the list and rebind to show the new state.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VXiangBean;
import net.t1234.tbo2.bean.VegetableVXiangListBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ConfirmPopupView2;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablesVXiangAdapter extends RecyclerView.Adapter<VegetablesVXiangAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Held by reference, not copied; binding reads items from this list by position.
     */
    private List<VegetableVXiangListBean.DataBean.ListBean> list;
    /**
     * May be null; changeState checks for null before calling it.
     */
    private StateListener mItemOnClickListener;
    /**
     * Defaults to 0. Only -2 fills and shows the shelf, weight and special section; any other
     * value hides those views.
     */
    private int type = 0;


    public VegetablesVXiangAdapter(Activity context, List<VegetableVXiangListBean.DataBean.ListBean> list, StateListener mItemOnClickListener) {
        this.context = context;
        this.list = list;
        this.mItemOnClickListener = mItemOnClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_vxiang, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The click listeners below capture this item as it was at bind time. After a server
        // change, their popup text and toggles stay stale until the row is bound again.
        final VegetableVXiangListBean.DataBean.ListBean listBean = list.get(position);

        holder.tv_maili_name.setText("[" + listBean.getCode() + "]" + listBean.getName());

        // A rate of 0 goes to the else branch, so zero and negative rates are both shown in red
        // with no sign added; only positive rates get a "+" and green.
        if (listBean.getRate() > 0) {
            holder.tv_maili_rate.setText("+" + BalanceFormatUtils.toStandardBalance(listBean.getRate()) + "%"); //利润率
            holder.tv_maili_rate.setTextColor(context.getResources().getColor(R.color.main_green));
        } else {
            holder.tv_maili_rate.setText(BalanceFormatUtils.toStandardBalance(listBean.getRate()) + "%"); //利润率
            holder.tv_maili_rate.setTextColor(context.getResources().getColor(R.color.red_500));
        }

        holder.tv_maoli_price.setText(BalanceFormatUtils.toStandardBalance(listBean.getMinPrice()) + "元/" + listBean.getUnit()); //最低采购价格
        holder.tv_maoli_showprice.setText(BalanceFormatUtils.toStandardBalance(listBean.getShowPrice()) + "元/" + listBean.getUnit());

        String shelfNum;
        // Shelf numbers below 10 are padded with a zero. For example, commName "A" with shelfNum 3
        // gives "A03", and shelfNum 12 gives "A12".
        if (listBean.getShelfNum() < 10) {
            shelfNum = listBean.getCommName() + "0" + listBean.getShelfNum(); //货架号
        } else {
            shelfNum = listBean.getCommName() + listBean.getShelfNum();
        }

        if (type == -2) {
            holder.tv_maili_hj.setText(shelfNum); //货架号
            // Units containing 斤 show the weight through toStandardBalance; other units show it
            // through CommonUtil.getIntByString.
            if (listBean.getUnit().contains("斤")) {
                holder.tv_maili_weight.setText(BalanceFormatUtils.toStandardBalance(listBean.getWeight()) + listBean.getUnit()); //重量
            } else {
                holder.tv_maili_weight.setText(CommonUtil.getIntByString("" + listBean.getWeight()) + listBean.getUnit());
            }

            if (listBean.getSpecial() == 1) {
                holder.ll_special.setVisibility(View.GONE);
                holder.tv_special_price.setText(BalanceFormatUtils.toStandardBalance(listBean.getSpecialPrice()) + "元/" + listBean.getUnit());          //特价价格
                holder.tv_special_num.setText(BalanceFormatUtils.toStandardBalance(listBean.getSpecialNumber()) + "元/" + listBean.getUnit());          //特价售数

                holder.iv_cow_free.setVisibility(View.GONE);
                holder.iv_is_v.setVisibility(View.GONE);
            } else {
                holder.ll_special.setVisibility(View.GONE);
                holder.iv_cow_free.setVisibility(View.VISIBLE);
                holder.iv_is_v.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_maili_hj.setVisibility(View.GONE);        //货架
            holder.tv_maili_weight.setVisibility(View.GONE);    //重量
            holder.ll_special.setVisibility(View.GONE);         //特价
        }

        if (listBean.getIfCowFree() == 1) {
            holder.iv_cow_free.setImageResource(R.drawable.ty_yellow);
        } else {
            holder.iv_cow_free.setImageResource(R.drawable.ty_empty);
        }

        // This runs after the type branch, so it sets the final visibility of iv_cow_free in every
        // case: visible only when the code is non-null and begins with "15".
        if (listBean.getCode() != null && listBean.getCode().startsWith("15")) {
            holder.iv_cow_free.setVisibility(View.VISIBLE);
        } else {
            holder.iv_cow_free.setVisibility(View.GONE);
        }

        if (listBean.getIfVenjoy() == 1) {
            holder.iv_is_v.setImageResource(R.drawable.ty_green);
        } else {
            holder.iv_is_v.setImageResource(R.drawable.ty_empty);
        }


        // The popup cannot be dismissed by touching outside it, so the user must answer it. On
        // confirm, (ifCowFree + 1) % 2 turns 1 into 0 and 0 into 1, while ifVenjoy is passed
        // through unchanged.
        holder.iv_cow_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "";
                if (listBean.getIfCowFree() == 1) {
                    text = "您确定取消后" + listBean.getName() + "作为奶牛认养户免费领取的商品吗？";
                } else {
                    text = "确认要把\"" + listBean.getName() + "\"设置为免费牛奶商品吗？";
                }

                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmPopupView2(context, text, new GetDataListener() {
                            @Override
                            public void data(String text) {
                                changeState(position, listBean.getId(), (listBean.getIfCowFree() + 1) % 2, listBean.getIfVenjoy());
                            }
                        })).show();

            }
        });

        // Mirrors the cow-free icon but toggles ifVenjoy. Example: ifCowFree 1 and ifVenjoy 0
        // become the pair (1, 1), which changeState rejects with a toast and no request.
        holder.iv_is_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String text = "";
                if (listBean.getIfVenjoy() == 1) {
                    text = "确认要关闭\"" + listBean.getName() + "\"的V享吗？";
                } else {
                    text = "您确定把" + listBean.getName() + "设为VIP客户今天（24:00点之前）免费领取的商品吗？";
                }
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ConfirmPopupView2(context, text, new GetDataListener() {
                            @Override
                            public void data(String text) {
                                changeState(position, listBean.getId(), listBean.getIfCowFree(), (listBean.getIfVenjoy() + 1) % 2);
                            }
                        })).show();

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows rather than failing here.
        return list == null ? 0 : list.size();
    }

    public void setmItemOnClickListener(StateListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Called after the server accepts a flag change, so the owner can reload the data that this
     * adapter only displays.
     */
    public interface StateListener {
        void onChange();
    }

    //自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_maili_name;
        private final TextView tv_maili_rate;
        private final TextView tv_maoli_price;
        private final TextView tv_maoli_showprice;

        private final TextView tv_maili_hj;
        private final TextView tv_maili_weight;
        private final TextView tv_special_price;
        private final TextView tv_special_num;
        private final LinearLayout ll_special;
        private final ImageView iv_cow_free;
        private final ImageView iv_is_v;

        private final Button btYes;


        public MyViewHolder(View view) {
            super(view);

            btYes = (Button) view.findViewById(R.id.bt_always_yes);
            tv_maili_name = (TextView) view.findViewById(R.id.tv_maili_name);
            tv_maili_rate = (TextView) view.findViewById(R.id.tv_maili_rate);
            tv_maoli_price = (TextView) view.findViewById(R.id.tv_maoli_price);
            tv_maoli_showprice = (TextView) view.findViewById(R.id.tv_maoli_showprice);

            tv_maili_hj = (TextView) view.findViewById(R.id.tv_maili_hj);
            tv_maili_weight = (TextView) view.findViewById(R.id.tv_maili_weight);
            tv_special_num = (TextView) view.findViewById(R.id.tv_special_num);
            tv_special_price = (TextView) view.findViewById(R.id.tv_special_price);

            ll_special = (LinearLayout) view.findViewById(R.id.ll_special);
            iv_cow_free = (ImageView) view.findViewById(R.id.iv_cow_free);
            iv_is_v = (ImageView) view.findViewById(R.id.iv_is_v);

        }
    }

    public int getType() {
        return type;
    }

    /**
     * Only rows bound after this call see the new value; already bound rows keep their old layout
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sends the item id with both flag values, together with the current user id and token. The
     * guard stops a request when both flags would be 1 and shows a toast instead; any other pair
     * is posted.
     */
    private void changeState(int position, int id, int ifCowFree, int ifVenjoy) {
        if (ifCowFree == 1 && ifVenjoy == 1) {
            ToastUtil.showToast("特价、V享与免费牛奶不能同设！");
            return;
        }

        // The request runs through the application context, so it does not hold the Activity. Its
        // callbacks only show toasts and notify the listener.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("vxiang", "inquiryDotListRequest_onSuccess: " + result);
                try {
                    Gson gson = new Gson();
                    VXiangBean vXiangBean = gson.fromJson(result, VXiangBean.class);
                    // Only respCode 0 gives the success toast and onChange. Other codes show a
                    // failure toast, and an empty result makes Gson return null, whose exception is
                    // caught, logged and reported with the same toast.
                    if (vXiangBean.getRespCode() == 0) {
                        ToastUtil.showToast("操作成功！");
                        if (mItemOnClickListener != null) {
                            mItemOnClickListener.onChange();
                        }
                    } else {
                        ToastUtil.showToast("操作失败！");
                    }
                } catch (Exception ex) {
                    Log.e("vxiang", "inquiryDotListRequest_error: " + ex);
                    ToastUtil.showToast("操作失败！");
                }
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onError(Call call, Response response, Exception ex) {
                // Network failures are logged and the user gets a failure message.
                Log.e("请求失败:", ex.toString());
                ToastUtil.showToast("操作失败！");
            }

            @Override
            public void onAfter(String result, Exception e) {

            }
        }, "https://api.vegetables.example/vege/goods/VEnjoy"
                , OilApi.postVegetableVXiang(CommonUtil.getUserId(), CommonUtil.getUserToken(), id, ifCowFree, ifVenjoy));

    }

}
