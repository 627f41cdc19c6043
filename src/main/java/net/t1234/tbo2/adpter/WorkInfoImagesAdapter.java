/*
 * Pages through a list of image URLs in a ViewPager that appears endless. Each page position maps
 * onto the list by remainder, so pages repeat the images in order. Every page view is inflated on
 * demand, added to the container and removed again in destroyItem.
 */
package net.t1234.tbo2.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import net.t1234.tbo2.R;

public class WorkInfoImagesAdapter extends PagerAdapter {
    private Context context;
    private List<String> list;

    public WorkInfoImagesAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vp_image, null);
        ImageView iv_image = view.findViewById(R.id.iv_image);
        container.addView(view);
        // For example, with 5 images page 12 shows image 2. An empty list skips the modulo, which
        // would divide by zero.
        int pos = list.size() == 0 ? position : position % list.size();
        // With no images the page is still added, just without a picture.
        if (list.size() > 0) {
            Glide.with(context).load(list.get(pos)).into(iv_image);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // large fixed count so the pager can be swiped endlessly; pages wrap around the list
    @Override
    public int getCount() {
        return 30000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the right test.
        return view == object;
    }
}
