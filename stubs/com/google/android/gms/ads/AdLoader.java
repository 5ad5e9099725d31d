// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdLoader (native ads): loads never
// fill and never call back.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    AdLoader() {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public static final class Builder {
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        /**
         * The built loader keeps none of the listener or options set above, so a load has nothing
         * to call.
         */
        public AdLoader build() {
            return new AdLoader();
        }
    }
}
