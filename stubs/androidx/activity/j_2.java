// Stand-in for Material's DropdownMenuEndIconDelegate.isEditable, R8-repackaged (not part of androidx.activity) (named only by dead code).
package androidx.activity;

import android.widget.EditText;

public final class j_2 {
    public static boolean b(EditText editText) {
        return editText.getKeyListener() != null;
    }
}
