package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Sends nav_documents clicks to Navigation.nav_document.
 */
public final class DocumentClickListener extends ClickAction {
  public final Navigation navigation;

  public DocumentClickListener(Navigation navigation) {
    this.navigation = navigation;
  }

  @Override
  public final void doClick() {
    this.navigation.nav_document();
  }
}
