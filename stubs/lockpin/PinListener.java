// Stands in for the andrognito PIN lock view's listener (not served by any registry).
package lockpin;

/**
 * Told by PinLockView when the PIN reaches its full length, when a key changes it, and when the
 * delete key empties it.
 */
public interface PinListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(String intermediatePin);
}
