/*
 * Adapts platform touch-exploration changes to the dropdown icon. When touch exploration turns on,
 * the dropdown toggle button is marked not important for accessibility, and when it turns off it
 * is marked important again. equals and hashCode defer to the wrapped delegate.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import callbacks.DropdownTouchCallback;

import com.google.android.material.internal.CheckableImageButton;

import dropdown.DropdownIconDelegate;

import androidx.core.view.ViewCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
  public final AccessibilityManagerCompat.TouchExplorationStateChangeListener delegate;

  public TouchExplorationListener(AccessibilityManagerCompat.TouchExplorationStateChangeListener owner) {
    this.delegate = owner;
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    // Assumes the delegate is a DropdownTouchCallback whose target is a DropdownIconDelegate; any
    // other delegate throws ClassCastException here.
    DropdownIconDelegate owner = (DropdownIconDelegate) ((DropdownTouchCallback) delegate).target;

    AutoCompleteTextView editText = owner.autoCompleteView;
    // Skips when no text field is attached yet, or when the isEditable check on the field holds.
    if (editText != null && !DropdownIconDelegate.isEditable(editText)) {
      CheckableImageButton dropdownToggle = owner.iconButton;
      // 2: not important for accessibility, 1: important
      int currentType = enabled ? 2 : 1;
      ViewCompat.setImportantForAccessibility(dropdownToggle, currentType);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof TouchExplorationListener)) {
        return false;
      }
      TouchExplorationListener other = (TouchExplorationListener) obj;
      // Two wrappers around equal delegates compare equal, which matches hashCode below, so
      // equality and hashing agree.
      return delegate.equals(other.delegate);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }
}
