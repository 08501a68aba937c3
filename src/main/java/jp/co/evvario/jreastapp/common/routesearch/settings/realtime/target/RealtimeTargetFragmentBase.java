/*
 * Connects a bottom sheet fragment to Hilt and injects the RealtimeTargetFragment subclass through
 * the component's RealtimeTargetFragmentInjector. On attach it caches a wrapped context in
 * componentContext, which getContext returns. The FragmentComponentManager is created on first
 * use, and the inflater is cloned around a wrapper tied to this fragment. The injected flag and
 * the null check on componentContext make repeated attach calls harmless.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime.target;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RealtimeTargetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * The FragmentComponentManager instance associated with this Fragment.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager(); the volatile field makes the
   * unlocked read see a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * True when the getContext fix flag is disabled, letting getContext return the cached wrapper
   * even once super.getContext() is null.
   */
  private boolean contextInjected = false;

  private ContextWrapper componentContext;

  RealtimeTargetFragmentBase() {
  }

  /**
   * Only the first call builds the wrapper; later calls keep it even if the base context differs.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the FragmentComponentManager instance associated with this Fragment.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the FragmentComponentManager instance; called once from componentManager().
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Flag flips before injection so a second onAttach path skips it; the cast throws unless
      // this is a RealtimeTargetFragment.
      injected = true;
      ((RealtimeTargetFragmentInjector) generatedComponent()).injectRealtimeTargetFragment((RealtimeTargetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while unattached, unless the fix is disabled and a wrapper was already cached.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the superclass factory as the fallback for this fragment's view
    // models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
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
    // in the case the fragment is constructed with a ContextWrapper we want to retrieve the parent
    // activity.
    ContextWrapper componentContext = this.componentContext;
    // Fails when a second attach uses an activity other than the one behind the cached wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, ""
        + "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeContext();
    injectIfNeeded();
  }
}
