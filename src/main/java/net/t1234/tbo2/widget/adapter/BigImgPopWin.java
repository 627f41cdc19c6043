/*
 * Builds full-width popup windows in two ways. One constructor shows an image loaded from a URL
 * and closes on any touch. The other encodes a JSON pay payload with a station id as a QR bitmap,
 * shows it in the invite-code layout, and lets the user save it to the gallery. Both constructors
 * end with the same setup: wrapped height, full width, focusable, transparent background and the
 * take_photo_anim animation.
 */
package net.t1234.tbo2.widget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;

public class BigImgPopWin extends PopupWindow {

	/**
	 * Image URL; only the first constructor uses it.
	 */
	private String murl;
	private View view;
	private ImageButton invite1, invite2;

	public BigImgPopWin(Context mContext, String murl) {
		this.murl = murl;
		view = LayoutInflater.from(mContext).inflate(R.layout.big_img_pop,
				null);
		ImageView ivBigimg = (ImageView) view.findViewById(R.id.iv_bigimg);
		ImageUtil.loadImage(murl, ivBigimg);
		setOutsideTouchable(true);
		// Any touch event on the content, including the first ACTION_DOWN, dismisses the window,
		// and returning true consumes the event.
		view.setOnTouchListener((v1, event) -> {
			dismiss();
			return true;
		});
		this.setContentView(view);
		// 设置弹出窗体的宽高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		// 设置弹出窗体可获取焦点
		this.setFocusable(true);

		// 设置弹出窗体背景
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));

		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.take_photo_anim);
	}

	public BigImgPopWin(Context mContext, int stationId, int mType) {

		// Builds the QR payload as JSON text; for example, stationId 12 gives
		// {"function":"pay","stationId":12}.
		StringBuffer buffer = new StringBuffer();
		String function = "pay";
		buffer.append("{").append("\"function\":").append("\"").append(function)
				.append("\"" + ",\"stationId\":" + stationId + "}");

		// This is null when encoding fails, and the ImageView then shows no image.
		final Bitmap bitmap = this.encodeAsBitmap(buffer.toString());

		view = LayoutInflater.from(mContext).inflate(
				R.layout.invite_code_pop, null);
		ImageView inviteCode = (ImageView) view.findViewById(R.id.iv_invitecode);
		TextView btnManager = (TextView) view.findViewById(R.id.tv_type2);
		TextView btnBind = (TextView) view.findViewById(R.id.tv_type);
		btnBind.setText("保存相册");
		btnManager.setVisibility(View.VISIBLE);
		inviteCode.setImageBitmap(bitmap);


		// Saves the same bitmap that is shown in the QR view, then shows a toast.
		btnBind.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageUtil.saveImageToGallery(mContext, bitmap);
				ToastUtil.showToast("已保存到相册");
			}
		});

		this.setOutsideTouchable(true);
		// 添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		view.setOnTouchListener(new View.OnTouchListener() {

			// Only touches that no child handled arrive here. The release y is compared with
			// fl_invite_code's top in the root's coordinates: with a top of 300, releasing at y
			// 120 dismisses the window, while releasing at 450 keeps it open.
			public boolean onTouch(View v, MotionEvent event) {
				int top = view.findViewById(R.id.fl_invite_code).getTop();
				int y = (int) event.getY();

				if (event.getAction() == MotionEvent.ACTION_UP) {

					if (y < top) {
						dismiss();
					}
				}
				return true;
			}
		});

		this.setContentView(view);
		// 设置弹出窗体的宽高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		// 设置弹出窗体可获取焦点
		this.setFocusable(true);

		// 设置弹出窗体背景
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));

		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.take_photo_anim);
	}


	/**
	 * Encodes str as a 200 by 200 QR_CODE BitMatrix with ZXing, then BarcodeEncoder renders it to
	 * a Bitmap. Both caught exceptions lead to null: after a WriterException the stack trace is
	 * printed and bitmap is still null.
	 */
	Bitmap encodeAsBitmap(String str) {
		BitMatrix result;
		Bitmap bitmap = null;
		try {
			result = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 200, 200);
			BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
			bitmap = barcodeEncoder.createBitmap(result);
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			return null;
		}
		
		return bitmap;
	}
}
