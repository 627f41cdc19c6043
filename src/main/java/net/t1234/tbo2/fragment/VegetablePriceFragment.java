/*
 * Shows a two-pane produce price list, with categories in the left RecyclerView and the items of
 * the chosen category in the right one. onCreateView reads the equipment key from the arguments,
 * creates the two shared lists and sends the price request, then sets up layouts and adapters that
 * hold those same list instances. The async callback clears and refills the lists and pushes them
 * into both adapters, so at first the right pane shows every item of every category. Picking a
 * left row swaps the right adapter's data to that category and switches between the list and the
 * empty-state image.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.OrderFood.imp.ShopCartImp;
import net.t1234.tbo2.OrderFood.model.VegeDishMenu;
import net.t1234.tbo2.OrderFood.wiget.ShopCartDialog;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.vegetable.VegeLeftMenuAdapter;
import net.t1234.tbo2.adpter.vegetable.VegeRightDishAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegeInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablePriceFragment extends BaseFragment implements VegeLeftMenuAdapter.onItemSelectedListener, ShopCartImp, ShopCartDialog.ShopCartDialogImp {

    @BindView(R.id.left_menu)
    RecyclerView leftMenu;
    @BindView(R.id.right_menu)
    RecyclerView rightMenu;
    @BindView(R.id.iv_novage)
    ImageView iv_novage;
    Unbinder unbinder;
    private String id, userType;
    private int isShow = -1;
    private boolean leftClickType = false;
    //左侧的item
    private VegeDishMenu headMenu;
    //右侧点餐详情
    private List<VegeInfoBean.DataBean.ListBean> mNowDishList;
    /**
     * One VegeDishMenu per category in the response, in response order; the left adapter is built
     * on this same instance.
     */
    private ArrayList<VegeDishMenu> dishMenuList;

    private VegeLeftMenuAdapter leftAdapter;

    private VegeRightDishAdapter rightAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_price;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Throws if the fragment was created without arguments; the value is sent with the request
        // and handed to the right adapter.
        id = getArguments().getString("key_equ_sn");
        // Must run before initAdapter, which passes these lists to the adapters; the request
        // therefore leaves before the adapters exist, and its callback uses them once they are
        // assigned.
        getData();
        initView();//初始化界面
        initAdapter();//初始化适配器

        return view;
    }

    /**
     * 获取数据
     */
    private void getData() {
        // New instances on each view creation; the response callback clears and refills these
        // exact lists rather than replacing them.
        dishMenuList = new ArrayList<>();
        mNowDishList = new ArrayList<>();
        inquiryVegetableInfo();//获取菜品信息
    }

    /**
     * 初始化view
     */
    private void initView() {
        leftMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rightMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rightMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Converts the zero-based index to a one-based count, e.g. index 4 of 20 rows
                // gives "5/20".
                int firstItemPosition = manager.findFirstVisibleItemPosition() + 1;
                String total = firstItemPosition + "/" + manager.getItemCount();

            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Starts on mNowDishList, which after the response holds every item of every category.
        rightAdapter = new VegeRightDishAdapter(getContext(), mNowDishList,id);
        leftAdapter = new VegeLeftMenuAdapter(dishMenuList);
        rightMenu.setAdapter(rightAdapter);
        leftMenu.setAdapter(leftAdapter);
        // Paired with removeItemSelectedListener in onDestroyView.
        leftAdapter.addItemSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        leftAdapter.removeItemSelectedListener(this);
    }

    @Override
    public void onLeftItemSelected(int position, VegeDishMenu menu) {
        // Reads the category from the adapter at position rather than from the menu argument; a
        // null or empty list hides the right pane and shows the placeholder image.
        List<VegeInfoBean.DataBean.ListBean> dishList = leftAdapter.getItem(position).getDishList();
        if (dishList != null && !dishList.isEmpty()) {
            //有菜品数据
            rightAdapter.setData(dishList);
            rightAdapter.setType( leftAdapter.getItem(position).getMeunType());
            rightMenu.setVisibility(View.VISIBLE);
            iv_novage.setVisibility(View.GONE);
        } else {
            rightMenu.setVisibility(View.GONE);
            iv_novage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dialogDismiss() {

    }

    /**
     * The cart add and remove callbacks take no action on this screen.
     */
    @Override
    public void add(View view, int position, String hotelUUID) {

    }

    @Override
    public void remove(View view, int position, String hotelUUID) {

    }


    private void inquiryVegetableInfo() {

        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "inquiryVegetableInfo_onSuccess: " + s);
                        VegeInfoBean infoBean = new Gson().fromJson(s, VegeInfoBean.class);
                        // Code 0 means success; any other code shows the server's description as a
                        // long toast and leaves the lists untouched.
                        if (infoBean.getRespCode() == 0) {
                                if (infoBean.getData() != null) {
                                    List<VegeInfoBean.DataBean> allDishes = infoBean.getData();
                                    // Both lists are cleared first so a repeated response replaces
                                    // the data instead of appending to it.
                                    dishMenuList.clear();
                                    mNowDishList.clear();
                                    for (int i = 0; i < allDishes.size(); i++) {//获取详情的类别信息
                                        List<VegeInfoBean.DataBean.ListBean> listDishes = allDishes.get(i).getList();
                                        String typeName = allDishes.get(i).getTypeName();
                                        // A category with a null item list still gets a left row;
                                        // selecting it shows the placeholder image.
                                        VegeDishMenu menu = new VegeDishMenu(typeName, listDishes, "0",allDishes.get(i).getType());
                                        dishMenuList.add(menu);
                                        // The flag is set on the item objects themselves, which
                                        // also go into mNowDishList, so they show the special
                                        // price both in the combined list and in their own
                                        // category.
                                        if (listDishes != null && typeName.contains("特价")) { //如果是特价菜的话显示特价的原价和现价
                                            for (VegeInfoBean.DataBean.ListBean listDish : listDishes) {
                                                listDish.setShowSpecial(true);
                                            }
                                        }
                                        if (listDishes != null) {
                                            // Flattens all categories in order, e.g. categories of
                                            // 3 and 5 items give 8 entries.
                                            mNowDishList.addAll(listDishes);
                                        }
                                    }

                                    Log.e("klt", "onSuccess: "+dishMenuList.size() );
                                    leftAdapter.setData(dishMenuList, true);
                                    rightAdapter.setData(mNowDishList);
                                    // unbind sets this view to null, so a response that comes back
                                    // after onDestroyView skips the visibility update.
                                    if(iv_novage != null){
                                        if (mNowDishList != null && !mNowDishList.isEmpty()){
                                            iv_novage.setVisibility(View.GONE);
                                        } else {
                                            iv_novage.setVisibility(View.VISIBLE);
                                        }
                                    }

                                }

                        } else {
                            ToastUtil.showToast(infoBean.getRespDescription(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.vegemarket.example/vege/app/equipment/shlist",
                OilApi.inquiryVegePageInfo(CommonUtil.getUserId(), CommonUtil.getUserToken(),id));
    }

    /**
     * Removes items whose code was already seen, keeping the first one, e.g. codes 7, 3, 7 become
     * 7, 3; it changes the passed list in place and then shows it in the right pane.
     */
    private void removeRename(List<VegeInfoBean.DataBean.ListBean> listDishes) {
        // This local list of seen codes shadows the equipment id field.
        List<Integer> id = new ArrayList<>();
        Iterator<VegeInfoBean.DataBean.ListBean> dishList = listDishes.iterator();
        while (dishList.hasNext()) {
            VegeInfoBean.DataBean.ListBean listBean = dishList.next();
            // 如果存在相同的 ID，则移除
            if (id.contains(listBean.getCode())) {
                dishList.remove();
                continue;
            } else {
                // 添加新的 ID
                id.add(listBean.getCode());
            }
        }
        rightAdapter.setData(listDishes);
    }
}
