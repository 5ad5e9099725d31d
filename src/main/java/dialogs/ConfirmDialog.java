package dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

/**
 * The app's confirm dialog: a material-dialogs MaterialDialog set up from the builder's fields, in
 * the form the screens write it (the decompiled code reads the library builder's inlined fields,
 * each site under its own name).
 */
public class ConfirmDialog {
    public final MaterialDialog dialog;
    public final CompoundButton checkBox;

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
        public CharSequence title, message, content, subMessage, positiveText, okText, negativeText, noText;
        public AppDialogCallback onPositive, positiveCallback, callback, positiveListener, okCallback;
        public AppDialogCallback onNegative, negativeCallback, secondaryCallback, negativeListener, noCallback;
        public AppDialogCallback onAnyButton;
        public Typeface titleTypeface, titleFont, mediumFont, fontFace;
        public Typeface messageTypeface, contentTypeface, bodyTypeface, bodyFont, regularFont, subMessageFontFace;
        public GravityEnum titleAlignment, titleGravity, alignment;
        public GravityEnum messageAlignment, contentGravity, subAlignment;
        public int style, viewMode, buttons, dialogStyle, overlay, themeMode;
        public boolean cancelable = true, cancelableOnTouchOutside = true;
        public CharSequence checkBoxPrompt;
        public boolean checkBoxPromptChecked;
        public CompoundButton.OnCheckedChangeListener checkBoxPromptListener;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
        }

        public ConfirmDialogBuilder title(int id) {
            title = context.getText(id);
            return this;
        }

        public ConfirmDialogBuilder setTitle(int id) {
            return title(id);
        }

        public ConfirmDialogBuilder content(int id) {
            content = context.getText(id);
            return this;
        }

        public ConfirmDialogBuilder setMessage(int id) {
            return content(id);
        }

        public ConfirmDialogBuilder setSubtitle(int id) {
            return content(id);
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
            titleFont = font;
            return this;
        }

        public ConfirmDialogBuilder setMessageFont(Typeface font) {
            bodyFont = font;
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
                    .theme(style + viewMode + buttons + dialogStyle + overlay + themeMode > 0 ? Theme.LIGHT : Theme.DARK)
                    .cancelable(cancelable)
                    .canceledOnTouchOutside(cancelableOnTouchOutside);
            CharSequence heading = title, text = first(content, message, subMessage);
            if (title == null && message != null && subMessage != null) {
                heading = message;
                text = subMessage;
            }
            if (heading != null) builder.title(heading);
            if (text != null) builder.content(text);
            CharSequence yes = first(positiveText, okText), no = first(negativeText, noText);
            if (yes != null) builder.positiveText(yes);
            if (no != null) builder.negativeText(no);
            builder.typeface(first(titleTypeface, titleFont, mediumFont, fontFace),
                    first(messageTypeface, contentTypeface, bodyTypeface, bodyFont, regularFont, subMessageFontFace));
            GravityEnum top = first(titleAlignment, titleGravity, alignment);
            GravityEnum body = first(messageAlignment, contentGravity, subAlignment);
            if (top != null) builder.titleGravity(top);
            if (body != null) builder.contentGravity(body);
            if (checkBoxPrompt != null) builder.checkBoxPrompt(checkBoxPrompt, checkBoxPromptChecked, checkBoxPromptListener);
            ConfirmDialog[] built = new ConfirmDialog[1];
            AppDialogCallback yesAction = first(onPositive, positiveCallback, callback, positiveListener, okCallback);
            AppDialogCallback noAction = first(onNegative, negativeCallback, secondaryCallback, negativeListener, noCallback);
            if (yesAction != null) builder.onPositive((d, which) -> yesAction.onClick(built[0]));
            if (noAction != null) builder.onNegative((d, which) -> noAction.onClick(built[0]));
            if (onAnyButton != null) builder.onAny((d, which) -> onAnyButton.onClick(built[0]));
            built[0] = new ConfirmDialog(builder.build());
            return built[0];
        }

        public ConfirmDialog prepare() {
            return build();
        }

        public ConfirmDialog create() {
            return build();
        }

        public ConfirmDialog show() {
            ConfirmDialog confirmDialog = build();
            confirmDialog.dialog.show();
            return confirmDialog;
        }

        @SafeVarargs
        private static <T> T first(T... values) {
            for (T value : values) {
                if (value != null) return value;
            }
            return null;
        }
    }
}
