/*
 * Wires dependency injection into the route detail fragment. The first attach wraps the host
 * context once, and injectOnce has the component from a lazily created FragmentComponentManager
 * inject this instance as a RouteDetailFragment. getContext and onGetLayoutInflater return wrapped
 * contexts so that lookups made through them reach this fragment's component. The injected flag
 * limits injection to one run, even though both attach overloads request it.
 */
package jp.co.evvario.jreastapp.routesearch.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class RouteDetailHiltFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Volatile, paired with the lock in getComponentManager, so that at most one manager is
     * published across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    RouteDetailHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initComponentContext() {
        // Only the first attach builds the wrapper; onAttach(Activity) compares later hosts
        // against it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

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

    protected void injectOnce() {
        if (!injected) {
            // Flipped before the component is fetched, so a nested call made during injection
            // cannot inject a second time.
            injected = true;
            ((RouteDetailFragmentInjector) generatedComponent()).injectFragment((RouteDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. After a detach it returns null, unless the fix
        // flag was disabled at wrapping time, in which case the stale wrapper comes back.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initComponentContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injection happens in whichever onAttach overload runs first; the other finds injected
        // already set.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a fragment-bound wrapper lets inflated views resolve against
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to another activity throws IllegalStateException, since the stored wrapper
        // and injected flag belong to the earlier host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
