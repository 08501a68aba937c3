/*
 * Hilt base fragment for TrainLocationModalFragment. On attach it wraps the host context and
 * injects the fragment once through TrainLocationModalFragmentInjector, which it obtains from a
 * FragmentComponentManager that is created lazily under a lock. getContext and the cloned layout
 * inflater both expose that wrapper, so lookups from the fragment and from its inflated views
 * reach the fragment's component. A second attach to a different activity fails a state check.
 */
package jp.co.evvario.jreastapp.operationstatus.nativetrainlocation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** 列車走行位置モーダルFragment DI用基底クラス */
public abstract class TrainLocationModalFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Taken from Hilt's FragmentGetContextFix flag on the first initializeContext; when true,
     * getContext returns the wrapper even when super.getContext() is null.
     */
    private boolean contextFallbackEnabled;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    TrainLocationModalFragmentBase() {
    }

    private void initializeContext() {
        // Only the first call builds the wrapper and reads the flag, so a later attach keeps the
        // original wrapper; onAttach(Activity) verifies that it still matches the activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads reach here, so the flag limits injection to once per instance;
        // setting it first means an injection that throws is not attempted again.
        if (!this.injected) {
            this.injected = true;
            TrainLocationModalFragmentInjector injector = (TrainLocationModalFragmentInjector) generatedComponent();
            TrainLocationModalFragment fragment = (TrainLocationModalFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(fragment);
        }
    }

    @Override
    public Context getContext() {
        // 未アタッチ時は、フラグが立っていない限りnullを返す
        if (super.getContext() == null && !this.contextFallbackEnabled) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone rather than changing the inherited inflater, so only this fragment's
        // inflations see the Hilt wrapper context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Captures the existing wrapper before initializeContext so that one from an earlier
        // attach is compared with the new activity; a different activity fails with the given
        // message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private boolean injected = false;
}
