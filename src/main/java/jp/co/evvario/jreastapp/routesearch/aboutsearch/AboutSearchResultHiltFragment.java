/*
 * Wires dependency injection into the fragment. Attaching builds a component-aware ContextWrapper
 * once and runs injectOnce. That call fetches the component from a lazily built
 * FragmentComponentManager and has it inject this instance as an AboutSearchResultFragment.
 * getContext and the layout inflater hand out wrapped contexts so that lookups through them reach
 * this fragment's component. The injected flag limits injection to one run per instance.
 */
package jp.co.evvario.jreastapp.routesearch.aboutsearch;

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

public abstract class AboutSearchResultHiltFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Set only together with contextWrapper, so it is true only after the first attach, and only
     * when the context fix flag reports disabled.
     */
    private boolean contextChecked;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    AboutSearchResultHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initComponentContext() {
        // Runs once, so later attaches keep the first wrapper; the host check in
        // onAttach(Activity) relies on this.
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
            injected = true;
            ((AboutSearchResultFragmentInjector) generatedComponent()).injectFragment((AboutSearchResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before any attach this returns null. After a detach it also returns null, unless the fix
        // flag was disabled, in which case the old wrapper is still handed out.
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
        // Both onAttach overloads inject, and the injected flag makes whichever runs second a
        // no-op.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps this fragment, so they can reach its component
        // and not only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity fails here with an IllegalStateException,
        // because its wrapper and injected flag still belong to the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
