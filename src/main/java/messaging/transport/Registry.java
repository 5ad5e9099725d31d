/*
 * Holds an executor and a map of pending entries keyed by token; RemoveCallback locks the registry
 * itself before removing from that map.
 */
package messaging.transport;

import java.util.concurrent.Executor;

public final class Registry {

    // guarded by this instance
    public final androidx.collection.ArrayMap pending = new androidx.collection.ArrayMap<>();

    public final Executor executor;

    public Registry(Executor executor) {
        this.executor = executor;
    }
}
