/*
 * Attaches the history list fragment to a component and injects its members once. onAttach, in
 * either overload, calls ensureContext to wrap the host context a single time. It then calls
 * injectIfNeeded, which casts generatedComponent to RouteSearchHistoryFragmentInjector and injects
 * the fragment through injectHistoryFragment. getContext and onGetLayoutInflater return wrapped
 * contexts so that lookups go through the fragment's component. componentManager builds the
 * manager lazily under componentLock.
 */
package jp.co.evvario.jreastapp.routesearch.top.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHistoryFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment. Created lazily by ensureContext().
   */
  private ContextWrapper contextWrapper;

  /**
   * Only assigned in ensureContext, so it stays false until the first attach; afterwards it
   * decides whether getContext survives a null host context.
   */
  private boolean fallbackContextEnabled;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltHistoryFragmentBase() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists; the locked re-check prevents two
    // managers when threads race.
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
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Marking before injecting makes the call idempotent across the two onAttach overloads.
    if (!injected) {
      injected = true;
      ((RouteSearchHistoryFragmentInjector) generatedComponent()).injectHistoryFragment((RouteSearchHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before any attach both conditions hold and null is returned; after detach the outcome
    // depends on fallbackContextEnabled read at attach time.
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
    // If super.onAttach already reached onAttach(Activity), contextWrapper is non-null and
    // injected is true, so these lines are no-ops.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone see the fragment's wrapped context instead of the bare host.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper still points at this same activity;
    // reattaching to another activity fails the check.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
