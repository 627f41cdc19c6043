/*
 * Runs an online vegetable ordering screen with a category list on the left, a goods list on the
 * right and a shopping-cart bar at the bottom. A sticky location event supplies a city code, and
 * the goods list for that city is then fetched. A successful reply empties the shared cart,
 * replaces the categories and selects the first one. Picking a category copies its goods into the
 * list the right adapter displays. Adding or removing goods in that adapter calls back here to
 * change the selected category's counter, play the fly-to-cart animation and redraw the total;
 * these callbacks, onResume and the request handler all rely on the adapters and cart that
 * initData sets up.
 */
package net.t1234.tbo2.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.OrderFood.adapter.LeftOnlineMenuAdapter;
import net.t1234.tbo2.OrderFood.adapter.RightOnlineDishAdapter;
import net.t1234.tbo2.OrderFood.imp.ShopCartOnlineImp;
import net.t1234.tbo2.OrderFood.model.Dish;
import net.t1234.tbo2.OrderFood.model.DishMenu;
import net.t1234.tbo2.OrderFood.model.ShopCartOnline;
import net.t1234.tbo2.OrderFood.wiget.FakeAddImageView;
import net.t1234.tbo2.OrderFood.wiget.PointFTypeEvaluator;
import net.t1234.tbo2.OrderFood.wiget.ShopCartDialog;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.VegeOnlineOrderActivity;
import net.t1234.tbo2.activity.VegeOnlineSureActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.VegePageOnlineBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens in three roles: for category clicks from the left adapter, for add/remove calls from the
 * right adapter, and for the cart dialog closing.
 */
public class VegetableOnlineFragment extends BaseFragment implements LeftOnlineMenuAdapter.onItemSelectedListener, ShopCartOnlineImp, ShopCartDialog.ShopCartDialogImp {

