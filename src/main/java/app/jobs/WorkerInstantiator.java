package app.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * A Factory that instantiates {@link ListenableWorker}s by returning instances of them.
 *
 * See {@link #createWorkerWithDefaultFallback(Context, String, WorkerParameters)} for the default
 * fallback mechanism.
 */
public abstract class WorkerInstantiator  {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * Instantiates a new {@link ListenableWorker} using reflection.
     *
     * @param context The application {@link Context}
     * @param workerClassName The fully-qualified class name of the {@link ListenableWorker} class to create
     * @param workerParameters Parameters to setup the internal state of this worker
     * @return A new instance of the specified {@link ListenableWorker} class, or {@code null} if
     *         it could not be created
     */
    public final ListenableWorker createWorkerWithDefaultFallback(
            @NonNull Context context,
            @NonNull String workerClassName,
            @NonNull WorkerParameters workerParameters) {

        // Both stay null on failure, so a missing class or constructor returns null instead of
        // throwing.
        Class<? extends ListenableWorker> clazz = null;
        ListenableWorker listenableWorker = null;

        // Catches Throwable, so ClassNotFoundException, the ClassCastException from asSubclass and
        // linkage errors are logged rather than thrown.
        try {
            // noinspection unchecked
            clazz = (Class<? extends ListenableWorker>) Class.forName(workerClassName)
                    .asSubclass(ListenableWorker.class);
        } catch (Throwable exception){
            Logger.get()
                    .error(TAG, "Invalid class: " + workerClassName, exception);
        }
        if (clazz != null) {
            try {
                // The worker needs a constructor taking exactly (Context, WorkerParameters).
                // Access or constructor failures are logged and give null.
                Constructor<? extends ListenableWorker> constructor =
                        clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);

                listenableWorker = constructor.newInstance(context, workerParameters);
            } catch (Throwable exception) {
                Logger.get().error(TAG, "Could not instantiate " + workerClassName, exception);
            }
        }

        // A worker that is already used must never be handed out again. This is the one failure
        // that throws instead of returning null.
        if (listenableWorker != null && listenableWorker.isUsed()) {
            throw new IllegalStateException(String.format("WorkerFactory (%s) returned an instance "
                            + "of a ListenableWorker (%s) which has already been invoked. "
                            + "createWorker() must always return a new instance of a ListenableWorker.",
                    getClass().getName(), workerClassName));
        }
        return listenableWorker;

    }
}
