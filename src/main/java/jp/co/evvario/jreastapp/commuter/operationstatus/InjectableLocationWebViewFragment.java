/*
 * Injects an OSTrainLocationWebViewFragment through Hilt as it attaches. On the first onAttach it
 * wraps the host context and keeps that wrapper. injectFragment then obtains the component from a
 * lazily made FragmentComponentManager and hands the fragment to
 * OSTrainLocationWebViewFragmentInjector. getContext returns the kept wrapper, and the layout
 * inflater gets a wrapper of its own, so inflated views and context-based lookups see the
 * component. Nothing is injected before the first attach.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableLocationWebViewFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Set together with the first wrapper. If true, getContext returns that wrapper even after the
   * base context is gone, instead of null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run, since onAttach(Context) and onAttach(Activity) both call
   * injectFragment.
   */
  private boolean injected = false;

  InjectableLocationWebViewFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager(
      ) {
    // Double-checked locking: the first unlocked check avoids locking once the manager exists, and
    // the second prevents a duplicate manager when two threads arrive together.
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
   * Creates a new component manager  instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is marked before injection, so a failed injection is not attempted again. The
      // unchecked cast assumes this object is an OSTrainLocationWebViewFragment.
      injected = true;
      ((OSTrainLocationWebViewFragmentInjector) generatedComponent()).injectLocationWebViewFragment((OSTrainLocationWebViewFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: the base context is null after detach, and with the flag false the caller gets
    // null, not the wrapper left over from the earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation through this clone gives new views the component-wrapping context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Throws IllegalStateException if a wrapper exists for another activity. The wrapper is never
    // rebuilt, so continuing would leave the fragment tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    injectFragment();
  }
}
