/*
 * Forwards a click to Navigation.nav_document(); repeat clicks in the same main-thread turn are
 * dropped by the DebouncingOnClickListener base.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DocumentClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public DocumentClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(View view) {
    this.navigation.nav_document();
  }
}
