/*
 * Shows one list row per PaiHaoListBean, with its mobile, name, a time-of-day slice and a status
 * label. The adapter keeps the caller's list by reference and reads it on each getCount and
 * getItem call. PaiHaoJiKeHuFragment builds it from the data list of a successful server response.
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
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.aajhf.bean.PaiHaoListBean;

public class YuYueKeHuAdapter extends BaseAdapter{
	private List<PaiHaoListBean> beans = new ArrayList<>();
	private LayoutInflater inflater;
	public YuYueKeHuAdapter(List<PaiHaoListBean> beans,Context context) {
		this.beans = beans;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public PaiHaoListBean getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = inflater.inflate(R.layout.adapter_kehu_item,null);
		TextView zhuangHu =  convertView.findViewById(R.id.zhuanghu);
		TextView name = convertView.findViewById(R.id.name);
		TextView time = convertView.findViewById(R.id.time);
		TextView status = convertView.findViewById(R.id.status);
		PaiHaoListBean bean = getItem(position);
		zhuangHu.setText(bean.getMobile());
		name.setText(bean.getName());
		// The time is turned into a Long and formatted by Utils.getTime, and only the eight
		// characters from index 11 to 18 of that text are kept. A shorter string throws.
		time.setText(Utils.getTime(Long.valueOf(bean.getTime())).substring(11, 19));
		// Status 2 and 1 each get their own label, and any other value, including 0, falls through
		// to the third label.
		status.setText(bean.getStatus() == 2 ? "取消" : (bean.getStatus() == 1 ? "受理" : "排号"));
		return convertView;
	}

}
