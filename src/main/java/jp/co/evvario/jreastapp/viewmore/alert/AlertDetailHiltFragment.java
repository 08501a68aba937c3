package jp.co.evvario.jreastapp.viewmore.alert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that provides the component context and injects {@link AlertDetailFragment}.
 */
public abstract class AlertDetailHiltFragment extends Fragment
    implements dagger.hilt.internal.GeneratedComponentManager {

  private ContextWrapper componentContext;
  private boolean contextFlag;

  // Created lazily on first use.
  private volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  private final Object componentManagerLock = new Object();

  // Set once injection has run so it happens only once.
  private boolean injected = false;

  AlertDetailHiltFragment() {}

  /**
   * Wraps the base context the first time it is needed.
   */
  private void ensureComponentContext() {
    // Only the first call wraps the context, so later calls keep the wrapper made at first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once with the wrapper; getContext relies on this flag when the base context is null.
      contextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later callers skip the lock once the manager
    // exists.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  /** Injects this fragment the first time it is called. */
  protected void injectOnce() {
    // The flag is set before injecting, so a nested or repeated attach cannot inject a second
    // time.
    if (!injected) {
      injected = true;

      AlertDetailFragmentInjector injector = (AlertDetailFragmentInjector) generatedComponent();
      AlertDetailFragment self = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);

      injector.injectAlertDetailFragment(self);
    }
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; the wrapper is returned only if the flag read at
    // attach was true.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component used to inject this fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, so views built here can reach its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again is only allowed with the same activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    injectOnce();
  }
}
