/*
 * Shows a centered dialog that lists refund reasons in a RecyclerView and has an optional refund
 * amount field for a single order line. Tapping a row records the chosen reason. The confirm
 * button checks the choice and the amount, then posts a ReasonTypeEvent on the default EventBus,
 * which carries the reason value, the amount and the order line's id.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.RefundReasonChooseAdapter;
import net.t1234.tbo2.bean.RefundReasonBean;
import net.t1234.tbo2.bean.VegeOrderBean;
import net.t1234.tbo2.event.ReasonTypeEvent;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ReasonTypePopWin extends CenterPopupView {

    private Context mContext;
    private RecyclerView rv_order_list;
    private RefundReasonChooseAdapter adapter;
    private List<RefundReasonBean.DataBean> list;
    private Button btn_sure;
    private Button btn_cancel;

    /**
     * The order line being refunded; its goods amount caps the refund and its id goes into the
     * event.
     */
    private VegeOrderBean.DataInfo.DataBean.EquOrderDetailList bean;
    /**
     * Stays null until a row is tapped, and confirm refuses while it is null.
     */
    private RefundReasonBean.DataBean currentBean;
    private EditText et_refund;
    private String refundAmt;
    private View view;
    private View.OnClickListener clickListener;
    private int type;

    public ReasonTypePopWin(Context context, List<RefundReasonBean.DataBean> list, VegeOrderBean.DataInfo.DataBean.EquOrderDetailList bean) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.bean = bean;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_reason_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        type = -1;
        rv_order_list = findViewById(R.id.rv_order_list);
        et_refund=findViewById(R.id.et_refund);
        btn_sure=findViewById(R.id.btn_sure);
        btn_cancel=findViewById(R.id.btn_cancel);
        adapter = new RefundReasonChooseAdapter(this.mContext, new RefundReasonChooseAdapter.OnClickRefund() {
            @Override
            public void refund(int position) {
                    // The position is looked up in the same list given to the adapter, so the two
                    // lists must keep the same order.
                    currentBean=list.get(position);
            }
        });
        rv_order_list.setAdapter(adapter);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this.mContext));
        // The rows come from the list passed to the constructor.
        adapter.setmData(list);
        BalanceTextWatcher.bind(et_refund);
        clickListener= new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               switch (view.getId()){
                   case R.id.btn_cancel:
                       dismiss();
                       TDevice.closeKeyboard(et_refund);
                       break;
                   case R.id.btn_sure:
                       TDevice.closeKeyboard(et_refund);
                       // The amount may be left empty; only a non-empty amount is checked.
                       refundAmt=et_refund.getText().toString().trim();
                       if (currentBean==null){
                           ToastUtil.showToast("请选择一种原因");
                           return;
                       }else if (!TextUtils.isEmpty(refundAmt)&& Double.valueOf(refundAmt)==0){
                           ToastUtil.showToast("退款金额需大于0");
                           return;
                       }else if (!TextUtils.isEmpty(refundAmt)&& Double.valueOf(refundAmt)>0
                               &&Double.valueOf(refundAmt)> bean.getGoodsAmount()){
                           ToastUtil.showToast("退款金额不可大于支付金额");
                           return;
                       }
                       // An empty field is posted as an amount of 0.
                       double refundMoney=0;
                       if (!TextUtils.isEmpty(refundAmt)){
                           refundMoney=Double.valueOf(refundAmt);
                       }
                       // The result reaches subscribers of ReasonTypeEvent, not a callback, so the
                       // caller must be registered on the default EventBus.
                       EventBus.getDefault().post(new ReasonTypeEvent(currentBean.getVal(),refundMoney,bean.getId()));
                       dismiss();
                       break;
               }


            }
        };
        btn_sure.setOnClickListener(clickListener);
        btn_cancel.setOnClickListener(clickListener);
    }

}
