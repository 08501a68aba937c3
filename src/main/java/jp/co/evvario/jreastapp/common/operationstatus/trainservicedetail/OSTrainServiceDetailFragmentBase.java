package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.m0_2;

/**
 * 運行状況 運行計画 運行詳細画面Fragmentベースクラス
 */
public abstract class OSTrainServiceDetailFragmentBase extends Fragment implements i4.b_2 {

    private final Object componentLock = new Object();
    /**
     * Fragment version of the manager, created lazily like the activity one.
     */
    private volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    private ContextWrapper componentContext;

    /**
     * Set from the base context when the wrapper is built; it decides what getContext returns
     * after detach.
     */
    private boolean disableGetContext;
    private boolean injected = false;

    /**
     * コンストラクタ
     */
    OSTrainServiceDetailFragmentBase() {}

    // region ComponentManagerHolder

    /**
     * コンポーネントマネージャを遅延生成して返す
     *
     * @return コンポーネントマネージャ
     */
    public final dagger.hilt.android.internal.managers.f_2 getComponentManager() {
        // Double-checked lazy creation; volatile makes the unlocked read valid.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.f_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.f_2(this);
    }

    //endregion ComponentManagerHolder

    //region Inject

    /**
     * DI処理
     */
    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            OSTrainServiceDetailFragmentInjector injector = (OSTrainServiceDetailFragmentInjector) j();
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
        // Uses the fragment variant of the factory helper, unlike the activity base.
        return g4.a_2.b(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    //endregion ViewModel

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    /**
     * ActivityContext化
     *
     * @param context the context
     */
    @Override
    public void onAttach(Context context) {
        // The base context must exist before the wrapper is built from it.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once, so a later attach reuses the first wrapper.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.f_2.b(super.getContext(), this);
            disableGetContext = d4.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless disableGetContext allows the cached wrapper to be
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt-wrapped context, so inflated views can reach the
        // fragment's component.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.f_2.c(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        i4.c_2.c(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
