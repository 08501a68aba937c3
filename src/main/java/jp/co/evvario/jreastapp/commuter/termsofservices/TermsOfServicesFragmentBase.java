package jp.co.evvario.jreastapp.commuter.termsofservices;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Fragment base: wraps its context, injects once on attach, and refuses to attach to a second
 * activity.
 */
public abstract class TermsOfServicesFragmentBase extends Fragment implements i4.b_2 {

    private volatile f_2 componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;

    private boolean hiltReady;

    private boolean injected = false;

    TermsOfServicesFragmentBase() {
    }

    /**
     * Builds the wrapper only once; both it and the flag come from the context attached at that
     * time.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.getContext(), this);
            hiltReady = d4.a_2.a(super.getContext());
        }
    }

    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Runs once per fragment instance, even though both onAttach overloads call it.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((TermsOfServicesFragmentInjector) j())
                    .injectTermsOfServicesFragment(((TermsOfServicesFragment) i4.d_2.a(this)));
        }
    }

    @Override
    public Context getContext() {
        // Not attached yet: no wrapped context unless the flag read from the context allows it
        if (super.getContext() == null && !hiltReady) {
            return null;
        }
        // The wrapper is built lazily here if getContext is called before onAttach.
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment form of the factory wrapper, kept separate from the activity form.
        return g4.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return componentManager().j();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Context and injection are ready before subclass code that runs after onAttach.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the wrapped context, not the bare activity.
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment moved to a new activity would keep a stale wrapper; this check fails
        // in that case.
        i4.c_2.c(wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }
}
