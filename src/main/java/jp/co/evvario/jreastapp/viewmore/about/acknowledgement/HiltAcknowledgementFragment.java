/*
 * Gives AcknowledgementFragment its Dagger Hilt wiring. Attaching builds a context wrapper backed
 * by the fragment's component, injects the fragment once, and makes views and ViewModels use that
 * component. The component manager is created lazily on first use and is shared by
 * generatedComponent, inject and the view-model factory. Both onAttach overloads run the same
 * wrap-then-inject steps, guarded by the injected flag, and the Activity overload also refuses a
 * reattach to another activity.
 */
package jp.co.evvario.jreastapp.viewmore.about.acknowledgement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the acknowledgement fragment that attaches the fragment to its component, wraps its context and
 * injects it once on first attach.
 */
public abstract class HiltAcknowledgementFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Set once, from the attached context, at first attach, then reused by getContext and by the
     * reattach check.
     */
    private ContextWrapper componentContext;

    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, which both onAttach overloads reach during a single attach.
     */
    private boolean injected = false;
    /**
     * Holds the FragmentGetContextFix flag read at first attach; when true, getContext keeps
     * returning the wrapper after detach.
     */
    private boolean retained;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     */
    HiltAcknowledgementFragment() {
    }

    /**
     * Builds the wrapper only once, so later calls keep the first context and the flag read from
     * it.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            retained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // The volatile field plus the second check under the lock ensures only one manager is
        // created even if two threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the ComponentManager. Override this to customize the ComponentManager.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so a second onAttach overload never injects twice.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // The generated component implements the injector for this fragment.
            AcknowledgementFragmentInjector injector = (AcknowledgementFragmentInjector) generatedComponent();
            // The cast assumes this base is only extended by AcknowledgementFragment.
            AcknowledgementFragment fragment = UnsafeCasts.unsafeCast(this);
            injector.injectAcknowledgementFragment(fragment);
        }
    }

    @Override
    public Context getContext() {
        // Once detached, returns null unless the flag read at first attach was set, in which case
        // the old wrapper is still handed out.
        if (super.getContext() == null && !retained) {
            return null;
        }
        ensureComponentContext();
        // The wrapper can also be built here, when getContext is called after the host is set but
        // before onAttach has wrapped it.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default factory, so ViewModels the component
        // provides come from it and others fall back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        // With an activity host, super.onAttach(context) also calls the Activity overload below,
        // which already wraps and injects, so the two steps after this line find the work done.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see the component-backed context, not the bare activity.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponentContext, so the check compares against the wrapper from a
        // previous attach rather than one built now.
        ContextWrapper wrappedContext = componentContext;
        // Rejects reattaching to a different activity than the one the stored wrapper came from; a
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        inject();
    }
}
