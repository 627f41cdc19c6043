// Stands in for com.youth.banner.listener.OnBannerListener (banner 1.4; not served by the registry).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A tap on the page at position (0 = first image). */
    void OnBannerClick(int position);
}
