package applock.lockapp.fingerprintlockapp;

/**
 * After the ad closes, stores the new pattern, then opens Settings and closes the setup screen:
 * the same step as for the first pattern.
 */
public final class PatternSetupSkipCallback extends PatternSetupAdCallback {
    public PatternSetupSkipCallback(PatternSetup setup) {
        super(setup);
    }
}
