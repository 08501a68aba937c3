/*
 * Gives TermsOfServicesFragment its injected fields and a Hilt context. On attach, ensureContext
 * wraps the host context once via FragmentComponentManager; injectIfNeeded then casts
 * generatedComponent() to TermsOfServicesFragmentInjector and fills the fragment's fields.
 * getContext returns that wrapper instead of the raw context. onGetLayoutInflater clones the
 * inflater onto a wrapper so that inflated views see the fragment component. componentManager()
 * creates the FragmentComponentManager lazily under componentLock.
 */
package jp.co.evvario.jreastapp.commuter.termsofservices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class TermsOfServicesFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Built once by ensureContext and then reused; no code here sets it back to null, so it
     * outlives a detach.
     */
    private ContextWrapper contextWrapper;

    /**
     * Holds isFragmentGetContextFixDisabled from the first attach. With super.getContext() null
     * and this true, getContext still returns the old wrapper; with it false, getContext returns
     * null.
     */
    private boolean hiltReady;

    private boolean injected = false;

    TermsOfServicesFragmentBase() {
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // super.getContext() is used because this class's own getContext would call back into
            // ensureContext.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((TermsOfServicesFragmentInjector) generatedComponent())
                    .injectTermsOfServicesFragment(((TermsOfServicesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: no wrapped context unless the flag read from the context allows it
        if (super.getContext() == null && !hiltReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so injection may already have run; the injected flag stops a second pass.
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater find the fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects a reattachment whose existing wrapper belongs to another activity; a first
        // attach has a null wrapper and passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
