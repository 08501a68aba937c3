/*
 * Base activity that prepares Hilt injection for OSTrainLocationModalActivity. The constructor
 * registers a listener, so inject() runs once the activity's context becomes available. inject()
 * takes the generated component from a lazily created ActivityComponentManager, casts it to
 * OSTrainLocationModalActivityInjector and injects this activity. The default view-model factory
 * is routed through Hilt's activity factory, with the superclass factory as its fallback.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * 列車走行位置モーダルActivity 内部実装
 *
 * <p>DI準備のためActivityClassを継承しています
 */
public abstract class TrainLocationActivityBase
        extends app.common.ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Created on first use by componentManager(); volatile so that the double-checked lock below
     * hands other threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    TrainLocationActivityBase() {
        super();

        this.registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void inject() {
        // Guards against injecting twice if the callback fires again; because the flag is set
        // before injecting, an injection that throws is not retried.
        if (!injected) {
            injected = true;
            OSTrainLocationModalActivityInjector injector =
                    ((OSTrainLocationModalActivityInjector) generatedComponent());
            OSTrainLocationModalActivity activity = (OSTrainLocationModalActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private boolean injected = false;
}
