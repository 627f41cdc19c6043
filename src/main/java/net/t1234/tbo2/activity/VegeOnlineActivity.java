/*
 * Runs an ordering screen with a menu list on the left and a dish list on the right, both built
 * from the same four hard-coded menus in `dishMenuList`. The right list's scroll listener keeps a
 * pinned header (`headerLayout`/`headerView`) and the left selection in step with whichever menu
 * is at the top. A left tap scrolls the right list to that menu's first row. Add and remove
 * callbacks from `RightDishAdapter` update per-menu counters that the left list shows, and refresh
 * the price badge read from the shared `shopCart`. On add, a temporary image also flies from the
 * tapped view to the cart icon.
 */
package net.t1234.tbo2.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import net.t1234.tbo2.OrderFood.adapter.LeftMenuAdapter;
import net.t1234.tbo2.OrderFood.adapter.RightDishAdapter;
import net.t1234.tbo2.OrderFood.imp.ShopCartImp;
import net.t1234.tbo2.OrderFood.model.Dish;
import net.t1234.tbo2.OrderFood.model.DishMenu;
import net.t1234.tbo2.OrderFood.model.ShopCart;
import net.t1234.tbo2.OrderFood.wiget.FakeAddImageView;
import net.t1234.tbo2.OrderFood.wiget.PointFTypeEvaluator;
import net.t1234.tbo2.OrderFood.wiget.ShopCartDialog;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;

/**
 * 菜式点餐
 */

