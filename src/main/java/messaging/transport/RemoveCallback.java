package messaging.transport;

import tasks.Task;
import tasks.TaskContinuation;

public final class RemoveCallback implements TaskContinuation {
    public final Registry registry;
    public final String token;

    public RemoveCallback(Registry registry, String token) {
        this.registry = registry;
        this.token = token;
    }

    @Override
    public final Object apply(Task task) {
        final Registry registry = this.registry;
        String token = this.token;
        // Locks the registry, as pending requires.
        synchronized (registry) {
            registry.pending.remove(token);
            return task;
        }
    }
}
