// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdSize. FULL_WIDTH, FALLBACK and
// adaptive are the SDK internals AdManager.loadBanner inlines.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FULL_WIDTH = new AdSize(-1, -2);
    public static final AdSize FALLBACK = new AdSize(320, 50);
    public boolean adaptive;
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
