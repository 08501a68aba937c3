/*
 * Gives older screens an activity component that is created lazily and reused. The constructor
 * registers a context-available listener, so injection through BaseActivityInjector happens once,
 * inside the activity's onCreate, before the subclass's onCreate body continues. The default
 * view-model factory is wrapped so view models can come from the component.
 */
package jp.co.evvario.jreastapp.commuter.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the older screens: when the context becomes available, the activity component injects
 * the screen's fields once (its view-model factory and fragment injector).
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();

    /**
     * volatile so the unlocked first read in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Keeps injectIfNeeded to one injection even if the context-available callback fires again.
     */
    private boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check stops two threads that both saw null from building two
                // managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) generatedComponent()).injectBaseActivity(this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves injectable view models and falls back to the platform
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
