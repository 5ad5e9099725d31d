// Stand-in for Material's DropdownMenuEndIconDelegate (named only by dead code).
package dropdown;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public CheckableImageButton iconButton;

    public static boolean isEditable(EditText editText) {
        return editText.getKeyListener() != null;
    }
}
