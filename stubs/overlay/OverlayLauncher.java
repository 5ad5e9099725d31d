// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package overlay;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static void launch(Object context, AdOverlayInfoParcel parcel, boolean fromRenderer) {
    }
}
