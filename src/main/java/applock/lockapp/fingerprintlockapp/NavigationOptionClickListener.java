package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.view.View;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import java.util.Objects;

public final class NavigationOptionClickListener implements View.OnClickListener {
    public final Navigation navigation;
    public final boolean isReady;
    public final boolean isSelected;
    public final boolean isAllowed;

    public NavigationOptionClickListener(Navigation navigation, boolean isReady, boolean isSelected, boolean isAllowed) {
        this.navigation = navigation;
        this.isReady = isReady;
        this.isSelected = isSelected;
        this.isAllowed = isAllowed;
    }

    @Override
    public final void onClick(View view) {
        Navigation navigation = this.navigation;
        boolean ready = this.isReady;
        boolean selected = this.isSelected;
        boolean allowed = this.isAllowed;
        Intent[] intents = Navigation.autoStartIntents;
        Objects.requireNonNull(navigation);
        if (!ready) {
            navigation.openUsageAccessSettings(navigation);
        } else if (!selected) {
            navigation.openOverlaySettings(navigation);
        } else if (allowed || !navigation.isXiaomiDevice()) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(navigation, new OpenAppLockSelectionAction(navigation), navigation.getString(R.string.Interstitial_Ads_back));
        } else {
            navigation.openMiuiPermissionEditor(navigation);
        }
        // The permission dialog is dismissed on every path.
        navigation.permissionDialog.dismiss();
    }
}
