/*
 * Runnable that, when run, passes its stored key, value and callback to the owner's dispatcher, so
 * the delivery happens on whichever thread executes it.
 */
package ads.runtime;

import adcore.DeliverCallback;

public final class DeliverTask implements Runnable {
    public final AdContext owner;
    public final String key;
    public final String value;
    public final DeliverCallback callback;

    public DeliverTask(AdContext owner, String key, String value, DeliverCallback callback) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.dispatcher.deliver(key, value, callback);
    }
}
