/*
 * Packs a job number and two untyped operands into a Runnable; run casts the operands to the types
 * the chosen job expects, so a kind paired with the wrong operands fails with ClassCastException
 * when run, not when built.
 */
package ads.runtime;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbya;

import adclient.ClientEvent;

import adcore.AdExecutors;
import adcore.DispatchItem;
import adcore.EventCollector;
import adcore.EventListener;
import adcore.EventPayload;
import adcore.EventRelay;
import adcore.HolderRunnable;
import adcore.ItemDispatcher;
import adcore.ListenerAdapter;
import adcore.ListenerRecord;
import adcore.RunnableHolder;
import adcore.SignalFuture;
import adcore.SignalProvider;
import adcore.SignalQueue;

import futures.SignalFutures;

import java.util.Objects;

import overlay.OverlayLauncher;

import tasks.FailureCompletion;
import tasks.FailureListener;
import com.google.android.gms.tasks.Task;

// Runs one of several small jobs, chosen by kind, on the two objects it holds.
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object a, Object b, int n) {
        this.kind = n;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdContext adContext = (AdContext) this.first;
                SignalProvider[] providers = (SignalProvider[]) this.second;
                SignalProvider provider = providers[0];
                // Slot 0 of the provider array may still be null, and then nothing is queued.
                if (provider != null) {
                    SignalQueue queue = adContext.signalQueue;
                    SignalFuture future = SignalFutures.immediate(provider);
                    // Adds the already-completed future at the front of the queue while holding
                    // the queue's monitor, so it does not interleave with other code that locks
                    // the same queue.
                    synchronized (queue) {
                        queue.entries.addFirst(future);
                    }
                }
                break;
            case 1:
                OverlayLauncher.launch(((zzbya) this.second).a, (AdOverlayInfoParcel) this.first, true);
                break;
            case 2:
                RunnableHolder holder = (RunnableHolder) this.first;
                Runnable task = (Runnable) this.second;
                // Does not run the task here; it wraps holder and task together and hands them to
                // the shared executor.
                AdExecutors.executor.execute(new HolderRunnable(holder, task, 0));
                break;
            case 3:
                EventRelay relay = (EventRelay) this.first;
                ClientEvent event = (ClientEvent) this.second;
                relay.state.handler.handle(event);
                break;
            case 4:
                ItemDispatcher owner = (ItemDispatcher) this.first;
                DispatchItem item = (DispatchItem) this.second;
                owner.target.sink.accept(item);
                break;
            case 5:
                EventListener listener = ((ListenerRecord) this.first).listener;
                EventCollector collector = (EventCollector) ((ListenerAdapter) listener).owner.collector;
                collector.sendEvent(collector.eventTime(), 1019, new EventPayload());
                break;
            // Every kind other than 0 to 5 lands here, reading first as a finished Task and second
            // as its failure completion.
            default:
                FailureCompletion completion = (FailureCompletion) this.second;
                // The listener is read and called under the completion's lock, so a listener set
                // to null beforehand is not called.
                synchronized (completion.lock) {
                    FailureListener failureListener = completion.listener;
                    if (failureListener != null) {
                        Exception exception = ((Task) this.first).getException();
                        // A task with no exception throws NullPointerException here, while still
                        // holding the lock, instead of calling the listener.
                        Objects.requireNonNull(exception, "null reference");
                        failureListener.onFailure(exception);
                    }
                }
                break;
        }
    }

    /**
     * Stores a as second and b as first, so new DispatchTask(x, y, n, m) builds the same task as
     * new DispatchTask(y, x, n).
     */
    public DispatchTask(Object a, Object b, int n, ConstructorMarker marker) {
        this.kind = n;
        this.second = a;
        this.first = b;
    }
}
