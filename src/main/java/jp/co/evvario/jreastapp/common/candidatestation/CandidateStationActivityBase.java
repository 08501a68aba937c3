/*
 * Base activity that sets up dependency injection for the candidate station screen. The
 * constructor registers a context-available listener, and that listener calls inject. inject
 * builds an ActivityComponentManager lazily, takes its generated component and hands the activity
 * to CandidateStationInjector. The injected flag limits this to one run per instance. The
 * view-model factory is wrapped so view models can also be created through the component.
 */
package jp.co.evvario.jreastapp.common.candidatestation;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

/**
 * Candidate station画面Activityベースクラス
 */
public abstract class CandidateStationActivityBase extends ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Used only as the lock for the double-checked creation of componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so a manager published by one thread is fully visible to others on the unlocked
     * fast path.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private boolean injected = false;

    /**
     * コンストラクタ
     */
    CandidateStationActivityBase() {
        // Registered in the constructor so the listener is in place before the activity gets its
        // context.
        registerContextListener();
    }

    // region ContextListener

    /**
     * ContextListenerの登録
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // endregion ContextListener

    // region ComponentManagerHolder

    /**
     * コンポーネントマネージャを遅延生成して返す
     *
     * @return コンポーネントマネージャ
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // The first check skips the lock once a manager exists. The second check inside the lock
        // stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Protected factory hook; getComponentManager calls it at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    //endregion ComponentManagerHolder

    //region Inject

    /**
     * DI処理
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so any repeated call returns without
            // injecting again.
            injected = true;
            // The component is cast to the injector interface; a component that does not implement
            // it throws ClassCastException here.
            CandidateStationInjector injector = (CandidateStationInjector) generatedComponent();
            injector.inject(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    //endregion Inject

    //region ViewModel

    /**
     * Hilt用のViewModelFactoryを返す
     *
     * @return ViewModelFactory
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory to the activity factory, which uses it as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    //endregion ViewModel

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
