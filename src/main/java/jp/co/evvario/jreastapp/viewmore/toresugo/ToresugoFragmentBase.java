/*
 * Base fragment that gives Hilt a per-fragment component and injects the fragment when it
 * attaches. Both onAttach overloads build a ContextWrapper around the host context, cache it and
 * call injectFragment. The injected flag makes the second call a no-op when the framework invokes
 * both overloads for one attach. getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the raw one, so lookups and inflated views resolve through the fragment's component.
 * The component manager is created lazily under a lock and backs generatedComponent.
 */
package jp.co.evvario.jreastapp.viewmore.toresugo;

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
import util.PreconditionChecker;

public abstract class ToresugoFragmentBase
        extends Fragment
        implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix reports the fix disabled. In that case getContext keeps
     * returning the cached wrapper even after the host context is gone.
     */
    private boolean contextInjected;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    ToresugoFragmentBase() {

    }

    private void initializeContext() {
        // Builds the wrapper only once; later calls reuse it, so both onAttach paths share one
        // wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    /**
     * Creates a new component manager. Override this method to change the instance returned by
     * {@link #getComponentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this Fragment if it has not been injected yet.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((ToresugoFragmentInjector)generatedComponent()).injectFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach when the fix is enabled, there is no host context, so
        // null is returned as with a plain Fragment.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeContext();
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
        initializeContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper so views inflated for this fragment see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper cached from an earlier attach must belong to the same activity; reattaching to
        // a different activity fails this check.
        PreconditionChecker.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        injectFragment();
    }
}
