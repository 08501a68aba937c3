/*
 * Attaches the route search fragment to a component and injects its members once. Each onAttach
 * overload calls ensureContext, which creates contextWrapper around the host context on first
 * call. It then calls injectIfNeeded, which casts generatedComponent to
 * RouteSearchFragmentInjector and calls injectSearchFragment. getContext and onGetLayoutInflater
 * expose wrapped contexts, so lookups resolve through the component. The FragmentComponentManager
 * is created lazily under componentLock.
 */
package jp.co.evvario.jreastapp.routesearch.top.search;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSearchFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment. Created lazily by ensureContext().
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured once in ensureContext; it decides whether getContext still returns the wrapper after
   * the host context is gone.
   */
  private boolean fallbackContextEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltSearchFragmentBase() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock after creation, and the locked
    // re-check stops duplicate managers.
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
   * Creates a new componentManager instance. Subclasses can override to create custom instances.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    // The flag is raised before injecting, so the second onAttach overload finds it set and skips.
    if (!injected) {
      injected = true;
      ((RouteSearchFragmentInjector) generatedComponent()).injectSearchFragment((RouteSearchFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and the flag is false, so null is
    // returned rather than building a wrapper.
    if (super.getContext() == null && !fallbackContextEnabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper, so views it inflates use the component-aware context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails when an existing wrapper belongs to another activity, since the instance would
    // otherwise keep the first host's component.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
