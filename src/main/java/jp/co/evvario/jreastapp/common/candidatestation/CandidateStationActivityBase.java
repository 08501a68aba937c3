package jp.co.evvario.jreastapp.common.candidatestation;

import android.content.Context;

import androidx.lifecycle.m0_2;

import app.common.ComponentActivityBase;

/**
 * Candidate station画面Activityベースクラス
 */
public abstract class CandidateStationActivityBase extends ComponentActivityBase implements i4.b_2 {

    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private boolean injected = false;

    /**
     * コンストラクタ
     */
    CandidateStationActivityBase() {
        // Registered in the constructor so injection runs as soon as a Context exists, before any
        // onCreate code reads injected fields.
        registerContextListener();
    }

    // region ContextListener

    /**
     * ContextListenerの登録
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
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
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked lazy creation; the volatile field makes the unlocked first read see a
        // fully built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    //endregion ComponentManagerHolder

    //region Inject

    /**
     * DI処理
     */
    protected void inject() {
        // Guards against a second injection if the listener fires more than once; this flag is not
        // synchronized and relies on main-thread calls.
        if (!injected) {
            injected = true;
            // The cast fails at runtime unless the generated component implements
            // CandidateStationInjector.
            CandidateStationInjector injector = (CandidateStationInjector) j();
            injector.inject(i4.d_2.a(this));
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
    public m0_2.b_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through Hilt, with the default as
        // fallback.
        return g4.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    //endregion ViewModel

    @Override
    public final Object j() {
        // Creates the component manager on first use.
        return getComponentManager().j();
    }
}
