/*
 * Shows entries named by getPlaceName, marks the selected one with a filled icon, and turns a row
 * tap into a server call. Tapping the selected row calls deleteDot, which removes the employee's
 * assignment. Tapping any other row calls addDot with that row's dotId and a one-element list
 * holding employeeId. On respCode 0, the adapter updates isSelect on its own beans and redraws, so
 * the icons change only after the server confirms. Codes 1000, 1003, 1004 and 1005 send the user
 * to LoginActivity, and any other code shows the server's description in a toast.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddDotBean;
import net.t1234.tbo2.bean.SelectWebsiteListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class SelectWebsiteAdapter extends RecyclerView.Adapter<SelectWebsiteAdapter.MyViewHolder> {

    /**
     * The beans double as the selection state: isSelect of 1 marks the chosen entry. addDot and
     * deleteDot rewrite this field in place on the constructor's list object, so the caller
     * holding that list sees the change.
     */
    private List<SelectWebsiteListBean.DataBean> list;
    /**
     * employeeId is used both as the only child sent by addDot and as the suffix appended to the
     * delete request URL.
     */
    private String employeeId;

    public SelectWebsiteAdapter(String employeeId, List<SelectWebsiteListBean.DataBean> list) {
        this.list = list;
        this.employeeId = employeeId;
    }

    @NonNull
    @Override
    public SelectWebsiteAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_select_website, viewGroup, false);
        SelectWebsiteAdapter.MyViewHolder myViewHolder = new SelectWebsiteAdapter.MyViewHolder(inflate);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull SelectWebsiteAdapter.MyViewHolder myViewHolder, final int position) {
        // listBean is captured at bind, so the click handler reads its isSelect at tap time, which
        // reflects any change made by an earlier success callback.
        final SelectWebsiteListBean.DataBean listBean = list.get(position);
        myViewHolder.tv_website_name.setText(listBean.getPlaceName());
        // Any value other than 1 shows the empty icon, so 0 and unexpected values look the same.
        if (listBean.getIsSelect() == 1) {
            myViewHolder.iv_select.setImageResource(R.drawable.ty_green);
        } else {
            myViewHolder.iv_select.setImageResource(R.drawable.ty_empty);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listBean.getIsSelect() == 1) {
                    // The Context is taken from the row's image view because the adapter stores
                    // none; the callbacks use it to start LoginActivity.
                    deleteDot(myViewHolder.iv_select.getContext());
                } else {
                    // A fresh list on each tap holds only employeeId, so one request assigns
                    // exactly this employee to the tapped dotId.
                    List<String> children = new ArrayList<>();
                    children.add(employeeId);
                    addDot(myViewHolder.iv_select.getContext(), position, listBean.getDotId(), children);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_website_name;
        private ImageView iv_select;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_website_name = itemView.findViewById(R.id.tv_website_name);
            iv_select = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * Posts dotId and the children list together with the current user id and token. On success,
     * it walks the whole list so that only the entry at position ends with isSelect 1; for
     * example, with three rows and position 1 the flags become 0, 1, 0.
     */
    private void addDot(final Context context, final int position, String dotId, List<String> children) {
        // These callbacks call notifyDataSetChanged and show toasts, so they must be delivered on
        // the UI thread.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // A malformed body, or one that Gson parses to null, throws here or on
                    // getRespCode; the catch below turns that into the generic failure toast
                    // instead of a crash.
                    AddDotBean bean = new Gson().fromJson(s, AddDotBean.class);
                    // Code 0 means success. Codes 1000, 1003, 1004 and 1005 are treated as an
                    // expired login and open LoginActivity. Any other code shows
                    // getRespDescription from the server.
                    if (bean.getRespCode() == 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setIsSelect(1);
                            } else {
                                list.get(i).setIsSelect(0);
                            }
                        }
                        notifyDataSetChanged();
                        ToastUtil.showToast("操作成功");
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryDotListRequest_error: " + e);
                    ToastUtil.showToast("操作失败，请重试");
                }
            }

            // A transport failure shows the same failure toast as a parse error and leaves every
            // isSelect flag unchanged.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("操作失败，请重试");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, "https://api.vegeshop.example/vege/dot/employee/add", OilApi.postAddSelectDot(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId, children));
    }

    /**
     * Sends the delete request with employeeId appended to the URL, plus the user id and token, so
     * it needs no row position. On success it clears isSelect on every row; for example, flags 0,
     * 1, 0 become 0, 0, 0, and no entry shows as selected.
     */
    private void deleteDot(final Context context) {
        String url = "https://api.vegeshop.example/vege/dot/employee/del/" + employeeId;
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Response handling matches addDot in every branch except success.
                try {
                    AddDotBean bean = new Gson().fromJson(s, AddDotBean.class);
                    if (bean.getRespCode() == 0) {
                        // Every flag is cleared, not only the tapped row's, so the list matches an
                        // employee who now has no assignment.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIsSelect(0);
                        }
                        notifyDataSetChanged();
                        ToastUtil.showToast("操作成功");
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("chy", "inquiryDotListRequest_error: " + e);
                    ToastUtil.showToast("操作失败，请重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("操作失败，请重试");
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest request) {
            }
        }, url, OilApi.postDeleteSelectDot(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

}
