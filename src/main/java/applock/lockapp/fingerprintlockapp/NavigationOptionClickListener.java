/*
 * Handles the option click in Navigation's permission dialog. It sends the user to the first
 * permission still missing: usage access first, then overlay, then the MIUI permission editor.
 * When all are in place, it opens app lock selection after an interstitial.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import java.util.Objects;

public final class NavigationOptionClickListener implements View.OnClickListener {
    public final Navigation navigation;
    public final boolean usageAccessGranted;
    public final boolean overlayGranted;
    public final boolean autoStartAllowed;

    public NavigationOptionClickListener(Navigation navigation, boolean usageAccessGranted, boolean overlayGranted, boolean autoStartAllowed) {
        this.navigation = navigation;
        this.usageAccessGranted = usageAccessGranted;
        this.overlayGranted = overlayGranted;
        this.autoStartAllowed = autoStartAllowed;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(navigation);
        // The three flags are fixed when the listener is built, so they reflect the grants at that
        // moment, not at click time.
        if (!usageAccessGranted) {
            navigation.openUsageAccessSettings(navigation);
        } else if (!overlayGranted) {
            navigation.openOverlaySettings(navigation);
        } else if (autoStartAllowed || !navigation.isXiaomiDevice()) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(navigation, new OpenAppLockSelectionAction(navigation), navigation.getString(R.string.Interstitial_Ads_back));
        } else {
            navigation.openMiuiPermissionEditor(navigation);
        }
        // The dialog is dismissed in every branch, after the chosen screen has been started.
        navigation.permissionDialog.dismiss();
    }
}
