/*
 * Gives BalanceOfSuicaFragment Dagger Hilt field injection and a FragmentComponentManager context
 * wrapper. Attaching calls initContext to wrap the host context once. It then calls
 * injectFragment, which builds the component manager on first use and injects through
 * BalanceOfSuicaFragmentInjector a single time. getContext and onGetLayoutInflater hand out
 * wrapped contexts so inflated views reach this fragment's component. Attaching to a second,
 * different activity throws.
 */
package jp.co.evvario.jreastapp.viewmore.suica;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBalanceOfSuicaFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The wrapper of the first host context. It is set by initContext and not reset here.
     */
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    /**
     * Captured when the context is first wrapped. It decides whether getContext returns null with
     * no host.
     */
    private boolean disableGetContextFix;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltBalanceOfSuicaFragment() {}

    /**
     * The null check makes this a one-time setup per instance, even when both onAttach overloads
     * call it.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazy, thread-safe creation. Threads check the volatile field before and after taking
     * componentLock, so at most one manager is built.
     */
    public final FragmentComponentManager getComponentManager() {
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

    protected void injectFragment() {
        if (!injected) {
            // The flag is set first, so re-entrant or repeated attach calls skip the injector.
            injected = true;
            ((jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaFragmentInjector) generatedComponent()).inject((jp.co.evvario.jreastapp.viewmore.suica.BalanceOfSuicaFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and the fix on, this behaves like a plain Fragment and returns
        // null. Otherwise it returns the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate behind Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // injection.ComponentManagerHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injects after initContext, so the wrapped context is already in place.
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper of itself. Inflated views then see a context tied to
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the existing wrapper's activity is not the activity
        // now being attached. The first attach passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // androidx calls this overload from onAttach(Context) for activity hosts. The guards keep
        // injection to one run.
        injectFragment();
    }
}
