/*
 * Loads pictures from a url into image views with Glide, with an optional placeholder, and saves a
 * bitmap to the device's image store.
 */
package net.t1234.tbo2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures from their URL into image views (Glide), and saves a picture to the gallery.
 */
public class ImageUtil {
    public static void loadImage(String url, ImageView imageView) {
        // Glide.with ties the request to the lifecycle of the view's context.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImageByImg(String url, ImageView imageView, int placeholder) {
        // Behaves exactly like the three-argument loadImage.
        loadImage(url, imageView, placeholder);
    }

    public static void loadImageJhf(String url, ImageView imageView, int placeholder) {
        // Also delegates to the three-argument loadImage unchanged.
        loadImage(url, imageView, placeholder);
    }

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        // Titles the image "tbo2_" plus the current milliseconds with no description. The returned
        // uri is not used.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "tbo2_" + System.currentTimeMillis(), null);
    }
}
