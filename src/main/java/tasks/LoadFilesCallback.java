package tasks;

/**
 * A screen that LoadFilesTask fills: onPreLoad on the main thread, then prepareDirectories and
 * loadFiles on a background thread, then onLoadComplete on the main thread.
 */
public interface LoadFilesCallback {
    void onPreLoad();

    /** Creates the folders the screen needs; most screens need none. */
    default void prepareDirectories() {
    }

    void loadFiles();

    /**
     * LoadFilesTask always passes an empty result; the data comes from loadFiles.
     */
    void onLoadComplete(String result);
}
