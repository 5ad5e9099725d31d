// Stand-in for Material's DropdownMenuEndIconDelegate (named only by dead code).
package dropdown;

import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public CheckableImageButton iconButton;
}
