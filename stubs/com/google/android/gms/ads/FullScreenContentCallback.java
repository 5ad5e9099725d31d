// Stand-in for Google Mobile Ads com.google.android.gms.ads.FullScreenContentCallback
// (the decompiled code named it androidx.fragment.app.v_2).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
