/*
 * Shows top-level job categories, each row holding a nested four-column grid of its subcategories.
 * Every bind creates an empty list and a child adapter and attaches them to the row's inner
 * RecyclerView right away. It then requests the subcategories of that category id. When the
 * response succeeds, it replaces the list contents and refreshes the child adapter. The user id
 * and token for the request come from the "user" preferences.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.WorksListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.SimpleItemDivider;

import okhttp3.Call;
import okhttp3.Response;

public class QiuZhiZhaoPinNewAdapter extends RecyclerView.Adapter<QiuZhiZhaoPinNewAdapter.MyViewHolder> {

    private Activity context;
    private List<WorksListBean.DataBean> list;
    private String userType;

    public QiuZhiZhaoPinNewAdapter(Activity context, List<WorksListBean.DataBean> list, String userType) {
        this.context = context;
        this.list = list;
        this.userType = userType;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qiuzhizhaopin, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Each bind starts with a new empty list, so the grid stays blank until the response for
        // this category arrives.
        List<WorksListBean.DataBean> titleBeanList = new ArrayList<>();
        QiuZhiZhaoPinNew2Adapter fenLeiGuangGaoNewAdapter2 = new QiuZhiZhaoPinNew2Adapter(context, titleBeanList, userType);
        // The request runs asynchronously and fills the list and adapter created here. If the
        // holder is rebound before the reply arrives, the reply fills an adapter that is no longer
        // attached.
        queryWorksRequest(list.get(position).getId(), titleBeanList, fenLeiGuangGaoNewAdapter2);
        holder.title.setText(list.get(position).getClassifyName());
        // The application context is used for the layout manager and dividers, so they do not hold
        // on to the Activity.
        GridLayoutManager grid = new GridLayoutManager(SampleApplicationLike.instance.getApplication(), 4);
        grid.setOrientation(GridLayoutManager.VERTICAL);
        holder.rvList.setLayoutManager(grid);
        SimpleItemDivider verticalDivider = new SimpleItemDivider(SampleApplicationLike.instance.getApplication(), DividerItemDecoration.VERTICAL);
        SimpleItemDivider horizontalDivider = new SimpleItemDivider(SampleApplicationLike.instance.getApplication(), DividerItemDecoration.HORIZONTAL);
        // Recycled holders keep their decorations, so the dividers are added only on the first
        // bind; adding them every time would stack them up.
        if (holder.rvList.getItemDecorationCount() == 0) {
            holder.rvList.addItemDecoration(verticalDivider);
            holder.rvList.addItemDecoration(horizontalDivider);
        }
        // Attached while the list is still empty; the grid fills in when the request finishes.
        holder.rvList.setAdapter(fenLeiGuangGaoNewAdapter2);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 获取子分类
     */

    private void queryWorksRequest(final int parentId, final List<WorksListBean.DataBean> titleBeanList, final QiuZhiZhaoPinNew2Adapter adapter) {

        // Posts the parent id with the stored user id and token to the category list endpoint.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(context);
        httpUtils.ipUtils(new MyHttpUtilsInterface() {


            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {


                Log.e("chy", "queryWorksRequest_onSuccess: " + s);

                Gson gson = new Gson();
                WorksListBean bean = gson.fromJson(s, WorksListBean.class);

                // Only response code 0 replaces the subcategories; any other code leaves the grid
                // empty and shows nothing. Gson errors here are not caught.
                if (bean.getRespCode() == 0) {

                    // Clearing before adding avoids duplicate entries if the same list receives a
                    // second response.
                    titleBeanList.clear();
                    titleBeanList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());

            }
        }, "https://api.shop.example/info/classify/findList", OilApi.queryWorks(getUserId(), getUserInfo("token"), parentId));
    }
    /**
     * Reads "user_" plus the key from the "user" preferences; a missing value gives the
     * four-character string "null", not a Java null.
     */
    public String getUserInfo(String key) {

        SharedPreferences pref = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return pref.getString("user_" + key, "null");

    }

    /**
     * Returns 0 when no "user_id" is stored.
     */
    private int getUserId() {

        SharedPreferences pref = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        int userId = pref.getInt("user_id", 0);
        return userId;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final RecyclerView rvList;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // The nested list that each bind fills with a subcategory grid.
            rvList = itemView.findViewById(R.id.recyclerview2);
        }
    }
}