    private RecyclerView rightMenu;
    private RecyclerView leftMenu;
    private LeftOnlineMenuAdapter leftAdapter;
    private RightOnlineDishAdapter rightAdapter;
    private TextView headerView;
    private LinearLayout headerLayout;
    /**
     * Stays -1 until a reply has loaded or a category has been picked; addToMenu and removeToMenu
     * index dishMenuList with it, so they need one of those to have happened first.
     */
    private int leftIndex = -1;
    private DishMenu menu1;
    private DishMenu headMenu;
    private DishMenu breakfast;
    private DishMenu launch;
    private DishMenu evening;
    private ArrayList<Dish> dishs1;
    private ArrayList<Dish> dishs2;
    private ArrayList<Dish> dishs3;
    private ArrayList<Dish> dishs4;
    private int itemNumber1 = 0;
    private int itemNumber2 = 0;
    private int itemNumber3 = 0;
    private int itemNumber4 = 0;
    private ImageView shoppingCartView;
    private FrameLayout shopingCartLayout;
    private LinearLayout bottomLayout;
    private TextView totalPriceTextView;
    private TextView totalPriceNumTextView;
    private ShopCartOnline shopCart;
    /**
     * The left adapter is given this same list instance and the right adapter gets rightList, so
     * both lists are changed in place and the adapters notified; reassigning them would leave the
     * adapters showing stale lists.
     */
    private List<VegePageOnlineBean.DataBean> dishMenuList;
    private List<VegePageOnlineBean.DataBean.ListBean> rightList;
    Unbinder unbinder;
    /**
     * Read from the hosting activity's intent in initData and handed to the right adapter.
     */
    private int isShow;
    @BindView(R.id.et_person_number)
    EditText etNumber;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.shopping_cart_layout)
    FrameLayout shoppingCartLayout;
    @BindView(R.id.shopping_cart_total_num)
    TextView shoppingCartTotalNum;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Holds the city code from the most recent location event, which is used for the goods
     * request.
     */
    String cityCode= "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registering here delivers the last sticky AddressLngAndLatBean at once, which starts the
        // first request; onDestroyView unregisters, keeping the two calls paired with the view's
        // lifetime.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart comes from ShopCartOnline.getInstance(), so counts and totals changed while
        // another screen was in front are redrawn on return.
        rightAdapter.notifyDataSetChanged();
        leftAdapter.notifyDataSetChanged();
        showTotalPrice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_online;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mainLayout = root.findViewById(R.id.main_layout);
        leftMenu = root.findViewById(R.id.left_menu);
        rightMenu = root.findViewById(R.id.right_menu);
        headerView = root.findViewById(R.id.right_menu_tv);
        headerLayout = root.findViewById(R.id.right_menu_item);
        bottomLayout = root.findViewById(R.id.shopping_cart_bottom);
        shoppingCartView = root.findViewById(R.id.shopping_cart);
        shopingCartLayout = root.findViewById(R.id.shopping_cart_layout);
        totalPriceTextView = root.findViewById(R.id.shopping_cart_total_tv);
        totalPriceNumTextView = root.findViewById(R.id.shopping_cart_total_num);
        // Both lists scroll vertically, one row per category or item.
        leftMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rightMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        shopingCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        isShow=-1;
        if (isShow!=-1){
            bottomLayout.setVisibility(View.GONE);
            shopingCartLayout.setVisibility(View.GONE);
        }else {
            bottomLayout.setVisibility(View.VISIBLE);
            shopingCartLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Extras missing from the intent fall back to -1, so the person-number field shows "-1"
        // when no number was passed.
        isShow = getActivity().getIntent().getIntExtra("isShow", -1);
        String title = getActivity().getIntent().getStringExtra("title");
        int number = getActivity().getIntent().getIntExtra("number", -1);
        tvPersonNumber.setText(number+ "");
        // The cart is shared through getInstance, so the confirm screen started below sees the
        // same contents.
        shopCart = ShopCartOnline.getInstance();
        dishMenuList = new ArrayList<>();
        rightList = new ArrayList<>();
        initAdapter();
    }

    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        // The confirm screen opens only when the cart holds at least one dish; otherwise a toast
        // asks the user to pick goods first.
        if (shopCart.getDishAccount() > 0) {
            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), VegeOnlineSureActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.showToast("您尚未勾选商品！");
        }
    }

    @OnClick(R.id.tv_my_online)
    public void onTvMyOnlineClicked() {
        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), VegeOnlineOrderActivity.class);
        startActivity(intent);
    }

    private void initAdapter() {
        // The adapters must be created after the cart and both lists, because they receive those
        // exact instances.
        leftAdapter = new LeftOnlineMenuAdapter(getContext(),dishMenuList);
        rightAdapter = new RightOnlineDishAdapter(getContext(),rightList,shopCart,isShow);
        rightMenu.setAdapter(rightAdapter);
        leftMenu.setAdapter(leftAdapter);
        // Registers this fragment for category clicks and cart callbacks; the listener added here
        // is removed again in onDestroyView.
        leftAdapter.addItemSelectedListener(this);
        rightAdapter.setShopCartImp(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        leftAdapter.removeItemSelectedListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLeftItemSelected(int position, VegePageOnlineBean.DataBean dataBean) {
        leftIndex = position;
        leftAdapter.setSelectedNum(position);
        rightList.clear();
        List<VegePageOnlineBean.DataBean.ListBean> dishes = dishMenuList.get(leftIndex).getList();
        rightList.addAll(dishes);
        int itemCount = rightAdapter.getItemCount();
        rightAdapter.notifyDataSetChanged();
        rightAdapter.setCurrentType(dishMenuList.get(leftIndex).getType());
    }



    @Override
    public void add(View currentView, final int type, String dishId, Bitmap bitmap) {
        Log.e("vegeLog", "add: ");

        addToMenu(dishId);
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        int[] endLocation2 = new int[2];
        // Positions are taken in window coordinates, so the start and end points share one frame
        // whatever list they sit in.
        currentView.getLocationInWindow(startLocation);
        shoppingCartView.getLocationInWindow(endLocation);
        rightMenu.getLocationInWindow(endLocation2);

        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();

        startP.x = startLocation[0];
        startP.y = startLocation[1];
        endP.x = endLocation[0];
        endP.y = endLocation[1];
        // The control point handed to PointFTypeEvaluator takes the cart's x and the item's y.
        controlP.x = endP.x;
        controlP.y = startP.y;

        final FakeAddImageView fakeAddImageView = new FakeAddImageView(getContext());

        // The flying image is added to the root layout so it can cross over both lists; it is
        // removed again when the flight ends.
        mainLayout.addView(fakeAddImageView);

        fakeAddImageView.setImageBitmap(bitmap);
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        fakeAddImageView.setVisibility(View.VISIBLE);
        // ObjectAnimator sets the "mPointF" property by calling setMPointF on the image view for
        // each evaluated point between startP and endP.
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(fakeAddImageView, "mPointF", new PointFTypeEvaluator(controlP), startP, endP);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                fakeAddImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fakeAddImageView.setVisibility(View.GONE);
                mainLayout.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        ObjectAnimator scaleXAnimator = new ObjectAnimator();
        scaleXAnimator = ObjectAnimator.ofFloat(shoppingCartView, "scaleX", 0.6f, 1.0f);

        ObjectAnimator scaleYAnimator = new ObjectAnimator();
        scaleYAnimator = ObjectAnimator.ofFloat(shoppingCartView, "scaleY", 0.6f, 1.0f);

        scaleXAnimator.setInterpolator(new AccelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateInterpolator());

        //为加入的商品加入动画
        AnimatorSet animatorSet = new AnimatorSet();
        // The cart icon grows from 60% to full size on both axes together, and only after the
        // flight finishes; setDuration on the set gives every child 800 ms, so the whole sequence
        // takes about 1.6 s.
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).after(objectAnimator);
        animatorSet.setDuration(800);

        animatorSet.start();

        // The total is redrawn at once, without waiting for the animation to end.
        showTotalPrice();
    }

    /**
     * Adds one to the item count of the category at leftIndex and redraws the left list; for
     * example, a count of 2 becomes 3. The argument is not used to pick the category.
     */
    private void addToMenu(String type) {
        int number = dishMenuList.get(leftIndex).getItemNumber();
        dishMenuList.get(leftIndex).setItemNumber(++number);
        Log.e("vegeLog", "belongToMenu: " + itemNumber1 + "___" + itemNumber2 + "___" + itemNumber3 + "___" + itemNumber4);
        leftAdapter.notifyDataSetChanged();
    }
    /**
     * Mirrors addToMenu with a decrement; this method itself sets no lower limit on the count.
     */
    private void removeToMenu(String type) {
        int number = dishMenuList.get(leftIndex).getItemNumber();
        dishMenuList.get(leftIndex).setItemNumber(--number);
        Log.e("vegeLog", "belongToMenu: " + itemNumber1 + "___" + itemNumber2 + "___" + itemNumber3 + "___" + itemNumber4);
        leftAdapter.notifyDataSetChanged();
    }


    @Override
    public void remove(View currentView, final int type, String dishId) {
        removeToMenu(dishId);
        showTotalPrice();
    }

    /**
     * 展示底部商品总价
     */
    private void showTotalPrice() {
        // The bar shows only while the total price is above zero, and a null cart counts as empty.
        // The badge tops out at "99+", so 99 items show "99" and 120 show "99+".
        if (shopCart != null && shopCart.getShoppingTotalPrice() > 0) {
            totalPriceTextView.setVisibility(View.VISIBLE);
            totalPriceTextView.setText(" " + BalanceFormatUtils.toStandardBalance(shopCart.getShoppingTotalPrice()) + "元");
            totalPriceNumTextView.setVisibility(View.VISIBLE);
            if (shopCart.getShoppingAccount() > 99) {
                totalPriceNumTextView.setText("99+");
            } else {
                totalPriceNumTextView.setText(shopCart.getShoppingAccount() + "");
            }
        } else {
            totalPriceTextView.setVisibility(View.GONE);
            totalPriceNumTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void dialogDismiss() {
        showTotalPrice();
        rightAdapter.notifyDataSetChanged();
    }
    /**
     * Because the subscription is sticky and runs on the main thread, a location posted before
     * registration is still delivered and may update views directly. Each event reloads the goods
     * for the new city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AddressLngAndLatBean locaHolder) {
        cityCode= locaHolder.getCityCode();
        //菜品蔬菜 配置列表
        inquiryVegetableOnlineList(cityCode);
        if (!TextUtils.isEmpty(locaHolder.getCityName())){
            // Removes the "市" character from the city name for display; an empty or null name
            // shows "未知" instead.
            tv_city_name.setText(locaHolder.getCityName().replace("市",""));
        }else {
            tv_city_name.setText("未知");
        }
        Log.e("VegetableOnline", "VegetableOnline" + locaHolder.getCityName() + "     " + locaHolder.getCityCode());
    }
    private void inquiryVegetableOnlineList(String cityCode) {
        // The request is sent through the OilApi helper with the user's id, token and the given
        // city code.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        String url = "https://api.vegeshop.example/vege/agent/goods/app/list";
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("vegeLog", "inquiryVegetableList_onSuccess: " + s);
                VegePageOnlineBean bean = new Gson().fromJson(s, VegePageOnlineBean.class);
                // Only a respCode of 0 changes anything. The cart is emptied first so it never
                // holds goods from another city's list, then the categories are replaced and the
                // first one is selected and shown on the right.
                if (bean.getRespCode() == 0) {
                    shopCart.clear();
                    dishMenuList.clear();
                    rightList.clear();
                    dishMenuList.addAll(bean.getData());
                    if (dishMenuList != null && dishMenuList.size() > 0) {
                        rightList.addAll(dishMenuList.get(0).getList());
                        leftIndex = 0;
                        leftAdapter.setSelectedNum(0);
                        rightAdapter.setCurrentType(dishMenuList.get(0).getType());
                    }
                    leftAdapter.notifyDataSetChanged();
                    rightAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, so the lists and the cart keep whatever they showed
                // before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, url, OilApi.inquiryVegePageOnlineList(CommonUtil.getUserId(), CommonUtil.getUserToken(), cityCode));
    }
    private void showHeadView() {

    }
}
