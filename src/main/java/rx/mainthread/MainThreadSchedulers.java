/*
 * Provides the Android main-thread Scheduler. It is built lazily through MainThreadHolder and
 * passed through RxAndroidPlugins hooks, both once at creation and on every mainThread call, so
 * registered hooks can replace it.
 */
package rx.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.Scheduler;

public abstract class MainThreadSchedulers {

	private static final Scheduler mainThreadScheduler =
			RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
				@Override public Scheduler call() {
					return MainThreadHolder.mainScheduler;
				}
			});

	public static Scheduler mainThread() {
		return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
	}

	private static abstract class MainThreadHolder {
		/**
		 * Loaded only when the callable first reads it, so the main-Looper Handler is created
		 * lazily; its messages are posted as ordinary synchronous ones.
		 */
		static final Scheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
	}
}
