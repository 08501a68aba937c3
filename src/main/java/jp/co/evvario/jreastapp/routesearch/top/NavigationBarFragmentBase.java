/*
 * Hilt support base for the route-search navigation bar fragment. It lazily creates a fragment
 * component and injects RouteSearchNavigationBarFragment through NavigationBarFragmentInjector
 * during attach. A single cached context wrapper is shared by getContext, the inflater and both
 * onAttach overloads, so the fragment and its views resolve the same component.
 */
package jp.co.evvario.jreastapp.routesearch.top;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class NavigationBarFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private boolean disableComponent;
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built manager that
   * another thread created under the lock.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Both onAttach overloads reach injectFragment; this flag, set before injecting, limits it to
   * one pass per instance.
   */
  private boolean injected = false;

  NavigationBarFragmentBase() {
  }

  /**
   * Wrapper and flag are computed together, once, from the current base context, and both stay
   * cached afterwards.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableComponent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked locking on componentLock, so concurrent first calls still yield one shared
   * manager.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
   * Creates the component manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((NavigationBarFragmentInjector) generatedComponent()).inject((RouteSearchNavigationBarFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns null while detached, unless the context flag says otherwise.
  @Override
  public Context getContext() {
    // Before any attach the flag is false, so a detached fragment gets null and no wrapper is
    // built from a null base context.
    if (super.getContext() == null && !disableComponent) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default factory so Hilt can provide view models, with the default as its
    // delegate.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the fragment-tied wrapper lets inflated views find this fragment's
    // component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Because componentContext persists, reattaching to another activity trips this check and
    // throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
