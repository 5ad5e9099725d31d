/*
 * Collects the dialog's texts, fonts, alignments, callbacks and checkbox prompt in
 * ConfirmDialogBuilder fields, then build() turns them into a MaterialDialog.Builder call chain
 * and wraps the result in ConfirmDialog. Button callbacks receive the ConfirmDialog wrapper rather
 * than the MaterialDialog, so callers such as PinRetryCallback can reach dismiss() and the
 * checkbox. show() is build() followed by showing.
 */
package dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * The app's confirm dialog: a material-dialogs MaterialDialog set up from the builder's fields.
 */
public class ConfirmDialog {
    public final MaterialDialog dialog;
    public final CompoundButton checkBox;

    /**
     * Package-private, so outside this package a ConfirmDialog comes only from the builder.
     */
    ConfirmDialog(MaterialDialog dialog) {
        this.dialog = dialog;
        this.checkBox = dialog.getView().findViewById(com.afollestad.materialdialogs.R.id.md_promptCheckbox);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** A button's action. */
    public interface AppDialogCallback {
        void onClick(ConfirmDialog dialog);
    }

    public static class ConfirmDialogBuilder {
        public final Context context;
        /**
         * Unset texts stay null, and build() then leaves that part out of the dialog.
         */
        public CharSequence title, message, positiveText, negativeText;
        public AppDialogCallback positiveCallback;
        public AppDialogCallback negativeCallback;
        /**
         * Called for every button press, in addition to the positive or negative callback.
         */
        public AppDialogCallback onAnyButton;
        public Typeface titleTypeface;
        public Typeface messageTypeface;
        public GravityEnum titleAlignment;
        public GravityEnum messageAlignment;
        /**
         * Any value above zero gives the light theme; zero or below, the default, gives the dark
         * one.
         */
        public int style;
        /**
         * Both default to true: back and a tap outside close the dialog unless turned off.
         */
        public boolean cancelable = true, cancelableOnTouchOutside = true;
        public CharSequence checkBoxPrompt;
        public boolean checkBoxPromptChecked;
        public CompoundButton.OnCheckedChangeListener checkBoxPromptListener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Reads the text from a string resource at once, so a missing id fails here rather than at
         * build().
         */
        public ConfirmDialogBuilder setTitle(int id) {
            title = context.getText(id);
            return this;
        }

        public ConfirmDialogBuilder setMessage(int id) {
            message = context.getText(id);
            return this;
        }

        public ConfirmDialogBuilder setPositiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public ConfirmDialogBuilder setNegativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public ConfirmDialogBuilder setPositiveCallback(AppDialogCallback action) {
            positiveCallback = action;
            return this;
        }

        public ConfirmDialogBuilder setNegativeCallback(AppDialogCallback action) {
            negativeCallback = action;
            return this;
        }

        public ConfirmDialogBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        public ConfirmDialogBuilder setTitleFont(Typeface font) {
            titleTypeface = font;
            return this;
        }

        public ConfirmDialogBuilder setMessageFont(Typeface font) {
            messageTypeface = font;
            return this;
        }

        public ConfirmDialogBuilder setTitleAlignment(GravityEnum value) {
            titleAlignment = value;
            return this;
        }

        public ConfirmDialogBuilder setMessageAlignment(GravityEnum value) {
            messageAlignment = value;
            return this;
        }

        public ConfirmDialog build() {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .theme(style > 0 ? Theme.LIGHT : Theme.DARK)
                    .cancelable(cancelable)
                    .canceledOnTouchOutside(cancelableOnTouchOutside);
            if (title != null) builder.title(title);
            if (message != null) builder.content(message);
            if (positiveText != null) builder.positiveText(positiveText);
            if (negativeText != null) builder.negativeText(negativeText);
            builder.typeface(titleTypeface, messageTypeface);
            if (titleAlignment != null) builder.titleGravity(titleAlignment);
            if (messageAlignment != null) builder.contentGravity(messageAlignment);
            if (checkBoxPrompt != null) builder.checkBoxPrompt(checkBoxPrompt, checkBoxPromptChecked, checkBoxPromptListener);
            // A one-slot array lets the lambdas below refer to the ConfirmDialog that exists only
            // after builder.build(); a button can only be pressed once built[0] has been filled in
            // the step below.
            ConfirmDialog[] built = new ConfirmDialog[1];
            // Copied to locals so later changes to the builder's fields do not alter the callbacks
            // of a dialog already built.
            AppDialogCallback yesAction = positiveCallback;
            AppDialogCallback noAction = negativeCallback;
            if (yesAction != null) builder.onPositive((d, which) -> yesAction.onClick(built[0]));
            if (noAction != null) builder.onNegative((d, which) -> noAction.onClick(built[0]));
            if (onAnyButton != null) builder.onAny((d, which) -> onAnyButton.onClick(built[0]));
            built[0] = new ConfirmDialog(builder.build());
            return built[0];
        }

        public ConfirmDialog show() {
            ConfirmDialog confirmDialog = build();
            // Showing goes through the wrapped MaterialDialog; the returned wrapper can later be
            // closed with dismiss().
            confirmDialog.dialog.show();
            return confirmDialog;
        }
    }
}
