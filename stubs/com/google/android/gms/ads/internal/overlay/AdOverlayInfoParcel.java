// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
