/*
 * Manages a supplier's depot addresses. onCreate fetches the list from the server and shows it in
 * a RecyclerView, with an empty view when there is none. Row buttons delete an entry, open
 * RefineryAddNewAddress to edit it, or open BaiduMapActivity to pick coordinates. onActivityResult
 * either refetches the list, after adding it offers a dialog that opens the map, or posts the
 * returned coordinates. The coordinates go to the depot whose id was last stored in depotId. Every
 * request reads the id and token from the "user" SharedPreferences. Response codes 1004 and 1005
 * wipe those preferences and return to MainActivity.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.FahuoDizhiListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.FahuoDizhiListBean;
import net.t1234.tbo2.bean.IsBankSaveSuccessBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 供应商发货地址 管理
 */
public class FahuoDizhiActivity extends BaseActivity {


    @BindView(R.id.tv_fahuodizhi_add)
    TextView tvFahuodizhiAdd;
    @BindView(R.id.fahuodizhi_ib_back)
    ImageButton fahuodizhiIbBack;
    @BindView(R.id.rv_fahuodizhi)
    RecyclerView rvFahuodizhi;
    /**
     * Backing list for the adapter. When it is non-null it is refilled in place. When it is null
     * the server list is adopted directly. It becomes null when the server returns no data.
     */
    private List<FahuoDizhiListBean> fahuoDizhiListBeanList;
    /**
     * Rebuilt after every successful fetch that has data, so the click listener attached to it is
     * reattached each time.
     */
    private FahuoDizhiListAdapter adapter;
    /**
     * Inflated once in onCreate. It is only installed on the adapter when the first fetch finds no
     * data.
     */
    private View emptyview;
    /**
     * Holds the latest parsed list response. It is cleared before each parse, so if fromJson
     * throws, the catch block sees null.
     */
    private ResultBean<FahuoDizhiListBean> Result;
    /**
     * Raw response of the delete request. Unlike Result it is not reset before parsing.
     */
    ResultBean result;
    /**
     * Depot whose coordinates the next map result will post. A row click sets it to that row's id,
     * and the post-add dialog sets it to the new id.
     */
    private int depotId;
    /**
     * Longitude and latitude from the map, rounded to six decimal places before posting.
     */
    private double myLon;
    private double myLat;
    /**
     * Request codes that tell the edit form (0X2E0, 736) and the add form (0X2E1, 737) apart in
     * onActivityResult.
     */
    private static final int REQUEST_UPDATEPROVIDERADDRESS = 0X2E0;
    private static final int REQUEST_ADDPROVIDERADDRESS = 0X2E1;
    @Override
    protected int getContentView() {
        return R.layout.activity_fahuodizhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede the inflate below, which reads rvFahuodizhi's parent for layout
        // parameters without attaching the empty view.
        ButterKnife.bind(this);
        emptyview =  getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvFahuodizhi.getParent(), false);
        //网络请求数据
         inquiryProviderDepotListRequest();
    }
    @OnClick({R.id.tv_fahuodizhi_add, R.id.fahuodizhi_ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fahuodizhi_add:
                //填写收货地址
                Intent intent=new Intent(this,RefineryAddNewAddress.class);
                // The extra value 1 marks the form as opened for adding, and the result comes back
                // with REQUEST_ADDPROVIDERADDRESS.
                intent.putExtra("addNewAddress",1);
                startActivityForResult(intent,REQUEST_ADDPROVIDERADDRESS);
                break;
            case R.id.fahuodizhi_ib_back:
                //返回
                finish();
                break;
        }
    }

    /**
     * 查询供应商仓库地址
     */
    private void inquiryProviderDepotListRequest() {
        // ipUtils sends the parameters built by OilApi to the given endpoint and reports through
        // these four callbacks. All the list handling happens in onSuccess.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                 // Any exception in parsing or UI setup falls into the catch below. That catch
                 // reuses the response code only if Result was parsed.
                 try{
                     //解析数据
                     Gson gson=new Gson();
                     ///查询供应商仓库地址
                     Type type = new TypeToken<ResultBean<FahuoDizhiListBean>>() {}.getType();

                     Result=null;
                     Result=gson.fromJson(s,type);
                     //判断是否请求成功
                     if(Result.isSuccess()){
                         //是否有数据
                         if(Result.getData()!=null){
                             //判断列表是否已经有数据
                             if(fahuoDizhiListBeanList!=null){
                                 //清空旧数据
                                 fahuoDizhiListBeanList.clear();
                                 //填充数据
                                 fahuoDizhiListBeanList.addAll(Result.getData());
                                 Log.e("newList","newList");
                             }else{
                                 Log.e("oldList","newList");
                                 // On the first load the list taken from the server becomes the
                                 // backing list itself.
                                 fahuoDizhiListBeanList=Result.getData();
                             }
                             //设置布局
                             rvFahuodizhi.setLayoutManager(new LinearLayoutManager(FahuoDizhiActivity.this));
                             //设置数据
                             adapter = new FahuoDizhiListAdapter(R.layout.item_fahuodizhi_list,fahuoDizhiListBeanList);
                             //子条目监听事件
                             adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                 @Override
                                 public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                     //获取条目对应的仓库地址id。
                                     depotId = fahuoDizhiListBeanList.get(position).getId();

                                     //得到操作按钮
                                     TextView deleate_button=(TextView) adapter.getViewByPosition(rvFahuodizhi,position,R.id.iv_fahuodizhi_delete);
                                     TextView update_button=(TextView) adapter.getViewByPosition(rvFahuodizhi,position,R.id.iv_fahuodizhi_update);
                                     TextView address=(TextView) adapter.getViewByPosition(rvFahuodizhi,position,R.id.iv_fahuodizhi_address);

                                     //判断哪个按钮被点击了
                                     if(view.equals(deleate_button)){
                                         //删除供应商仓库地址。
                                         postDeleteProviderAddress(depotId);

                                     }else if (view.equals(update_button)){
                                         //修改数据
                                         Intent intent=new Intent(FahuoDizhiActivity.this,RefineryAddNewAddress.class);
                                         //将item条目的数据带过去
                                         intent.putExtra("isUpdateAddress",1);
                                         // These extras prefill the edit form. The "id" extra
                                         // identifies which depot it updates.
                                         intent.putExtra("name",fahuoDizhiListBeanList.get(position).getName());
                                         intent.putExtra("areaName",fahuoDizhiListBeanList.get(position).getAreaName());
                                         intent.putExtra("provinceName",fahuoDizhiListBeanList.get(position).getProvinceName());
                                         intent.putExtra("cityName",fahuoDizhiListBeanList.get(position).getCityName());
                                         intent.putExtra("address",fahuoDizhiListBeanList.get(position).getAddress());
                                         intent.putExtra("id",fahuoDizhiListBeanList.get(position).getId());

                                         //启动意图 修改仓库地址
                                         startActivityForResult(intent,REQUEST_UPDATEPROVIDERADDRESS);

                                     }else if (view.equals(address)){
                                         //设置地址
                                         startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class), 0X283);

                                     }

                                 }
                             });
                             //设置数据
                             rvFahuodizhi.setAdapter(adapter);
                             // Posts the refresh to the UI thread after the new adapter is set.
                             runOnUiThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     //通知适配器数据改变。
                                     adapter.notifyDataSetChanged();
                                 }
                             });

                         }else{
                             //没有数据 判断原来有数据时.现在没有，清空旧数据
                             if(fahuoDizhiListBeanList!=null){
                                 // The list is dropped and an adapter is built over null, so old
                                 // rows vanish. This branch does not install the empty view.
                                 fahuoDizhiListBeanList =null;
                                 //设置布局
                                 rvFahuodizhi.setLayoutManager(new LinearLayoutManager(FahuoDizhiActivity.this));
                                 //设置数据
                                 adapter = new FahuoDizhiListAdapter(R.layout.item_fahuodizhi_list, fahuoDizhiListBeanList);
                                 //设置数据
                                 rvFahuodizhi.setAdapter(adapter);

                             }else{
                                 //原来没有数据，第一次启动显示没有数据时
                                 //设置布局
                                 rvFahuodizhi.setLayoutManager(new LinearLayoutManager(FahuoDizhiActivity.this));
                                 // An existing adapter is reused. Otherwise one is created over
                                 // the still-null list, and then the empty view is attached.
                                 if (adapter==null){
                                     //设置数据
                                     adapter = new FahuoDizhiListAdapter(R.layout.item_fahuodizhi_list, fahuoDizhiListBeanList);
                                 }
                                 //设置数据
                                 rvFahuodizhi.setAdapter(adapter);
                                 //设置空数据
                                  adapter.setEmptyView(emptyview);

                             }
                         }
                     }else{
                         //失败
                         int code=Result.getRespCode();
                         String msg=Result.getRespDescription();
                         // Code 1 shows the server's message. 1004 and 1005 clear the stored login
                         // and open MainActivity. 0 stays silent. Any other code shows a generic
                         // query-failed toast.
                         switch (code){
                             case 1:
                                 ToastUtil.showToast(msg);
                                 break;
                             case 1004:
                                 //清除相关信息

                                 SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                 SharedPreferences.Editor editor = sp.edit();
                                 editor.clear();
                                 // commit writes synchronously, so the cleared preferences are
                                 // already stored before MainActivity starts.
                                 editor.commit();
                                 //页面跳转
                                 Intent intent = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                 startActivity(intent);
                                 break;
                             case 1005:
                                 //清除相关信息

                                 SharedPreferences spp = getSharedPreferences("user", MODE_PRIVATE);
                                 SharedPreferences.Editor editorr = spp.edit();
                                 editorr.clear();
                                 editorr.commit();
                                 //页面跳转
                                 Intent intenr = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                 startActivity(intenr);
                                 break;
                             case 0:
                                 //不提示

                                 break;
                             default:
                                 ToastUtil.showToast("查询数据失败");
                                 break;
                         }

                     }

                 }catch (Exception e){
                     //发生异常时
                     if(Result!=null){
                         // A non-null Result means parsing finished and the failure came later.
                         // The same code-based handling then runs as in the non-success branch.
                         int code=Result.getRespCode();
                         String msg=Result.getRespDescription();
                         switch (code){
                             case 1:
                                 ToastUtil.showToast(msg);
                                 break;
                             case 1004:
                                 //清除相关信息

                                 SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                 SharedPreferences.Editor editor = sp.edit();
                                 editor.clear();
                                 editor.commit();
                                 //页面跳转
                                 Intent intent = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                 startActivity(intent);
                                 break;
                             case 1005:
                                 //清除相关信息

                                 SharedPreferences spp = getSharedPreferences("user", MODE_PRIVATE);
                                 SharedPreferences.Editor editorr = spp.edit();
                                 editorr.clear();
                                 editorr.commit();
                                 //页面跳转
                                 Intent intenr = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                 startActivity(intenr);
                                 break;
                             case 0:
                                 //不提示

                                 break;
                             default:
                                 ToastUtil.showToast("查询数据失败");
                                 break;
                         }
                         e.printStackTrace();
                     }else{
                         // A null Result here means the current response did not parse.
                         ToastUtil.showToast("网络错误,请检查网络连接");
                     }
                 }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged, and the user sees no message.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://depot-api.example/api/provider/depot/list.json",OilApi.inquiryProviderDepotList(getUserId_2(),getUserId_2(),getUserToken()));
    }


    /**
     * 删除供应商仓库地址
     * @param providerDepotId
     */
    private void postDeleteProviderAddress(int providerDepotId) {
        // Deletes one depot by id. On confirmed success the list is fetched again, so the removed
        // row disappears.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try{
                    //解析数据
                    Gson gson=new Gson();
                    // Parsed as a list response of RegistResultBean, whose first element carries
                    // the delete status.
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {}.getType();

                    result=gson.fromJson(s,type);
                    //判断是否请求成功
                    if(result.isSuccess()){
                        //是否有数据
                        if(result.getData()!=null){
                            // The local boolean shadows the field, so the field is reached through
                            // FahuoDizhiActivity.this. Only the first element of the data list is
                            // checked.
                            boolean result = ((RegistResultBean) FahuoDizhiActivity.this.result.getData().get(0)).isReturnStatus();
                            if (result){
                                ToastUtil.showToast("删除成功");
                                //重新查询地址
                                inquiryProviderDepotListRequest();
                            }else{
                                ToastUtil.showToast("删除失败");
                            }

                        }
                    }else{
                        //失败
                        int code=FahuoDizhiActivity.this.result.getRespCode();
                        String msg= FahuoDizhiActivity.this.result.getRespDescription();
                        // Same code handling as the list query, except the fallback toast says
                        // saving failed.
                        switch (code){
                            case 1:
                                ToastUtil.showToast(msg);
                                break;
                            case 1004:
                                //清除相关信息
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                //页面跳转
                                Intent intent = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1005:
                                //清除相关信息
                                SharedPreferences spp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editorr = spp.edit();
                                editorr.clear();
                                editorr.commit();
                                //页面跳转
                                Intent intenr = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                startActivity(intenr);
                                break;
                            case 0:
                                //不提示

                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }

                    }

                }catch (Exception e){
                    //发生异常时
                    if(result!=null){
                        int code=result.getRespCode();
                        String msg=result.getRespDescription();
                        switch (code){
                            case 1:
                                ToastUtil.showToast(msg);
                                break;
                            case 1004:
                                //清除相关信息
                                SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                //页面跳转
                                Intent intent = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1005:
                                //清除相关信息
                                SharedPreferences spp = getSharedPreferences("user", MODE_PRIVATE);
                                SharedPreferences.Editor editorr = spp.edit();
                                editorr.clear();
                                editorr.commit();
                                //页面跳转
                                Intent intenr = new Intent(FahuoDizhiActivity.this, MainActivity.class);
                                startActivity(intenr);
                                break;
                            case 0:
                                //不提示
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                        e.printStackTrace();
                    }else{
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://depot-api.example/api/provider/depot/remove.json",OilApi.postProviderDeleteDepot(getUserId_2(),providerDepotId,getUserToken()));



    }
    //         *  requestCode  请求码
//         *  resultCode  返回码
//         *  data   返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //分发数据
        if(resultCode==REQUEST_UPDATEPROVIDERADDRESS||requestCode==REQUEST_ADDPROVIDERADDRESS){
            // This branch runs when resultCode equals 0X2E0 (736) or requestCode equals 0X2E1
            // (737). For example, returning from the add form with request 737 refetches the list
            // and, if data came back, offers to set coordinates for the new depot. Every other
            // return falls to the else branch below.
            inquiryProviderDepotListRequest();              //重新查询仓库地址
            //判断是不是添加仓库地址时
            if(requestCode==REQUEST_ADDPROVIDERADDRESS&&data!=null){
                // data is non-null on this path. A missing "newId" extra gives 0, which the
                // dialog would later use as the depot id.
                int newId=data.getIntExtra("newId",0);
                // The dialog stores newId in depotId before it opens the map, so the map result
                // posts for the new depot.
                showReceiveTips(newId);
            }

        }else{
            // 0X283 is compared with resultCode here, while the map activity is started with 0X283
            // as the request code.
            if(resultCode==0X283){
                // Multiplying by 1e6, rounding and dividing again keeps six decimals. For example,
                // 30.1234567 becomes 30123456.7, rounds to 30123457, and ends as 30.123457. The
                // latitude is read from the "myLay" extra, and a missing extra yields -1.0.
                myLat = Math.round((data.getDoubleExtra("myLay", -1))*1000000);
                myLat=myLat/1000000;
                myLon= Math.round((data.getDoubleExtra("myLon", -1))*1000000);
                myLon=myLon/1000000;
                Log.e("lat",myLat+"     "+myLon+"     "+depotId);
                // The coordinates are sent as strings built by concatenation, longitude first.
                postSetAddress(myLon+"",myLat+"");
            }


        }


    }


    /**
     * Prompts the user to set coordinates after a depot is added. The cancel button is hidden and
     * touches outside the dialog do not close it, so the only action is the confirm button, which
     * opens the map for newId.
     */
    private void showReceiveTips(int newId) {
        AlertDialog alertDialog = new AlertDialog.Builder(FahuoDizhiActivity.this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The custom layout is set after show, so it replaces the dialog's own content. The views
        // below are then found in that layout.
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setVisibility(View.VISIBLE);
        tv_dialog_title.setText(" 设置定位");
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button quxiao = (Button) window.findViewById(R.id.dialog_cancel);
        quxiao.setVisibility(View.GONE);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        Button queren = (Button) window.findViewById(R.id.dialog_sure);
        queren.setText("定位设置");
        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调取百度地图
                depotId=newId;
                // depotId was just set to newId, so the coordinates returned by the map are posted
                // for the newly added depot.
                startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class), 0X283);
                alertDialog.dismiss();

            }
        });
        tv_message.setText("　　仓库地址已添加成功，但车辆导航所用的地理坐标仍未设置，请务必马上设置。" );
    }

    /**
     * 设置仓库坐标
     * @param lon
     * @param lat
     */
    private void postSetAddress(String lon, String lat) {
        // The depot id is read from the field when the request is built, not passed in.
        Log.e("depot", "postSetAddress: "+ depotId+"    "+lon+"     "+lat);
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                // The coordinate response is parsed outside any try block. The toast is then shown
                // on the UI thread.
                final IsBankSaveSuccessBean bean = gson.fromJson(s, IsBankSaveSuccessBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A missing or empty data list is treated as a failure. This handler has
                        // no try/catch around parsing.
                        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()
                                && bean.getData().get(0).isReturnStatus()){
                            ToastUtil.showToast("修改成功",Toast.LENGTH_LONG);
                        }else{
                            ToastUtil.showToast("修改失败",Toast.LENGTH_LONG);
                        }
                    }
                });

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://depot-api.example/api/provider/depot/location.json" , OilApi.postSetDepot(getUserId_2(), depotId, getUserToken(),lon,lat));

    }
    private String getUserToken() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // The "null" text is returned when no token is stored, and it is sent as the token.
        String userToken = user.getString("user_token", "null");
        return userToken;
    }
    private int getUserId_2() {
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        // 0 is returned when no user id is stored, and it is sent as the user id.
        int userId = user.getInt("user_id", 0);
        return userId;
    }
}
