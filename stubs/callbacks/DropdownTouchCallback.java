// Stand-in for Material's dropdown touch-exploration callback (named only by dead code).
package callbacks;

import app.accessibility.DropdownDelegate;

public class DropdownTouchCallback implements DropdownDelegate {
    public Object target;
}
