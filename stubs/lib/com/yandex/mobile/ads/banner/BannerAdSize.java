// Stand-in for the Yandex mobile ads SDK's banner size (not served here).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {

    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        return new BannerAdSize(width, maxHeight);
    }
}
