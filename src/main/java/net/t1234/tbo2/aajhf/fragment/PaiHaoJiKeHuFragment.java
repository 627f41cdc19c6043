/*
 * Shows a list fetched from the server. onCreateView binds the ListView and starts the request.
 * The success callback parses the JSON reply into a ResultBean with Gson, and a successful result
 * that carries data becomes a YuYueKeHuAdapter on that list. Failures reported by the server and
 * parse errors both go to the callback's inCatch handler. The user id, sub-account id and token
 * come from the user shared preferences.
 */
package net.t1234.tbo2.aajhf.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.adapter.YuYueKeHuAdapter;
import net.t1234.tbo2.aajhf.bean.PaiHaoListBean;
import net.t1234.tbo2.aajhf.tunyou.XxFragment;
import net.t1234.tbo2.aajhf.util.HttpRequestAb;
import net.t1234.tbo2.aajhf.util.HttpUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;

public class PaiHaoJiKeHuFragment extends XxFragment {


	@BindView(R.id.list)
	ListView list;
	Unbinder unbinder;

	private YuYueKeHuAdapter adapter;
	private ResultBean<PaiHaoListBean> result;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_paihaoji_kehu;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		// Binding has to happen before initListGo, because the success callback writes to list.
		unbinder = ButterKnife.bind(this, v);
		initListGo();
		return v;
	}

	public void initListGo() {
		HttpUtils.request(getActivity(), "https://server.example/api/life/number/list.json", new HttpRequestAb() {
			@Override
			public void success(String result, HttpUtils.HttpRequestCallBack back) {
				try {
					Gson gson = new Gson();
					// A TypeToken keeps the generic ResultBean<PaiHaoListBean> type, which the
					// class literal alone would lose.
					Type type = new TypeToken<ResultBean<PaiHaoListBean>>() {
					}.getType();
					// Stored in a field so that the catch block below can still report its code
					// and description.
					PaiHaoJiKeHuFragment.this.result = gson.fromJson(result, type);

					if (PaiHaoJiKeHuFragment.this.result.isSuccess()) {
					    if (PaiHaoJiKeHuFragment.this.result.getData() != null) {
							adapter = new YuYueKeHuAdapter(PaiHaoJiKeHuFragment.this.result.getData(), getActivity());
							list.setAdapter(adapter);
						}
					} else {
						// The server answered but flagged a failure, so its code and description
						// go to inCatch with no exception.
						back.inCatch(PaiHaoJiKeHuFragment.this.result.getRespCode(), PaiHaoJiKeHuFragment.this.result.getRespDescription(), getActivity(), null);
					}
				} catch (Exception e) {
					// If parsing itself failed and no result was ever stored, the exception is
					// only printed.
					if (PaiHaoJiKeHuFragment.this.result != null) {
						back.inCatch(PaiHaoJiKeHuFragment.this.result.getRespCode(), PaiHaoJiKeHuFragment.this.result.getRespDescription(), getActivity(), e);
					} else {
						e.printStackTrace();
					}
				}
			}
		}, OilApi.initLifeNumberList(getUserId(), getUserSubAccountId(), getUserToken()));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bound views. A second unbind throws IllegalStateException.
		unbinder.unbind();
	}

	private int getUserId() {
		return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
	}

	private int getUserSubAccountId() {
		// The sub-account id is stored as a string and parsed into an int here.
		return Integer.valueOf(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_subAccountId", "null"));
	}

	private String getUserToken() {
		return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
	}
}
