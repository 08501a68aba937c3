/*
 * Lets several threads feed one Observer without its calls overlapping. A caller that finds
 * another emission in progress queues its notification, and the thread holding the emitting flag
 * delivers its own value and then drains the queue. After a terminal notification, later calls are
 * dropped, except that a late error goes to RxJavaPlugins.onError. dispose and isDisposed forward
 * to the upstream received in onSubscribe.
 */
package app.serialized;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

/**
 * Wraps an observer and serializes the calls to its methods.
 */
public final class SerializedObserver implements Observer, Disposable {
    final Observer downstream;
    final boolean delayError;

    /**
     * Set once by onSubscribe; dispose and isDisposed need it set first.
     */
    Disposable upstream;

    /**
     * Guarded by this object's lock: emitting is true while one thread owns delivery, and queue
     * collects notifications that arrive meanwhile.
     */
    boolean emitting;
    io.reactivex.internal.util.AppendOnlyLinkedArrayList queue;

    /**
     * Volatile so the unlocked early checks see a termination made under the lock by another
     * thread.
     */
    volatile boolean terminated;

    public SerializedObserver(Observer actual) {
        this(actual, false);
    }

    public SerializedObserver(Observer actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (terminated) {
            return;
        }
        // A null item is turned into an error after disposing the upstream, because downstream
        // must never receive null.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Example: thread A is inside downstream.onNext(x) when thread B calls onNext(y); B
            // queues y and returns, and A delivers y from drainLoop.
            if (emitting) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            io.reactivex.plugins.RxJavaPlugins.onError(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (terminated) {
                    reportError = true;
                } else if (emitting) {
                    terminated = true;
                    io.reactivex.internal.util.AppendOnlyLinkedArrayList q = queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    // Delayed errors go behind the queued items, others replace the head of the queue.
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                } else {
                    // Both flags are set before delivery, so concurrent calls see a terminated
                    // observer.
                    terminated = true;
                    emitting = true;
                    reportError = false;
                }
            }
            if (reportError) {
                io.reactivex.plugins.RxJavaPlugins.onError(t);
            } else {
                downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                io.reactivex.internal.util.AppendOnlyLinkedArrayList q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.AppendOnlyLinkedArrayList(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    // Delivers queued notifications until the queue is empty or a terminal one was delivered.
    void drainLoop() {
        for (;;) {
            io.reactivex.internal.util.AppendOnlyLinkedArrayList q;
            synchronized (this) {
                // The whole queue is taken under the lock and delivered outside it, so other
                // threads can queue more meanwhile; emitting is cleared only in the same locked
                // check that finds no queue, so nothing is left behind.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // accept returns true once it has delivered an error or completion; emitting then
            // stays set, so nothing more is delivered.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
