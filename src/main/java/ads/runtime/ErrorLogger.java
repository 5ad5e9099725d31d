package ads.runtime;

import adinternal.AdsLogger;
import adcore.ResultMapper;

// Logs a failure and maps it to no result.
public final class ErrorLogger implements ResultMapper {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final Object map(Object object) {
        // The cast fails with ClassCastException if the mapped object is not an Exception.
        Exception error = (Exception) object;
        // Logged with an empty message; the caller always receives null.
        AdsLogger.error("", error);
        return null;
    }
}
