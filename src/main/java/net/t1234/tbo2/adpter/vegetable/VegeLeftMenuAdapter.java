/*
 * Drives a single-choice menu column: each row shows a menu name, and one index, mSelectedNum,
 * marks the selected row, with -1 meaning none. A tap stores the row's index, redraws every row so
 * only that one is marked selected, then tells each registered listener the index and its menu.
 * setData swaps the list and either clears the selection or resets it to the first row.
 */
package net.t1234.tbo2.adpter.vegetable;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.OrderFood.model.VegeDishMenu;
import net.t1234.tbo2.R;

public class VegeLeftMenuAdapter extends RecyclerView.Adapter {
   private ArrayList<VegeDishMenu> mMenuList;
   /**
    * Index into mMenuList of the selected row, or -1 for none; setSelectedNum only accepts 0 to
    * getItemCount() - 1.
    */
   private int mSelectedNum;
   private List<onItemSelectedListener> mSelectedListenerList;
   
   /**
    * Duplicates are not checked, so adding one listener twice makes it fire twice per tap.
    */
   public void addItemSelectedListener(onItemSelectedListener listener){
      if(mSelectedListenerList!=null){
         mSelectedListenerList.add(listener);
      }
   }
   
   /**
    * List.remove drops only the first matching entry, so a listener added twice needs two
    * removals.
    */
   public void removeItemSelectedListener(onItemSelectedListener listener){
      if(mSelectedListenerList!=null && !mSelectedListenerList.isEmpty()){
         mSelectedListenerList.remove(listener);
      }
   }
   
   public VegeLeftMenuAdapter(ArrayList<VegeDishMenu> list){
      mMenuList = list;
      mSelectedNum = -1;
      mSelectedListenerList = new ArrayList<>();
   }
   
   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vege_left_menu_item, parent, false);
      return new LeftMenuViewHolder(view);
   }
   
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      VegeDishMenu menu = mMenuList.get(position);
      final LeftMenuViewHolder menuHolder=(LeftMenuViewHolder) holder;
      menuHolder.menuName.setText(menu.getMenuName());
      // The count badge is hidden on every row.
      menuHolder.menuNumber.setVisibility(View.GONE);
      menuHolder.menuLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The selection is stored before listeners are told, so a listener that reads the
            // adapter sees the new index.
            setSelectedNum(position);
            notifyItemSelected(position);
            Log.e("klt", "lift__onClick: "+position );
         }
      });
      
      // Set on every bind because a recycled view still carries the selected state of the row it
      // last showed.
      if(mSelectedNum==position){
         menuHolder.menuLayout.setSelected(true);
      }else{
         menuHolder.menuLayout.setSelected(false);
      }
   }
   
   public void setData(ArrayList<VegeDishMenu> list, boolean clearSelection){
      mMenuList = list;
      // 清除选中，或默认选中第一项
      if (clearSelection) {
         mSelectedNum = -1;
      } else if (list.size() > 0) {
         mSelectedNum = 0;
      }

      notifyDataSetChanged();
   }
   
   @Override
   public int getItemCount() {
      return mMenuList.size();
   }
   
   public VegeDishMenu getItem(int i){
      return mMenuList.get(i);
   }
   
   public void setSelectedNum(int num) {
      // Out-of-range values, including -1, are ignored, so this method cannot clear the selection;
      // only setData(list, true) does.
      if(num<getItemCount()&&num>=0){
         mSelectedNum = num;
         // A full refresh is used because both the old and the new selected rows have to redraw.
         notifyDataSetChanged();
      }
   }
   
   private void notifyItemSelected(int selectedNum) {
      if(mSelectedListenerList!=null && !mSelectedListenerList.isEmpty()){
         for (onItemSelectedListener l : mSelectedListenerList) {
            l.onLeftItemSelected(selectedNum, mMenuList.get(selectedNum));
         }
      }
      
   }
   
   private class LeftMenuViewHolder extends RecyclerView.ViewHolder {
      TextView menuName;
      private final TextView menuNumber;
      RelativeLayout menuLayout;
      
      LeftMenuViewHolder(View itemView) {
         super(itemView);
         menuName = (TextView) itemView.findViewById(R.id.left_menu_textview);
         menuNumber = (TextView) itemView.findViewById(R.id.tv_menu_number);
         menuLayout = (RelativeLayout) itemView.findViewById(R.id.left_menu_item);
      }
   }
   
   public interface onItemSelectedListener{
      void onLeftItemSelected(int position, VegeDishMenu menu);
   }
}
