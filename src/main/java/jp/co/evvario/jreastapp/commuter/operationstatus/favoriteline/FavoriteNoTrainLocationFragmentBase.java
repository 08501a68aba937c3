/*
 * Injects dependencies into an OSFavoriteNoTrainLocationFragment when it attaches, and routes its
 * context, inflater and default ViewModel factory through one lazily created component manager. On
 * attach, initComponentContext wraps the host context once, then injectOnce casts the manager's
 * component to FavoriteNoTrainLocationFragmentInjector and injects this fragment a single time.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FavoriteNoTrainLocationFragmentBase
  extends Fragment
  implements GeneratedComponentManagerHolder
{
  FavoriteNoTrainLocationFragmentBase() {}
  
  /**
   * Volatile so the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;
  /**
   * Only the first call, while componentContext is null, does any work; later calls keep that
   * first wrapper and flag.
   */
  private void initComponentContext()
  {
    if (this.componentContext == null)
    {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  private boolean injected = false;
  
  /**
   * Gets the component manager for this {@link Fragment}.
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
   * Creates a new component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  
  /**
   * The library's onAttach(Context) itself calls onAttach(Activity) when the host is an activity,
   * so one attach reaches here twice; setting the flag first makes the second call a no-op.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((FavoriteNoTrainLocationFragmentInjector) generatedComponent()).inject((OSFavoriteNoTrainLocationFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  
  /**
   * The fix flag stays false until the first attach, so a null host context yields null then;
   * after a detach with the fix disabled, the cached wrapper is returned instead.
   */
  @Override
  public Context getContext() {
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    initComponentContext();
    return componentContext;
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
    initComponentContext();
    injectOnce();
  }
  
  /**
   * Views inflated through this clone get a wrapper tied to this fragment, not the bare host
   * context.
   */
  @Override()
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override()
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a wrapper already exists for a different activity, such as a retained instance
    // re-attached elsewhere.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }
}
