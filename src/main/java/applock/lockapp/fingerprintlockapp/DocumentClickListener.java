package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends nav_documents clicks to Navigation.nav_document.
 */
public final class DocumentClickListener extends DebouncingOnClickListener {
  public final Navigation navigation;

  public DocumentClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick(android.view.View v) {
    this.navigation.nav_document();
  }
}
