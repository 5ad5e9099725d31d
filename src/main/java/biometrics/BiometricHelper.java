package biometrics;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Whether the device can show the biometric prompt (hardware present and a biometric enrolled).
 */
public class BiometricHelper {
    public final Context context;

    public BiometricHelper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        // BIOMETRIC_WEAK accepts any class of biometric. Any result but BIOMETRIC_SUCCESS, such as
        // none enrolled, gives false.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
