// Stand-in for the Google Mobile Ads internal NativeAd implementation whose icon NativeAdBinder
// reads (never created: no native ad ever fills).
package adinternal;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdImpl extends NativeAd {
    public Icon icon;

    public static final class Icon {
        public Drawable drawable;
    }
}
