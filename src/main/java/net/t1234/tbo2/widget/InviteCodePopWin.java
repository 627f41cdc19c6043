/*
 * Encodes one piece of text as a QR bitmap and shows it in a bottom-sheet style popup with a save
 * button. Each of the two public constructors builds that text and an optional caption and passes
 * them to the private one. The same bitmap is shown and saved, and a touch outside closes the
 * popup.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;

/**
 * A QR code to show a friend: with an invite code, the registration page that carries the code;
 * with a station or shop id, the payment code that the scanner opens (function "pay").
 */
public class InviteCodePopWin extends PopupWindow {

    public InviteCodePopWin(Context context, String inviteCode, int type) {
        // The caption is a fixed label followed by the code. The type argument does not change the
        // result.
        this(context, "http://shop.example/web/register?code=" + inviteCode, "邀请码：" + inviteCode);
    }

    public InviteCodePopWin(Context context, int stationId, int userType) {
        // Built by string concatenation. For example, stationId 12 and userType 2 give
        // {"function":"pay","stationId":12,"userType":2}.
        this(context, "{\"function\":\"pay\",\"stationId\":" + stationId + ",\"userType\":" + userType + "}", null);
    }

    private InviteCodePopWin(final Context context, String content, String caption) {
        View view = LayoutInflater.from(context).inflate(R.layout.invite_code_pop, null);
        // Encoded once, and the save button's click handler reuses this same bitmap.
        final Bitmap bitmap = encodeAsBitmap(content);
        ((ImageView) view.findViewById(R.id.iv_invitecode)).setImageBitmap(bitmap);
        TextView tvCaption = view.findViewById(R.id.tv_type2);
        // With no caption, the text view is removed from the layout instead of being left blank.
        if (caption != null) {
            tvCaption.setText(caption);
            tvCaption.setVisibility(View.VISIBLE);
        } else {
            tvCaption.setVisibility(View.GONE);
        }
        TextView tvSave = view.findViewById(R.id.tv_type);
        tvSave.setText("保存相册");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The success toast is shown right after the call returns, and this code does not
                // look at the save's outcome.
                ImageUtil.saveImageToGallery(context, bitmap);
                ToastUtil.showToast("已保存到相册");
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A fully transparent background, which also lets taps outside dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * A 200×200 QR bitmap of the text, or null when it cannot be encoded.
     */
    private static Bitmap encodeAsBitmap(String text) {
        try {
            // The size is 200×200 pixels. Empty text makes the QR writer throw
            // IllegalArgumentException, which is caught here and gives null.
            return new BarcodeEncoder().createBitmap(
                    new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200));
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
