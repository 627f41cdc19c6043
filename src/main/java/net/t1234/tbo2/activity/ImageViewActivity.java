/*
 * Shows one sample image, chosen by the intent's integer extra imgNum (default 1), and closes when
 * the back button is tapped.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.t1234.tbo2.R;

/**
 * Shows one of the six brand-licence sample pictures full screen; extra "imgNum" picks it (1..6).
 */
public class ImageViewActivity extends BaseActivity {
    private static final int[] IMAGES = {R.drawable.join_sample1, R.drawable.join_sample2, R.drawable.join_sample3,
            R.drawable.join_sample4, R.drawable.join_sample5, R.drawable.join_sample6};

    public static int imageOf(int imgNum) {
        // Clamps to 1..6 before the zero-based lookup, so a bad extra never indexes out of range:
        // imgNum 0 gives IMAGES[0], 4 gives IMAGES[3] and 9 gives IMAGES[5].
        return IMAGES[Math.max(1, Math.min(imgNum, IMAGES.length)) - 1];
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_image_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(imageOf(getIntent().getIntExtra("imgNum", 1)));
        findViewById(R.id.ib_image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
