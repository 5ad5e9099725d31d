/*
 * Bridges a tap on a text span to an accessibility action: onClick packs spanId into a Bundle
 * under a fixed key and calls performAction with actionId on the host's nodeInfo.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableAccessibilitySpan extends ClickableSpan {
  public final int spanId;
  public final AccessibilityHost host;
  public final int actionId;

  public ClickableAccessibilitySpan(
      int spanId, AccessibilityHost host, int actionId) {
    this.spanId = spanId;
    this.host = host;
    this.actionId = actionId;
  }

  @Override
  public final void onClick(View widget) {
    Bundle arguments = new Bundle();
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);

    host.nodeInfo.performAction(actionId, arguments);
  }
}
