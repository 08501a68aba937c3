/*
 * Hilt support base for the favorite-route register bottom sheet. During attach it builds a
 * context wrapper tied to this fragment, lazily creates the fragment component, and injects
 * FavoriteRouteRegisterFragment through FavoriteRouteRegisterFragmentInjector. getContext, the
 * layout inflater and both onAttach overloads share that one wrapper, so it must be created after
 * the host context exists and before the component is used.
 */
package jp.co.evvario.jreastapp.routesearch.top.favoriteroute;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class FavoriteRouteRegisterFragmentBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper componentContext;
  private boolean disableComponent;
  /**
   * Volatile so the unlocked check in getComponentManager sees a manager published by another
   * thread under the lock.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Set before injecting, so whichever onAttach overload runs second finds it true and skips a
   * repeat injection.
   */
  private boolean injected = false;

  FavoriteRouteRegisterFragmentBase() {
  }

  /**
   * Builds the wrapper and reads the context-fix flag together, once, from the same base context.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableComponent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Double-checked lazy creation under componentLock, giving at most one manager per fragment.
   */
  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
      ((FavoriteRouteRegisterFragmentInjector) generatedComponent()).inject((FavoriteRouteRegisterFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns null while detached, unless the context flag says otherwise.
  @Override
  public Context getContext() {
    // disableComponent is false until the first attach, so a detached call returns null and
    // ensureContext never sees a null base context.
    if (super.getContext() == null && !disableComponent) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-aware view model factory wrapping the framework default, which is used for anything
    // Hilt does not provide.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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
    // Views inflated here get the fragment-tied wrapper, so their component lookups reach this
    // fragment.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper is kept across attaches, so attaching to a different activity fails this check
    // with IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
