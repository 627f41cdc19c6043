/*
 * Shows one list row per DailyBean, with its name and model joined, its quantity and its amount.
 * The constructor keeps the caller's list by reference and does not copy it. getCount and getItem
 * read that list on every call, so the adapter sees any change made to it the next time the
 * ListView asks.
 */
package net.t1234.tbo2.aajhf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.bean.DailyBean;

public class XiaoShouRiBaoAdapter extends BaseAdapter{
	private List<DailyBean> dailys = new ArrayList<>();
	private LayoutInflater inflater;
	public XiaoShouRiBaoAdapter(List<DailyBean> dailys,Context context) {
		this.dailys = dailys;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return dailys.size();
	}

	@Override
	public DailyBean getItem(int position) {
		return dailys.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the row's place in the list rather than
		// the record shown there.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row and does not reuse convertView. The null parent means the
		// ListView supplies no layout parameters for the row root.
		convertView = inflater.inflate(R.layout.adapter_xiaoshouribao_item,null);
		DailyBean bean = getItem(position);
		TextView name = convertView.findViewById(R.id.name);
		TextView liang =  convertView.findViewById(R.id.liang);
		TextView money =  convertView.findViewById(R.id.money);
		// Name and model are joined with no separator, and a null reference prints as the text
		// null.
		name.setText(bean.getName()+bean.getModel());
		// Two decimals in the default locale, so 3.5 is shown as 3.50.
		liang.setText(String.format("%.2f", bean.getQuantity()));
		money.setText(String.format("%.2f",bean.getAmount()));
		return convertView;
	}

}
