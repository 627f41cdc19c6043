/*
 * Builds a six-tab bottom bar from the btm_bar layout and keeps one tab highlighted. In each tab,
 * init gives the icon and the label the same integer tag, from 0 to 5. Clicking a tab's container
 * calls setPres with that index, which walks the view tree to recolour every icon and label, and
 * then passes the index to the registered OnSetTabSelectedListener. Calling setPres directly
 * changes the highlight without notifying the listener.
 */
package net.t1234.tbo2.Caiyi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import net.t1234.tbo2.R;

/**
 * @desc 默认底部
 */
public class BtmBar extends LinearLayoutCompat implements View.OnClickListener {

    private Context context;
    private View view;
    private RelativeLayout rl_home, rl_category, rl_shopcar, rl_percenal,rl_nearby,rl_tbo;
    private ImageView imag_home, img_category, img_nearby, img_shopcar, img_percenal, img_tbo;
    private TextView tv_home, tv_category, tv_nearby, tv_shopcar, tv_percenal, tv_tbo;

    OnSetTabSelectedListener onSetTabSelectedListener;

    /**
     * Index of the highlighted tab; resetView compares it with each child's tag.
     */
    private int presIndex = 0;
    /**
     * Icons for unselected tabs, indexed by tag. This array must keep six entries in the same
     * order as pres, because tags 0 to 5 index both arrays.
     */
    private int[] nors = new int[]{R.drawable.home_normal, R.drawable.caiyi_goods_normal, R.drawable.categroy_normal,
            R.drawable.nearby_normal, R.drawable.shopcar_normal, R.drawable.caiyi_baibaoxiang_normal};
    private int[] pres = new int[]{R.drawable.home_normal, R.drawable.caiyi_goods_selected, R.drawable.categroy_selected,
            R.drawable.nearby_seleted, R.drawable.shopcar_selected, R.drawable.caiyi_baibaoxiang_selected};


    public BtmBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BtmBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BtmBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public void init() {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the returned view is this bar itself, so the lookups below
        // search its own children.
        view = inflater.inflate(R.layout.btm_bar, this, true);

        rl_tbo = (RelativeLayout) view.findViewById(R.id.rl_tbo);
        rl_tbo.setOnClickListener(this);
        img_tbo = (ImageView) view.findViewById(R.id.iv_tbo);
        // This tag is the tab index that resetView uses to pick the icon and the colour; a tab's
        // icon and label must share the same tag.
        img_tbo.setTag(0);
        tv_tbo = (TextView) view.findViewById(R.id.tv_tbo);
        tv_tbo.setTag(0);


        rl_home = (RelativeLayout) view.findViewById(R.id.rl_home);
        rl_home.setOnClickListener(this);
        imag_home = (ImageView) view.findViewById(R.id.iv_home);
        tv_home = (TextView) view.findViewById(R.id.tv_home);
        imag_home.setTag(1);
        tv_home.setTag(1);


        rl_category = (RelativeLayout) view.findViewById(R.id.rl_category);
        rl_category.setOnClickListener(this);
        img_category = (ImageView) view.findViewById(R.id.iv_category);
        tv_category = (TextView) view.findViewById(R.id.tv_categroy);
        img_category.setTag(2);
        tv_category.setTag(2);

        rl_nearby = (RelativeLayout) view.findViewById(R.id.rl_nearby);
        rl_nearby.setOnClickListener(this);
        img_nearby = (ImageView) view.findViewById(R.id.iv_nearby);
        tv_nearby = (TextView) view.findViewById(R.id.tv_nearby);
        img_nearby.setTag(3);
        tv_nearby.setTag(3);


        rl_shopcar = (RelativeLayout) view.findViewById(R.id.rl_shopcar);
        rl_shopcar.setOnClickListener(this);
        img_shopcar = (ImageView) view.findViewById(R.id.iv_shopcar);
        tv_shopcar = (TextView) view.findViewById(R.id.tv_shopcar);
        tv_shopcar.setTag(4);
        img_shopcar.setTag(4);
        System.out.println(img_shopcar.getTag());


        rl_percenal = (RelativeLayout) view.findViewById(R.id.rl_percenal);
        rl_percenal.setOnClickListener(this);
        img_percenal = (ImageView) view.findViewById(R.id.iv_percenal);
        tv_percenal = (TextView) view.findViewById(R.id.tv_percenal);
        tv_percenal.setTag(5);
        img_percenal.setTag(5);
        System.out.println(img_percenal.getTag());

    }

    @Override
    public void onClick(View v) {
        // Maps the clicked container to its tab index, updates the highlight first and then
        // notifies the listener; clicks with other ids do nothing.
        int i = v.getId();
        if (i == R.id.rl_home) {
            setPres(1);
            onSetTabSelectedListener.onTabSelected(1);
        } else if (i == R.id.rl_category) {
            setPres(2);
            onSetTabSelectedListener.onTabSelected(2);
        } else if (i == R.id.rl_nearby) {
            setPres(3);
            onSetTabSelectedListener.onTabSelected(3);
        } else if (i == R.id.rl_shopcar) {
            setPres(4);
            onSetTabSelectedListener.onTabSelected(4);
        } else if (i == R.id.rl_percenal) {
            setPres(5);
            onSetTabSelectedListener.onTabSelected(5);
        }else if(i==R.id.rl_tbo){
            setPres(0);
            onSetTabSelectedListener.onTabSelected(0);
        }
    }


    public void setPres(int index) {
        presIndex = index;
        resetView(this);
    }

    /**
     * Recurses into nested groups so that icons and labels at any depth are reached. Every
     * ImageView and TextView under the bar needs an Integer tag from 0 to 5, because the tag is
     * unboxed and used as an index into pres and nors.
     */
    public void resetView(ViewGroup viewParent) {
        int count = viewParent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = viewParent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                resetView((ViewGroup) childView);
            } else if (childView instanceof ImageView) {
                ImageView img = (ImageView) childView;
                int tag = (int) img.getTag();
                // Example: after setPres(4), the shopcar icon (tag 4) gets pres[4],
                // shopcar_selected, and every other icon gets the nors entry for its own tag.
                if (tag == presIndex) {
                    img.setImageResource(pres[tag]);
                } else {
                    img.setImageResource(nors[tag]);
                }
            } else if (childView instanceof TextView) {
                TextView tv = (TextView) childView;
                int tag = (int) tv.getTag();
                // The selected label gets colorTheme and all other labels get grey_color3.
                if (tag == presIndex) {
                    tv.setTextColor(getContext().getResources().getColor(R.color.colorTheme));
                } else {
                    tv.setTextColor(getContext().getResources().getColor(R.color.grey_color3));
                }
            }
        }
    }

    /**
     * Must be set before the user taps a tab, since onClick calls the listener without checking
     * for null.
     */
    public void setOnSetTabSelectedListener(OnSetTabSelectedListener onSetTabSelectedListener) {
        this.onSetTabSelectedListener = onSetTabSelectedListener;
    }

    /**
     * Receives the tab index, 0 to 5, after the bar has already updated its highlight.
     */
    public interface OnSetTabSelectedListener {
        void onTabSelected(int index);
    }
}
