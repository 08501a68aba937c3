/*
 * Wires dependency injection into the registered pop-up dialog fragment. On the first attach a
 * component-aware ContextWrapper is built and injectOnce runs. injectOnce asks the component from
 * a lazily created FragmentComponentManager to inject this instance through
 * RouteDetailRegisteredPopUpInjector.injectDialogFragment. getContext and the layout inflater give
 * out wrapped contexts that lead back to this fragment's component. A boolean flag keeps the two
 * attach overloads from injecting twice.
 */
package jp.co.evvario.jreastapp.routesearch.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class RouteDetailRegisteredPopUpHiltDialogFragment extends DialogFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Volatile so the double-checked creation in getComponentManager hands every thread the same
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    RouteDetailRegisteredPopUpHiltDialogFragment() {
        componentLock = new Object();
        injected = false;
    }

    private void initComponentContext() {
        // Built on the first attach only, so later attaches keep the original wrapper that
        // onAttach(Activity) checks against.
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
            // Set first, so that a re-entrant call while the component is injecting returns
            // without a second injection.
            injected = true;
            ((RouteDetailRegisteredPopUpInjector) generatedComponent()).injectDialogFragment((RouteDetailRegisteredPopUpDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach this gives null. After a detach it gives null too, unless the
        // fix flag was disabled, in which case the old wrapper is returned.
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
        // Both attach overloads call this, and only the first call injects.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this dialog fragment, so inflated views
        // can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again to a different activity throws IllegalStateException, because the
        // existing wrapper and injected flag were set up for the first host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