public class VegeOnlineActivity extends BaseActivity implements LeftMenuAdapter.onItemSelectedListener, ShopCartImp, ShopCartDialog.ShopCartDialogImp {
    private final static String TAG = "VegeOnlineActivity";
    private RecyclerView leftMenu;
    private RecyclerView rightMenu;
    private LeftMenuAdapter leftAdapter;
    private RightDishAdapter rightAdapter;
    private LinearLayout headerLayout;
    private LinearLayout bottomLayout;
    private TextView headerView;
    /**
     * Set to true by `onLeftItemSelected` so the next scroll event skips the "same menu" early
     * return and the header-shift branches, falls into the branch that resyncs header and left
     * selection, and is cleared there.
     */
    private boolean leftClickType = false;
    /**
     * Holds the four menus in display order; list indexes here match left-list positions and drive
     * the row arithmetic in `onLeftItemSelected`.
     */
    private ArrayList<DishMenu> dishMenuList;
    private DishMenu breakfast;
    private DishMenu launch;
    private DishMenu evening;
    private DishMenu menu1;
    /**
     * Menu whose name the pinned header currently shows; the scroll listener compares against it
     * to detect a change of section.
     */
    private DishMenu headMenu;
    private ArrayList<Dish> dishs1;
    private ArrayList<Dish> dishs2;
    private ArrayList<Dish> dishs3;
    private ArrayList<Dish> dishs4;
    /**
     * Shared with `RightDishAdapter` and `ShopCartDialog`; this class only reads its totals.
     */
    private ShopCart shopCart;
    private TextView totalPriceTextView; //已经点的总金额
    private ImageView shoppingCartView; //购物车图片
    private FrameLayout shopingCartLayout;
    private TextView totalPriceNumTextView; //购物车金额上的红点，已经点的总数量
    /**
     * Running counts for breakfast, lunch, evening and `menu1`, written into each `DishMenu` as
     * strings by `addToMenu` and `removeToMenu` so the left list can show them.
     */
    private int itemNumber1 = 0;
    private int itemNumber2 = 0;
    private int itemNumber3 = 0;
    private int itemNumber4 = 0;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_person_number)
    EditText etNumber;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.shopping_cart_layout)
    FrameLayout shoppingCartLayout;
    @BindView(R.id.shopping_cart_total_num)
    TextView shoppingCartTotalNum;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;

    /**
     * Read from the intent in `initData` with default -1; it also decides the bottom bar's
     * visibility in `initView` and is handed to `RightDishAdapter`.
     */
    private int isShow; //为-1时显示购物车栏
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the generated `VegeOnlineActivity_ViewBinding` by class name, which
        // fills the `@BindView` fields and wires the two `@OnClick` handlers; the views must
        // already be in the window when this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        // Opens `FoodOrderActivity` with no extras, built from the application instance rather
        // than this activity.
        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), FoodOrderActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        finish();
    }


    /**
     * Looks up the plain view fields and installs the right list's scroll listener; it must run
     * before `initAdapter`, which sets adapters on these `RecyclerView`s and writes to the header
     * views.
     */
    private void initView() {
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        leftMenu = (RecyclerView) findViewById(R.id.left_menu);
        rightMenu = (RecyclerView) findViewById(R.id.right_menu);
        headerView = (TextView) findViewById(R.id.right_menu_tv);
        headerLayout = (LinearLayout) findViewById(R.id.right_menu_item);
        bottomLayout = (LinearLayout) findViewById(R.id.shopping_cart_bottom);
        shoppingCartView = (ImageView) findViewById(R.id.shopping_cart);
        shopingCartLayout = (FrameLayout) findViewById(R.id.shopping_cart_layout);
        totalPriceTextView = (TextView) findViewById(R.id.shopping_cart_total_tv);
        totalPriceNumTextView = (TextView) findViewById(R.id.shopping_cart_total_num);

        leftMenu.setLayoutManager(new LinearLayoutManager(this));
        rightMenu.setLayoutManager(new LinearLayoutManager(this));
        //滚动监听
        rightMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View dishView = null;

                // Once the list can no longer scroll down, the last menu may never reach the top
                // edge, so `showHeadView` picks the header directly and the shift logic is
                // skipped.
                if (!recyclerView.canScrollVertically(1)) {
                    showHeadView();
                    return;
                }


                // On upward content movement (`dy > 0`), the row probed is the one just below the
                // header's bottom edge. Otherwise it is the row at the top edge, so each direction
                // reads the row about to meet the header.
                if (dy > 0) {//弹起手势
                    dishView = rightMenu.findChildViewUnder(headerLayout.getX(), headerLayout.getMeasuredHeight() + 1);
                } else {
                    dishView = rightMenu.findChildViewUnder(headerLayout.getX(), 0);
                }
                if (dishView != null && dishView.getContentDescription() != null) {

                    // Rows carry their adapter position as content description, and that position
                    // maps back to its menu through `rightAdapter`.
                    int adapterPosition = Integer.parseInt(dishView.getContentDescription().toString());
                    //根据当前rightView第一个显示坐标获取当前菜单
                    final DishMenu currentMenu = rightAdapter.getMenuOfMenuByPosition(adapterPosition);
                    //当菜单没有改变的时候，不做多余操作
                    if (!leftClickType && currentMenu.getMenuName().equals(headMenu.getMenuName()))
                        return;
                    //弹起手势 & header到屏幕上边缘   &&  当前一个item为header(防止递归移动，就是说横移动的过程中 出现纵移动)
                    //查找当前滑动哪个item
                    if (dy > 0
                            && headerLayout.getTranslationY() <= 1
                            && headerLayout.getTranslationY() >= -1 * headerLayout.getMeasuredHeight() * 4 / 5
                            && !leftClickType) {
                        int move = dishView.getTop() - headerLayout.getMeasuredHeight();
                        headerLayout.setTranslationY(move);
                    }   //下拉手势 &&即将到上区域的Header && 由于上一个列表目录是header(防止递归移动，就是说横移动的过程中 出现纵移动)
                    else if (dy < 0
                            && headerLayout.getTranslationY() <= 0
                            && !leftClickType) {
                        //确保将header下拉的过程中 Header显示的是当前item的Menu
                        headerView.setText(currentMenu.getMenuName());
                        int move = dishView.getBottom() - headerLayout.getMeasuredHeight();
                        headerLayout.setTranslationY(move);
                    } else {
                        // Any other case snaps the header back into place and makes `currentMenu`
                        // the new head. This also runs for the first scroll after a left tap.
                        headerLayout.setTranslationY(0);

                        //头部滑动，或者尾部滑动
                        headMenu = currentMenu;
                        headerView.setText(headMenu.getMenuName());
                        // Matches by object identity, which works because `rightAdapter` was built
                        // from this same list of `DishMenu` objects.
                        for (int i = 0; i < dishMenuList.size(); i++) {
                            if (dishMenuList.get(i) == headMenu) {
                                leftAdapter.setSelectedNum(i);
                                break;
                            }
                        }
                        if (leftClickType) {
                            leftClickType = false;
                        }
                        Log.e(TAG, "onScrolled: " + currentMenu.getMenuName());
                    }

                }
            }
        });
        shopingCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Only -1, which is also the default when the extra is missing, shows the cart bar and
        // cart icon; any other value hides both.
        if (isShow == -1) {
            bottomLayout.setVisibility(View.VISIBLE);
            shopingCartLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            shopingCartLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Reads the launch extras, then builds the data before `initView` and `initAdapter`, so
        // `isShow` is set by the time the visibility check runs.
        isShow = getIntent().getIntExtra("isShow", -1);
        String stringExtra = getIntent().getStringExtra("title");
        int number = getIntent().getIntExtra("number", -1);
        if (stringExtra != null && !stringExtra.isEmpty()) {
            title.setText(stringExtra);
        }
        // A missing "number" extra shows as "-1".
        tvPersonNumber.setText(number + "");

        shopCart = new ShopCart();
        dishMenuList = new ArrayList<>();
        dishs1 = new ArrayList<>();
        dishs1.add(new Dish("面包", 1, 100));
        dishs1.add(new Dish("蛋挞", 1, 100));
        dishs1.add(new Dish("牛奶", 1, 100));
        dishs1.add(new Dish("肠粉", 1, 100));
        dishs1.add(new Dish("绿茶饼", 1, 100));
        dishs1.add(new Dish("花卷", 1, 100));
        dishs1.add(new Dish("包子", 1, 100));

        // The third argument is the counter as a string, so each menu starts at "0".
        breakfast = new DishMenu("早点", dishs1, itemNumber1 + "");

        dishs2 = new ArrayList<>();
        dishs2.add(new Dish("粥", 1, 100));
        dishs2.add(new Dish("炒饭", 1, 100));
        dishs2.add(new Dish("炒米粉", 1, 100));
        dishs2.add(new Dish("炒粿条", 1, 100));
        dishs2.add(new Dish("炒牛河", 1, 100));
        dishs2.add(new Dish("白菜", 1, 100));
        launch = new DishMenu("午餐", dishs2, itemNumber2 + "");

        dishs3 = new ArrayList<>();
        dishs3.add(new Dish("淋菜", 1, 100));
        dishs3.add(new Dish("川菜", 1, 100));
        dishs3.add(new Dish("湘菜", 1, 100));
        dishs3.add(new Dish("粤菜", 1, 100));
        dishs3.add(new Dish("赣菜", 1, 100));
        dishs3.add(new Dish("东北菜", 1, 100));
        evening = new DishMenu("晚餐", dishs3, itemNumber3 + "");

        dishs4 = new ArrayList<>();
        dishs4.add(new Dish("梅菜", 1, 100));
        dishs4.add(new Dish("芹菜", 1, 100));
        dishs4.add(new Dish("白菜", 1, 100));
        dishs4.add(new Dish("卷芯菜", 1, 100));
        dishs4.add(new Dish("荠菜", 1, 100));
        dishs4.add(new Dish("花菜", 1, 100));
        menu1 = new DishMenu("甜点", dishs4, itemNumber4 + "");
        // This order sets the left positions and the row ranges in the right list: each menu takes
        // its dish count plus one rows.
        dishMenuList.add(breakfast);
        dishMenuList.add(launch);
        dishMenuList.add(evening);
        dishMenuList.add(menu1);

        // Views must exist before `initAdapter` attaches adapters and fills the header.
        initView();
        initAdapter();

    }

    private void initAdapter() {
        leftAdapter = new LeftMenuAdapter(this, dishMenuList);
        // Both adapters get the same `dishMenuList`, and the right one also gets the shared
        // `shopCart` and the `isShow` flag.
        rightAdapter = new RightDishAdapter(this, dishMenuList, shopCart, isShow);
        rightMenu.setAdapter(rightAdapter);
        leftMenu.setAdapter(leftAdapter);
        //添加监听
        leftAdapter.addItemSelectedListener(this);
        rightAdapter.setShopCartImp(this);
        // Runs after `setAdapter` because it asks `rightAdapter` for the menu at position 0.
        initHeadView();

    }

    private void initHeadView() {
        //设置headView
        headMenu = rightAdapter.getMenuOfMenuByPosition(0);
        // Marks the header with position "0", the same content-description scheme the rows use.
        headerLayout.setContentDescription("0"); //第一个
        headerView.setText(headMenu.getMenuName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from `leftAdapter` so the adapter stops calling back into it.
        leftAdapter.removeItemSelectedListener(this);
    }

    /**
     * 以防万一，向下再通知要显示的headview
     */
    private void showHeadView() {
        // Resets any header shift first, then takes the menu for the row after the one at the top
        // edge.
        headerLayout.setTranslationY(0);
        View showView = rightMenu.findChildViewUnder(headerView.getX(), 0);
        if (showView != null && showView.getContentDescription() != null) {
            int adapterPosition = Integer.parseInt(showView.getContentDescription().toString());
            headMenu = rightAdapter.getMenuOfMenuByPosition(adapterPosition + 1);
            headerView.setText(headMenu.getMenuName());
            for (int i = 0; i < dishMenuList.size(); i++) {
                if (dishMenuList.get(i) == headMenu) {
                    leftAdapter.setSelectedNum(i);
                    break;
                }
            }
        }
    }


    /**
     * 左侧点击事件
     * 根据点击的item 找到对应菜界面，并做scrollTo
     *
     * @param position  菜单
     * @param dishMenus
     */
    @Override
    public void onLeftItemSelected(int position, DishMenu dishMenus) {
        // Skips a header row plus all dish rows for every earlier menu. Example: position 2 gives
        // (7 + 1) + (6 + 1) = 15, the first row of the evening menu.
        int moveNumber = 0;
        for (int i = 0; i < position; i++) {
            moveNumber = moveNumber + dishMenuList.get(i).getDishList().size() + 1;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rightMenu.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(moveNumber, 0);
        // The scroll this causes resyncs the header and left selection through the flag path in
        // `onScrolled`.
        leftClickType = true;

    }

    /**
     * 添加数量和价格
     *
     * @param view
     * @param number
     * @param s      菜名
     */
    @Override
    public void add(View view, int number, String s) {
        Log.e("chy", "add: ");
        // Counters update before the animation starts, so the left list reflects the tap at once.
        addToMenu(s);
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        int[] startPoint = new int[2];
        view.getLocationInWindow(start_location);
        shoppingCartView.getLocationInWindow(end_location);
        rightMenu.getLocationInWindow(startPoint);
        PointF startF = new PointF();
        PointF endF = new PointF();
        PointF controlF = new PointF();
        startF.x = start_location[0];
        // Y values are made relative to `rightMenu`'s top in the window, while x stays in window
        // coordinates.
        startF.y = start_location[1] - startPoint[1];
        endF.x = end_location[0];
        endF.y = end_location[1] - startPoint[1];
        controlF.x = endF.x;
        // The control point takes the cart's x and the tapped view's y and is passed to the
        // evaluator together with the start and end points.
        controlF.y = startF.y;
        final FakeAddImageView fakeAddImageView = new FakeAddImageView(this);
        // A new image view is added on every tap and removed only in `onAnimationEnd`.
        mainLayout.addView(fakeAddImageView);
        // The image alternates with the parity of `number`: even counts use the blue add icon, odd
        // ones `sp2`.
        if (number % 2 == 0) {
            fakeAddImageView.setImageResource(R.drawable.ic_add_circle_blue_700_36dp);
        } else {
            fakeAddImageView.setImageResource(R.drawable.sp2);
        }
        fakeAddImageView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        fakeAddImageView.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.item_dish_circle_size);
        fakeAddImageView.setVisibility(View.VISIBLE);

        // `ObjectAnimator` reaches the "mPointF" property through a matching setter on
        // `FakeAddImageView`, feeding it `PointF` values between `startF` and `endF`.
        ObjectAnimator bezierAnim = ObjectAnimator.ofObject(fakeAddImageView, "mPointF", new PointFTypeEvaluator(controlF), startF, endF);
        bezierAnim.setInterpolator(new AccelerateInterpolator());
        bezierAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                fakeAddImageView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fakeAddImageView.setVisibility(View.GONE);
                mainLayout.removeView(fakeAddImageView);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator scaleX = new ObjectAnimator();
        scaleX = ObjectAnimator.ofFloat(shoppingCartView, "scaleX", 0.6f, 1f);
        ObjectAnimator scaleY = new ObjectAnimator();
        scaleY = ObjectAnimator.ofFloat(shoppingCartView, "scaleY", 0.6f, 1f);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());

        AnimatorSet set = new AnimatorSet();
        // The cart icon's scale-up from 0.6 to 1 starts only after the flight ends.
        set.play(scaleX).with(scaleY).after(bezierAnim);
        // `AnimatorSet.setDuration` applies to each child animation, so the flight and the scale
        // each last 800 ms, about 1600 ms in total.
        set.setDuration(800);

        set.start();
        // Runs right away, so the price badge updates before the animation finishes.
        showTotalPrice();
    }

    /**
     * Adds one to the counter of every list containing a dish named `s`; "白菜" appears in both
     * `dishs2` and `dishs4`, so it raises both counters.
     */
    private void addToMenu(String s) {
        for (int i = 0; i < dishs1.size(); i++) {
            if (dishs1.get(i).getDishName().equals(s)) {
                itemNumber1++;
            }
        }

        for (int i = 0; i < dishs2.size(); i++) {
            if (dishs2.get(i).getDishName().equals(s)) {
                itemNumber2++;
            }
        }
        for (int i = 0; i < dishs3.size(); i++) {
            if (dishs3.get(i).getDishName().equals(s)) {
                itemNumber3++;
            }
        }
        for (int i = 0; i < dishs4.size(); i++) {
            if (dishs4.get(i).getDishName().equals(s)) {
                itemNumber4++;
            }
        }
        breakfast.setItemNumber(itemNumber1 + "");
        launch.setItemNumber(itemNumber2 + "");
        evening.setItemNumber(itemNumber3 + "");
        menu1.setItemNumber(itemNumber4 + "");
        // Refills the list with the same four objects in the same order, then redraws the left
        // list with the new counts.
        dishMenuList.clear();
        dishMenuList.add(breakfast);
        dishMenuList.add(launch);
        dishMenuList.add(evening);
        dishMenuList.add(menu1);
        Log.e("chy", "belongToMenu: " + itemNumber1 + "___" + itemNumber2 + "___" + itemNumber3 + "___" + itemNumber4);
        leftAdapter.notifyDataSetChanged();

    }
    /**
     * Mirror of `addToMenu`, subtracting one per matching list; the counters have no lower bound
     * here.
     */
    private void removeToMenu(String s) {
        for (int i = 0; i < dishs1.size(); i++) {
            if (dishs1.get(i).getDishName().equals(s)) {
                itemNumber1--;
            }
        }

        for (int i = 0; i < dishs2.size(); i++) {
            if (dishs2.get(i).getDishName().equals(s)) {
                itemNumber2--;
            }
        }
        for (int i = 0; i < dishs3.size(); i++) {
            if (dishs3.get(i).getDishName().equals(s)) {
                itemNumber3--;
            }
        }
        for (int i = 0; i < dishs4.size(); i++) {
            if (dishs4.get(i).getDishName().equals(s)) {
                itemNumber4--;
            }
        }

        breakfast.setItemNumber(itemNumber1 + "");
        launch.setItemNumber(itemNumber2 + "");
        evening.setItemNumber(itemNumber3 + "");
        menu1.setItemNumber(itemNumber4 + "");
        dishMenuList.clear();
        dishMenuList.add(breakfast);
        dishMenuList.add(launch);
        dishMenuList.add(evening);
        dishMenuList.add(menu1);
        Log.e("chy", "belongToMenu: " + itemNumber1 + "___" + itemNumber2 + "___" + itemNumber3 + "___" + itemNumber4);
        leftAdapter.notifyDataSetChanged();

    }

    /**
     * 点击减菜
     * @param view
     * @param number
     * @param s
     */
    @Override
    public void remove(View view, int number, String s) {
        // Updates the counters and the price, with no animation.
        removeToMenu(s);
        showTotalPrice();

    }


    /**
     * 显示已点的总金额和总数量
     */
    private void showTotalPrice() {
        // Shows the price and count badge only while the cart total is above zero; otherwise both
        // are hidden.
        if (shopCart != null && shopCart.getShoppingTotalPrice() > 0) {
            totalPriceTextView.setVisibility(View.VISIBLE);
            totalPriceTextView.setText(" " + shopCart.getShoppingTotalPrice());
            totalPriceNumTextView.setVisibility(View.VISIBLE);
            // Counts above 99 show as "99+", so 100 displays "99+" while 99 displays "99".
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

    /**
     * 显示已点的菜
     *
     * @param view
     */
    private void showCart(View view) {
        // Opens the cart dialog only when the cart holds at least one item; this activity receives
        // its dismissal through `dialogDismiss`.
        if (shopCart != null
                && shopCart.getShoppingAccount() > 0) {
            ShopCartDialog dialog = new ShopCartDialog(this, shopCart, R.style.cartdialog);
            Window window = dialog.getWindow();
            //监听 是否关闭
            dialog.setShopCartDialogImp(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            dialog.show();
            // Window attributes are set after `show()`: full width, content height, anchored to
            // the bottom, dimming behind it at 0.5.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.dimAmount = 0.5f;

            window.setAttributes(lp);

        }
    }

    /**
     * dialog关闭调用
     */
    @Override
    public void dialogDismiss() {
        //刷新价格
        showTotalPrice();
        // After the dialog closes, the price and every dish row are redrawn from `shopCart`.
        rightAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentView() {
        // Layout resource this activity returns to `BaseActivity` through `getContentView`.
        return R.layout.activity_vege_online;
    }
}
