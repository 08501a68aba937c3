package app.serialized;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

import r4.r_2;

import u4.b_2;

/**
 * Wraps an observer and serializes the calls to its methods.
 */
public final class SerializedObserver implements r_2, b_2 {
    /**
     * Every notification that reaches the wrapped observer passes through this instance, so calls
     * arriving from different threads reach it one at a time.
     */
    final r_2 downstream;
    final boolean delayError;

    b_2 upstream;

    /**
     * True while one thread is delivering; callers that find it set queue their notification under
     * the lock instead of delivering.
     */
    boolean emitting;
    io.reactivex.internal.util.a_2 queue;

    /**
     * Volatile so the checks done before taking the lock see a termination set by another thread;
     * they are repeated inside the lock.
     */
    volatile boolean terminated;

    public SerializedObserver(r_2 actual) {
        this(actual, false);
    }

    public SerializedObserver(r_2 actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void b(b_2 d) {
        if (DisposableHelper.j(this.upstream, d)) {
            this.upstream = d;
            downstream.b(this);
        }
    }

    @Override
    public void c(Object t) {
        if (terminated) {
            return;
        }
        // A null item ends the stream: upstream is disposed and the error goes through the same
        // serialized error path.
        if (t == null) {
            upstream.dispose();
            a(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                io.reactivex.internal.util.a_2 q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.a_2(4);
                    queue = q;
                }
                q.b(NotificationLite.k(t));
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock so the observer may call back in; such reentrant calls are
        // queued and then delivered by drainLoop.
        downstream.c(t);

        drainLoop();
    }

    @Override
    public void a(Throwable t) {
        if (terminated) {
            // Errors after termination cannot reach the observer and go to the global error
            // handler instead.
            d5.a_2.r(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (terminated) {
                    reportError = true;
                } else if (emitting) {
                    // Set before queueing so later notifications are dropped while the queued
                    // error waits for the emitting thread.
                    terminated = true;
                    io.reactivex.internal.util.a_2 q = queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.a_2(4);
                        queue = q;
                    }
                    Object err = NotificationLite.d(t);
                    // Delayed errors go behind the queued items, others replace the head of the queue.
                    if (delayError) {
                        q.b(err);
                    } else {
                        q.d(err);
                    }
                    return;
                } else {
                    terminated = true;
                    // Claims emission so that a racing call queues or is dropped rather than
                    // overlapping the error delivery.
                    emitting = true;
                    reportError = false;
                }
            }
            if (reportError) {
                d5.a_2.r(t);
            } else {
                downstream.a(t);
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
                io.reactivex.internal.util.a_2 q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.a_2(4);
                    queue = q;
                }
                q.b(NotificationLite.c());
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
            io.reactivex.internal.util.a_2 q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                // The whole queue is taken and cleared under the lock, so items queued during
                // delivery land in a new queue for the next pass.
                queue = null;
            }

            // A true result means a terminal notification was delivered; emitting stays true so
            // nothing else is delivered.
            if (q.a(downstream)) {
                return;
            }
        }
    }

    @Override
    public boolean d() {
        return upstream.d();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
