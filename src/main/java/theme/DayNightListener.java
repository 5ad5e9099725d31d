package theme;

/**
 * Told by the DayNightSwitch when it is switched, before its animation runs.
 */
public interface DayNightListener {
    /**
     * True when switched to night.
     */
    void onSwitch(boolean isNight);
}
