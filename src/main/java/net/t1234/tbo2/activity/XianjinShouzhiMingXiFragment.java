/*
 * Shows the same paged account list inside a fragment. onCreateView gets the view from
 * BaseFragment, binds it, requests the first page and sets up a header, a footer and the pull
 * handlers. Pulling up requests the next page after 1.5 s, while pulling down only closes the
 * header after 1.8 s. Responses are parsed into one shared list and adapter, and fromIndex moves
 * on by 10 for each page that has data. The callback returns early once onDestroyView has unbound
 * the views.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.AcountShouzhiListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AccountShouzhiDetailBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 现金,收支明细
 */
public class XianjinShouzhiMingXiFragment extends BaseFragment {

	@BindView(R.id.ptr_frame_shouzhimingxi) PtrFrameLayout ptrFrameShouzhimingxi;
	@BindView(R.id.lv_shouzhimingxi) ListView lvShouzhimingxi;
	/**
	 * This holds the bindings so that onDestroyView can release them, which leaves the bound
	 * fields null.
	 */
	Unbinder unbinder;
	/**
	 * This value is sent as the start of each request: 1 at first, then 11 and 21 after pages that
	 * have data.
	 */
	private int fromIndex = 1;
	private final static int type = 1;
	/**
	 * This is a field so that the catch block can read the response code. It is null when the
	 * latest response did not parse.
	 */
	private ResultBean<AccountShouzhiDetailBean> Result;
	private List accountShouzhiDetails;//提取账户收支明细
	private AcountShouzhiListAdapter adapter;

	@Override protected int getLayoutId() {
		return R.layout.activity_shouzhimingxi;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// The inflated view is the search root. The views are used right below, so binding has to
		// come before the pull-to-refresh setup.
		unbinder = ButterKnife.bind(this, view);
		checkShouzhiDetailRequest();

		// The header and footer are built from the host activity, so the fragment must be attached
		// at this point.
		PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
		header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
		ptrFrameShouzhimingxi.setHeaderView(header);
		ptrFrameShouzhimingxi.addPtrUIHandler(header);

		//上拉加载布局控件
		PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
		footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
		ptrFrameShouzhimingxi.setFooterView(footer);
		ptrFrameShouzhimingxi.addPtrUIHandler(footer);

		//刷新和加载更多监听
		ptrFrameShouzhimingxi.setPtrHandler(new PtrHandler2() {
			//加载更多
			@Override public void onLoadMoreBegin(final PtrFrameLayout frame) {
				// refreshComplete is called right after the request is issued, not when its
				// response arrives.
				frame.postDelayed(new Runnable() {
					@Override public void run() {
						checkShouzhiDetailRequest();
						frame.refreshComplete();// 终止加载
					}
				}, 1500);
			}

			//刷新
			@Override public void onRefreshBegin(final PtrFrameLayout frame) {
				System.out.println("MainActivity.onRefreshBegin");
				frame.postDelayed(new Runnable() {
					@Override public void run() {
						// This only closes the header. No data is fetched and fromIndex is
						// unchanged.
						frame.refreshComplete();
					}
				}, 1800);
			}

			@Override public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
				// Load more is offered only when the list cannot scroll any further down.
				return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
			}

			@Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
		return view;
	}

	/**
	 * 提取账户明细   用的页号和页量
	 */
	private void checkShouzhiDetailRequest() {
		// getActivity() is read when the request is built, and getUserId and getUserToken read it
		// too, so the fragment must be attached when this method runs.
		new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
			@Override public void onStart(BaseRequest request) {

			}

			@Override public void onSuccess(String s, Call call, Response response) {
				// unbind sets the bound fields to null in onDestroyView, so a response that
				// arrives after the view is gone is dropped before any parsing, list change or
				// toast.
				if (lvShouzhimingxi == null) {
					return;
				}
				try {
					Gson gson = new Gson();
					Type type = new TypeToken<ResultBean<AccountShouzhiDetailBean>>() {
					}.getType();
					// Assigned before use. A parse failure leaves null for the catch block.
					XianjinShouzhiMingXiFragment.this.Result = null;
					XianjinShouzhiMingXiFragment.this.Result = gson.fromJson(s, type);

					// Null data stops paging with a toast, or goes to the catch block for an error
					// code, and leaves fromIndex as it is.
					if (XianjinShouzhiMingXiFragment.this.Result.getData() != null) {
						// Trace: the first page with fromIndex 1 gets a fresh adapter and leaves
						// fromIndex at 11, so later pages are appended with addAll and a notify.
						if (fromIndex == 1) {
							accountShouzhiDetails = XianjinShouzhiMingXiFragment.this.Result.getData();
							adapter = new AcountShouzhiListAdapter(accountShouzhiDetails, getActivity());
							lvShouzhimingxi.setAdapter(adapter);
						}

						if (fromIndex > 1) {
							accountShouzhiDetails.addAll(XianjinShouzhiMingXiFragment.this.Result.getData());
							adapter.notifyDataSetChanged();
						}

						fromIndex = fromIndex + 10;
					} else if (!XianjinShouzhiMingXiFragment.this.Result.isSuccess()) {
						// This is thrown on purpose so that the catch block handles the error code
						// while Result is set.
						throw new IllegalStateException(XianjinShouzhiMingXiFragment.this.Result.getRespDescription());
					} else {
						ToastUtil.showToast("没有更多了");
					}

				} catch (Exception e) {
					if (null != XianjinShouzhiMingXiFragment.this.Result) {
						int code = XianjinShouzhiMingXiFragment.this.Result.getRespCode();

						String msg = XianjinShouzhiMingXiFragment.this.Result.getRespDescription();

						// Codes 1004 and 1005 clear the saved user preferences and start
						// MainActivity. Code 1 shows the server's description. Any other code
						// shows the generic failure toast.
						if (code == 1004 || code == 1005) {
							SharedPreferences preferences =
									XianjinShouzhiMingXiFragment.this.getActivity().getSharedPreferences("user",
											Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences.edit();
							editor.clear();
							// commit writes synchronously, so the preferences are already empty
							// before MainActivity is started.
							editor.commit();
							Intent intent =
									new Intent(XianjinShouzhiMingXiFragment.this.getActivity(), MainActivity.class);
							XianjinShouzhiMingXiFragment.this.startActivity(intent);
						} else if (code == 1) {
							ToastUtil.showToast(msg);
						} else {
							ToastUtil.showToast("查询数据失败");
						}

						e.printStackTrace();
					} else {
						// This response did not parse, so the failure is reported as a network
						// error.
						ToastUtil.showToast("网络错误,请检查网络连接");
					}
				}
			}

			@Override public void onError(Call call, Response response, Exception e) {
				// Transport failures are only logged, and fromIndex keeps its value.
				Log.e("请求失败:", e.toString());
			}

			@Override public void onAfter(String s, Exception e) {

			}
		}, "https://oil.example/api/user/account/list.json", OilApi.getAccountShouzhi(getUserId(), type, fromIndex, getUserToken()));
	}

	private int getUserId() {
		SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
		// This returns 0 when no user id has been stored.
		return preferences.getInt("user_id", 0);
	}

	private String getUserToken() {
		SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
		// The fallback is the string "null", not a null reference.
		return preferences.getString("user_token", "null");
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// After this call the bound fields are null, which is what onSuccess checks before
		// touching the list.
		unbinder.unbind();
	}
}
