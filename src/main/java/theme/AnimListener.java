package theme;

/**
 * Follows the DayNightSwitch animation.
 */
public interface AnimListener {
    void onAnimStart();

    /**
     * Called on each frame of the switch animation.
     */
    void onAnimUpdate();

    void onAnimEnd();
}
