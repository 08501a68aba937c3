/*
 * Connects a bottom sheet fragment to Hilt. On attach it wraps the host context and builds a
 * FragmentComponentManager on first use, then injects the RealtimePrecautionsFragment subclass
 * through the component's RealtimePrecautionsFragmentInjector. The wrapper is cached in
 * componentContext for getContext, and the layout inflater is cloned around a wrapper so inflated
 * views see this fragment. Context setup and injection each run once, so both onAttach overloads
 * can call them.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime;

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

public abstract class RealtimePrecautionsFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /**
   * The FragmentComponentManager instance associated with this Fragment.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation in componentManager(); because the field is volatile, the
   * unlocked first check sees only a finished instance.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * True when the getContext fix flag is disabled, so getContext keeps returning the cached
   * wrapper after super.getContext() becomes null.
   */
  private boolean contextInjected = false;

  private ContextWrapper componentContext;

  RealtimePrecautionsFragmentBase() {
  }

  /**
   * Builds the wrapper only once; later calls keep the first wrapper even if the base context has
   * changed since.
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
      // Set before injecting so a repeat call from either onAttach overload does nothing; the cast
      // throws unless this is a RealtimePrecautionsFragment.
      injected = true;
      ((RealtimePrecautionsFragmentInjector) generatedComponent()).injectRealtimePrecautionsFragment((RealtimePrecautionsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, there is no base context, so null is
    // returned rather than a stale wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory in Hilt's default factory, which falls back to the superclass
    // factory.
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
    // Fails when a later attach brings an activity other than the one the cached wrapper was built
    // from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, ""
        + "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeContext();
    injectIfNeeded();
  }
}
