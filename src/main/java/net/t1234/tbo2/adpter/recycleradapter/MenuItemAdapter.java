/*
 * Renders menu entries as tappable rows whose label, colour and tap behaviour come from each
 * entry's data. Binding sets the name, picks one of two text colours from the flag, and loads a
 * drawable icon, found by name, through Fresco. A tap either starts an activity named in the
 * entry, optionally with one string extra, or passes the entry's more value to the registered
 * listener. Any exception in that tap path is logged and falls back to opening one of three fixed
 * activities chosen by the app name.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FansTicketOrderList;
import net.t1234.tbo2.activity.VegeBuyGoodsActivity;
import net.t1234.tbo2.activity.VegetablesSetDataEmployeeActivity;
import net.t1234.tbo2.bean.UserHuiYuanMenuBean;
import net.t1234.tbo2.util.FrescoUtils;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MyViewHolder> {
    private Activity context;
    private List<UserHuiYuanMenuBean.DataBean.OwnMenusBean.ChildrenBean> children;


    public MenuItemAdapter(Activity context, List<UserHuiYuanMenuBean.DataBean.OwnMenusBean.ChildrenBean> children) {
        this.context = context;
        this.children = children;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_list,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.name.setText(children.get(position).getAppName());

        // A flag of 2 selects color_32a7e3. Every other value, including 0, resets to color_222,
        // so a recycled holder does not keep the previous row's colour.
        if (children.get(position).getFlag() == 2){
            holder.name.setTextColor(context.getResources().getColor(R.color.color_32a7e3));
        }else {
            holder.name.setTextColor(context.getResources().getColor(R.color.color_222));
        }

        FrescoUtils frescoUtils = new FrescoUtils(context);
        frescoUtils.setView(holder.image);
        // getIdentifier looks the icon name up among the app's drawables and returns 0 when none
        // matches, giving a res URI ending in /0. Any exception here, such as a null android
        // block, is only logged, so the row still binds.
        try {
            int resourceId = context.getResources().getIdentifier(children.get(position).getAndroid().getIcon(), "drawable", context.getPackageName());
            String uriString = "res://" + "tbo2" + "/" +resourceId;
            frescoUtils.setUri(uriString);
            frescoUtils.showStaticMap();
        }catch (Exception e){
            Log.e("chy", "MenuItem_onBindViewHolder1: "+e );
        }

        holder.image.setVisibility(View.GONE);

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    if (children.get(position).getAndroid().getMore()!=null||!children.get(position).getAndroid().getMore().isEmpty()){
                        // A more value of "-1" means the entry names its own activity; any other
                        // value is handed to the listener unchanged.
                        if (children.get(position).getAndroid().getMore().equals("-1")){
                            try {
                                // An empty param starts the activity with no extras. getActivity
                                // must hold a fully qualified class name for Class.forName to
                                // resolve it.
                                if (children.get(position).getAndroid().getParam().equals("")){
                                    Class aClass = Class.forName(children.get(position).getAndroid().getActivity());
                                    context.startActivity(new Intent(context,aClass));
                                }else {
                                    String param = children.get(position).getAndroid().getParam();
                                    // The param is read as key:value, so "id:5" puts extra "id"
                                    // with value "5". Text after a second colon is ignored, and a
                                    // param without a colon makes split[1] throw, which the outer
                                    // catch handles.
                                    String[] split = param.split(":");
                                    Class aClass = Class.forName(children.get(position).getAndroid().getActivity());
                                    Intent intent = new Intent(context, aClass);
                                    intent.putExtra(split[0],split[1]);
                                    context.startActivity(intent);
                                }
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }else {
                            Log.e("chy", "onClick2: "+children.get(position).getAndroid().getMore() );
                            // Requires a listener set through setmItemOnClickListener; without one
                            // this throws and the catch below runs its name-based fallback.
                            mItemOnClickListener.itemOnClickListener(children.get(position).getAndroid().getMore());
                        }
                    }
                }catch (Exception e){
                    Log.e("chy", "MenuItem_onBindViewHolder2: "+e );
                    if (children.get(position).getAppName().equals("上架生鲜")){
                        Intent intent = new Intent(context, VegetablesSetDataEmployeeActivity.class);
                        context.startActivity(intent);
                    }
                    if (children.get(position).getAppName().equals("采购生鲜")){
                        Intent intent = new Intent(context, VegeBuyGoodsActivity.class);
                        context.startActivity(intent);
                    }
                    if (children.get(position).getAppName().equals("粉丝券明细")){
                        Intent intent = new Intent(context, FansTicketOrderList.class);
                        context.startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView name;
        private final SimpleDraweeView image;
        private final LinearLayout item;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.tv_btn_name);
            image = view.findViewById(R.id.iv_btn_image);
            item = view.findViewById(R.id.ll_btn_item);

        }
    }

    public interface ItemOnClickListener{
        void itemOnClickListener(String child);
    }

    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener){
        this.mItemOnClickListener=itemOnClickListener;
    }
}
