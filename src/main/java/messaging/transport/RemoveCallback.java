/*
 * Continuation that, once a task finishes, drops its token from the registry's pending map under
 * the registry's lock and passes the same task on unchanged as its result.
 */
package messaging.transport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RemoveCallback implements Continuation {
    public final Registry registry;
    public final String token;

    public RemoveCallback(Registry registry, String token) {
        this.registry = registry;
        this.token = token;
    }

    @Override
    public final Object then(Task task) {
        synchronized (registry) {
            registry.pending.remove(token);
            return task;
        }
    }
}
