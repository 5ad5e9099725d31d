package app.jobs;

/**
 * Describes the connectivity that the device should possess for a {@code WorkRequest} to be
 * executed.
 */
public enum NetworkType {
    /**
     * No network is required
     */
    NOT_REQUIRED,
    /**
     * Any working network is required
     */
    CONNECTED,
    /**
     * An unmetered network is required.
     */
    UNMETERED,
    /**
     * A non-roaming network is required.
     */
    NOT_ROAMING,
    /**
     * A metered network is required.
     */
    METERED,
    /**
     * A temporarily unmetered network is required.
     */
    TEMPORARILY_UNMETERED;

}
