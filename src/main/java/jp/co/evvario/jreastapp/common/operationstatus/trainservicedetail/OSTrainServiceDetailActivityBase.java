/*
 * Base activity that wires injection for the train service detail screen. A listener added in the
 * constructor triggers inject once the context is available. inject asks a lazily built
 * ActivityComponentManager for its generated component, casts it to
 * OSTrainServiceDetailActivityInjector and passes this activity in. The injected flag keeps later
 * calls from injecting again. View models are created through the Hilt activity factory.
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.common.ComponentActivityBase;

/**
 * 運行状況 運行計画 運行詳細画面Activityベースクラス
 */
public abstract class OSTrainServiceDetailActivityBase extends ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Lock object used only while creating componentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so threads that skip the lock still see a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private boolean injected = false;

    /**
     * コンストラクタ
     */
    OSTrainServiceDetailActivityBase() {
        // Runs in the constructor, so the hook exists before the context becomes available.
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
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the check inside the lock ensures only one manager is ever
        // stored, even when two threads race past the first check.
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
     * Protected creation hook; componentManager() calls it at most once per instance.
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
            // Set before the injector call, so a second call to inject does nothing.
            injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // this injector.
            OSTrainServiceDetailActivityInjector injector = (OSTrainServiceDetailActivityInjector) generatedComponent();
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
        // The inherited default factory is passed along as the delegate for the Hilt activity
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    //endregion ViewModel

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
