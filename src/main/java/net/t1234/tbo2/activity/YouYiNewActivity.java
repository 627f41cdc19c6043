package net.t1234.tbo2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.ToastUtil;

/**
 * Shows an agreement image with a save button and a back button. Saving draws the ImageView into a
 * bitmap and writes it as a PNG file on external storage. onViewClicked handles both buttons:
 * convertViewToBitmap renders the view through its drawing cache, and saveImage writes the file,
 * asks the media scanner to index it and shows the result in a toast.
 */
public class YouYiNewActivity extends AppCompatActivity {

    @BindView(R.id.iv_xieyi)
    ImageView ivXieyi;
    @BindView(R.id.bt_save)
    Button btSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_yi_new);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves both ids; the back id has no field and is bound only so its clicks arrive
     * here.
     */
    @OnClick({R.id.flggdetail_ib_back, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flggdetail_ib_back:
                finish();
                break;
            case R.id.bt_save:
                Bitmap bitmap = convertViewToBitmap(ivXieyi);
                saveImage(bitmap);
                break;
        }
    }

    //生成bitmap 截图
    public static Bitmap convertViewToBitmap(View view){
        // Any earlier cache is dropped so the bitmap matches the view's current content.
        view.destroyDrawingCache();
        // A view that has not been laid out yet has zero size and would give no bitmap, so it is
        // measured without limits and laid out at its natural content size first.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        view.setDrawingCacheEnabled(true);
        // getDrawingCache can return null, for example when the view is too large to cache;
        // saveImage treats null as a failed save.
        return view.getDrawingCache(true);
    }

    /**
     * 保存图片
     *
     * @param bitmap
     */
    private void saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtil.showToast("保存失败");
            return;
        }
        // The image goes into a caiyi folder at the root of external storage; the result of mkdirs
        // is not checked, so a failure surfaces later as an exception when the file is opened.
        String path = Environment.getExternalStorageDirectory().getPath() + "/caiyi/";
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // The file name is fixed, so each save overwrites the previous image.
        File file = new File(appDir, "XYImage.png");
        BufferedOutputStream bos = null;
        try {
            // createNewFile returns false when the file already exists; FileOutputStream then
            // truncates it.
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // PNG is lossless, so the quality of 100 has no effect. A false return means nothing
            // usable was written, and the finally block still closes the stream.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
                ToastUtil.showToast("保存失败");
                return;
            }
            bos.flush();
            Log.e("tbo", "saveImage: 保存成功");
            //最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // A file URI tells the scanner which single file to add to the gallery.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtil.showToast("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e("tbo", "saveImage: " + e);
            ToastUtil.showToast("保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("tbo", "saveImage: " + e);
            ToastUtil.showToast("保存失败");
        } finally {
            // bos stays null when the file could not be opened; closing it also closes the wrapped
            // FileOutputStream.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
