// Stands in for com.vincent.filepicker.Constant (the vincent file picker is not served).
package com.vincent.filepicker;

/**
 * Intent extras and request codes of the file pickers.
 */
public final class Constant {
    /** int extra: how many files may be ticked. */
    public static final String MAX_NUMBER = "MaxNumber";
    public static final int REQUEST_CODE_PICK_AUDIO = 768;
    /** Result extra of AudioPickActivity: ArrayList of app.model.ExtendedItem. */
    public static final String RESULT_PICK_AUDIO = "ResultPickAudio";
    public static final int REQUEST_CODE_PICK_FILE = 1024;
    /** Result extra of NormalFilePickActivity: ArrayList of app.model.StringItem. */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    private Constant() {
    }
}
