// Stands in for com.umeng.socialize.media.UMImage (Umeng share SDK, not served): an image from a resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
    }
}
