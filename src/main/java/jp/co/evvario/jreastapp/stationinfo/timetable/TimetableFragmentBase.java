/*
 * Hooks a TimetableFragment into Hilt injection. A FragmentComponentManager created on first use
 * provides the generated component, which is cast to TimetableFragmentInjector to inject the
 * fragment during onAttach. The host context is wrapped once and returned by getContext, and the
 * inflater and default ViewModel factory are replaced with Hilt-aware ones.
 */
package jp.co.evvario.jreastapp.stationinfo.timetable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TimetableFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean contextCheckEnabled;

    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    TimetableFragmentBase() {
    }

    /**
     * Does nothing once the wrapper exists, so calling it from getContext and both onAttach
     * overloads has no extra effect; the fix flag is captured at the same moment.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextCheckEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    /**
     * Runs inject at most once per instance because the flag is set first; an instance that is not
     * a TimetableFragment would fail the cast.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((TimetableFragmentInjector) generatedComponent())
                    .inject((TimetableFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Both conditions are needed for null: a missing host alone still returns the cached
        // wrapper when the flag is true, since the flag is only set together with the wrapper.
        if (super.getContext() == null && !contextCheckEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's own default factory in as the delegate, so Hilt can create this
        // fragment's ViewModels.
        return DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = componentContext;
        // Fails if an earlier attach wrapped a different activity; the check runs before
        // initializeComponentContext so it sees the old wrapper.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }
}
