// Stands in for com.youth.banner.Transformer (banner 1.4; not served by the registry): the page animations.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** The plain slide from page to page. */
    public static final Class<? extends ViewPager.PageTransformer> Default = Slide.class;

    public static class Slide implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1);
            page.setTranslationX(0);
        }
    }
}
