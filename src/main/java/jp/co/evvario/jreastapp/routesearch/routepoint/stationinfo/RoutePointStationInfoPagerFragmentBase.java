/*
 * Makes the pager fragment injectable by Hilt. Attaching builds a context wrapper once, checks
 * that the host activity hasn't changed and injects once using the component from a lazily built,
 * lock-guarded manager. getContext and the layout inflater both expose the wrapper in place of the
 * raw host context.
 */
package jp.co.evvario.jreastapp.routesearch.routepoint.stationinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RoutePointStationInfoPagerFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Library flag; when it is true, getContext returns the cached wrapper even with no host.
   */
  private boolean hasBaseContext;

  private volatile FragmentComponentManager componentManagerHolder;

  private final Object componentLock = new Object();

  private boolean injected = false;

  RoutePointStationInfoPagerFragmentBase() {
  }

  private void ensureContextWrapper() {
    // The wrapper is built only once and then reused, even across later attaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile field plus the second test under componentLock ensure that only one manager is
    // ever created.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if(componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    // Set first, so the second onAttach overload in the same attach does not inject again.
    if (!injected) {
      injected = true;
      ((RoutePointStationInfoPagerFragmentComponent) generatedComponent()).inject((RoutePointStationInfoPagerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet and no flag set: report no context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    // Reached with no host only when the flag is set; it then returns whatever wrapper an earlier
    // attach cached.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attaches first, so the base context exists before the wrapper wraps it.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone see the wrapper, not the bare inflater context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Allows a first attach or a reattach to the same activity, and fails when the activity
    // differs.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }
}
