package app.jobs;

import android.annotation.SuppressLint;

import androidx.work.Operation;

import java.util.Collections;
import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class WorkEnqueuer {

    public abstract Operation enqueueRequests(
            List<? extends WorkRequest> requests);


    /**
     * Enqueues the given {@link WorkRequest} as a single-element list.
     *
     * @param request A {@link WorkRequest} to enqueue
     * @return The {@link Operation} returned by {@link #enqueueRequests(List)}
     */
    public final Operation enqueueRequest(
            WorkRequest request) {
        // The singleton list is immutable, so implementations of enqueueRequests must not add to
        // it or remove from it.
        return enqueueRequests(Collections.singletonList(request));
    }
}
