/*
 * Attaches the history-delete fragment to a component and injects its members once. Both onAttach
 * overloads call ensureContext, which wraps the host context a single time in contextWrapper. They
 * then call injectIfNeeded, which casts generatedComponent to
 * RouteSearchHistoryDeleteFragmentInjector and injects the fragment. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so fragment code and inflated views see the
 * component-aware context instead of the raw host. The component manager is created lazily under a
 * lock.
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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class HiltHistoryDeleteFragmentBase extends Fragment implements GeneratedComponentManager {
  /**
   * The ContextWrapper for this Fragment. Created lazily by ensureContext().
   */
  private ContextWrapper contextWrapper;

  /**
   * Set only inside ensureContext; when true, getContext keeps returning the stored wrapper even
   * after the host context has become null.
   */
  private boolean fallbackContextEnabled;

  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltHistoryDeleteFragmentBase() {
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking on a volatile field, so only one manager is ever created even when
    // several threads race here.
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
    // injected is set first, so the second onAttach path or a repeated attach injects nothing.
    if (!injected) {
      injected = true;
      ((RouteSearchHistoryDeleteFragmentInjector) generatedComponent()).injectDeleteFragment((RouteSearchHistoryDeleteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with fallbackContextEnabled false this
    // returns null, and with it true the old wrapper is returned.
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
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When super.onAttach forwards into onAttach(Activity) below, these calls find contextWrapper
    // set and injected true and do nothing.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning around a wrapper means views inflated for this fragment resolve the component-aware
    // context.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper already tied to a different activity means this instance was attached to two
    // hosts; the state check fails instead of reusing a stale component.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
