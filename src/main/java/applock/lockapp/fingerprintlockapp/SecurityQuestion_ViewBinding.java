/*
 * Connects SecurityQuestion's views. It finds answer and skip by id, casts them into the
 * activity's fields, and attaches a SaveClickAction to btn_save so clicks reach save() debounced.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class SecurityQuestion_ViewBinding implements Unbinder {
public View saveButton;

public SecurityQuestion_ViewBinding(final SecurityQuestion target, View source) {
target.answer = Utils.castView(Utils.findRequiredView(source, R.id.answer, "field 'answer'"), R.id.answer, "field 'answer'", EditText.class);
target.skip = Utils.castView(Utils.findRequiredView(source, R.id.skip, "field 'skip'"), R.id.skip, "field 'skip'", TextView.class);
(saveButton = Utils.findRequiredView(source, R.id.btn_save, "method 'save'")).setOnClickListener(new SaveClickAction(target));
}

@Override public void unbind() {}

}
