/*
 * Supplies a list view with one row per bean in the given list. getView inflates a new
 * item_zijinyue_zyyp row on every call and fills nothing from the bean. The row count follows the
 * list size, and items and ids come straight from list positions.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.ZhuanyongYoupiaoListBean;

public class ZhuanyongYoupiaoListAdapter extends BaseAdapter {
	private List<ZhuanyongYoupiaoListBean> zhuanyongYoupiaoListBeanList;

	private LayoutInflater inflater;




	/**
	 * Leaves both the list and the inflater null, so getCount reports zero rows.
	 */
	public  ZhuanyongYoupiaoListAdapter(){

	}

	public interface Callback {
		public void click(View v);
	}

	public ZhuanyongYoupiaoListAdapter(List<ZhuanyongYoupiaoListBean> zhuanyongYoupiaoListBeanList, Context context ){
		this.zhuanyongYoupiaoListBeanList=zhuanyongYoupiaoListBeanList;
		inflater = LayoutInflater.from(context);

	}
	@Override
	public int getCount() {
		// A null list counts as zero rows instead of throwing.
		return zhuanyongYoupiaoListBeanList == null ? 0 : zhuanyongYoupiaoListBeanList.size();
	}

	@Override
	public ZhuanyongYoupiaoListBean getItem(int position) {
		return  zhuanyongYoupiaoListBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// The passed-in convertView is never reused. A new row is inflated on each call without
		// attaching it to a parent.
		convertView = inflater.inflate(R.layout.item_zijinyue_zyyp, null);

		return convertView;
	}
}
