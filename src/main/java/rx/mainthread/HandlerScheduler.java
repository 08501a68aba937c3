/*
 * RxJava Scheduler that runs tasks on an Android Handler's thread by wrapping each Runnable in a
 * ScheduledRunnable and posting it as a delayed Message. scheduleDirect posts straight to the
 * handler. createWorker returns a HandlerWorker that tags its messages with itself, so dispose can
 * remove all of them in one call. With async set, messages are marked asynchronous, which lets
 * them pass the Looper's synchronization barriers.
 */
package rx.mainthread;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

final class HandlerScheduler extends Scheduler {

	private final Handler handler;
	private final boolean async;

	HandlerScheduler(Handler handler, boolean async) {
		this.handler = handler;
		this.async = async;
	}

	@Override public Scheduler.Worker createWorker() {
		return new HandlerWorker(handler, async);
	}

	@Override public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
		if (runnable == null) {
			throw new NullPointerException("run == null");
		}
		if (unit == null) {
			throw new NullPointerException("unit == null");
		}

		// Lets a registered RxJavaPlugins schedule hook wrap or replace the task before it is
		// posted.
		runnable = RxJavaPlugins.onSchedule(runnable);

		ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);

		Message message = Message.obtain(handler, scheduled);
		if (async) {
			message.setAsynchronous(true);
		}

		// The delay is truncated to whole milliseconds, so a 500-microsecond delay becomes 0 and
		// the task runs as soon as the queue reaches it.
		handler.sendMessageDelayed(message, unit.toMillis(delay));

		return scheduled;
	}

	private static final class HandlerWorker extends Scheduler.Worker {

		private final Handler handler;
		private final boolean async;

		private volatile boolean disposed;

		HandlerWorker(Handler handler, boolean async) {
			this.handler = handler;
			this.async = async;
		}

		@Override public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
			if (runnable == null) {
				throw new NullPointerException("run == null");
			}
			if (unit == null) {
				throw new NullPointerException("unit == null");
			}

			// A disposed worker posts nothing and returns an already-disposed Disposable.
			if (disposed) {
				return io.reactivex.disposables.Disposables.disposed();
			}

			runnable = RxJavaPlugins.onSchedule(runnable);

			ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);

			Message message = Message.obtain(handler, scheduled);
			// The worker itself is the token that removeCallbacksAndMessages(this) in dispose
			// matches.
			message.obj = this;
			if (async) {
				message.setAsynchronous(true);
			}

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return io.reactivex.disposables.Disposables.disposed();
			}

			return scheduled;
		}

		@Override public boolean isDisposed() {
			return disposed;
		}

		@Override public void dispose() {
			disposed = true;
			handler.removeCallbacksAndMessages(this /* token */);
		}
	}

	private static final class ScheduledRunnable implements Runnable, Disposable {

		private final Handler handler;
		private final Runnable runnable;

		private volatile boolean disposed;

		ScheduledRunnable(Handler handler, Runnable runnable) {
			this.handler = handler;
			this.runnable = runnable;
		}

		@Override public boolean isDisposed() {
			return disposed;
		}

		@Override public void dispose() {
			// Removing the callback stops a run that is still queued; a run already in progress is
			// not interrupted.
			handler.removeCallbacks(this);
			disposed = true;
		}

		@Override public void run() {
			try {
				runnable.run();
			} catch (Throwable t) {
				// Errors go to RxJava's global error handler instead of being thrown on the
				// handler thread.
				RxJavaPlugins.onError(t);
			}
		}
	}
}
