/*
 * Base fragment for the train service detail screen that wires injection through a lazily built
 * FragmentComponentManager. Both onAttach overloads make a component context wrapper once per
 * instance, then call inject, which the injected flag limits to one run. getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host context. Re-attaching to a
 * different activity fails the state check in onAttach(Activity).
 */
package jp.co.evvario.jreastapp.common.operationstatus.trainservicedetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * 運行状況 運行計画 運行詳細画面Fragmentベースクラス
 */
public abstract class OSTrainServiceDetailFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private final Object componentLock = new Object();
    /**
     * Volatile and guarded by componentLock; componentManager() creates it once, on first request.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Wrapper around the host context, built in initializeComponentContext. Once set it is kept,
     * so a later attach reuses it.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the Hilt flag when the wrapper is made. When true, getContext returns the wrapper
     * even while the fragment has no framework context.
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
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    //endregion ComponentManagerHolder

    //region Inject

    /**
     * DI処理
     */
    protected void inject() {
        if (!injected) {
            // Set first, so the second onAttach path, or any later attach, skips injection.
            injected = true;
            OSTrainServiceDetailFragmentInjector injector = (OSTrainServiceDetailFragmentInjector) generatedComponent();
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    //endregion ViewModel

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * ActivityContext化
     *
     * @param context the context
     */
    @Override
    public void onAttach(Context context) {
        // With an activity host, androidx's super.onAttach(context) also calls onAttach(Activity),
        // which initializes and injects. The two calls below then find that work already done.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Built only while componentContext is null, so the wrapper and the flag are both
            // fixed at the first attach.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached case: the framework context is null, so null is returned unless the flag
        // disabled this behaviour.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper made around it, so views inflated through it get the
        // wrapped context.
        return baseLayoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Runs before initializeComponentContext. On the first attach the wrapper is null and the
        // check passes. Later, the wrapper's activity must be this same activity, or the check
        // fails with the message.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
