/*
 * Base class of InformationActivity that builds an ActivityComponentManager lazily and injects the
 * activity once its context becomes available. inject() casts the component returned by
 * generatedComponent() to InformationActivityInjector and passes itself in. componentManager() is
 * shared by generatedComponent() and inject(), so the manager always exists before the first
 * injection needs it. getDefaultViewModelProviderFactory is overridden so that view models
 * obtained through the default factory pass through Hilt.
 */
package jp.co.evvario.jreastapp.commuter.common.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base class for InformationActivity that injects once when its context becomes available.
 */
public abstract class HiltInformationActivity extends androidx.appcompat.app.AppCompatActivity
	implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	// Created lazily on first access.
	private volatile ActivityComponentManager cachedComponentManager;
	/**
	 * Guards only the creation inside componentManager(); once the volatile field is set, readers
	 * never take this lock.
	 */
	private final Object componentLock = new Object();

	/**
	 * Read and set only in inject(); it stays false until the first injection.
	 */
	private boolean injected = false;

	/**
	 * Package-private, so only classes in this package, such as InformationActivity, can extend
	 * it.
	 */
	HiltInformationActivity() {
		super();
		// Registered in the constructor so injection comes before any subclass lifecycle code.
		registerContextListener();
	}

	// Injects once the context becomes available.
	private void registerContextListener() {
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	public final ActivityComponentManager componentManager() {
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) {
					// Both checks are needed: the outer one skips the lock, the inner one stops a
					// second manager being created.
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}

	/**
	 * Protected so a subclass can supply another manager; the double check in componentManager()
	 * calls it at most once.
	 */
	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	// Injects only once.
	protected void inject() {
		if (!injected) {
			// The flag is set first, so repeated or re-entrant calls never inject twice.
			injected = true;
			((InformationActivityInjector) generatedComponent())
				.inject((InformationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
		}
	}

	/**
	 * Because this is the activity's default factory, the by viewModels() delegate in
	 * InformationActivity goes through it.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so ViewModels can receive injected dependencies.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
			/*activity*/ this,
			/*factory*/ super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		// The component manager is created on first call.
		return componentManager().generatedComponent();
	}
}
