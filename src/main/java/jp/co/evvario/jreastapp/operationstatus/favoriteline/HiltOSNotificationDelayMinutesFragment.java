/*
 * Hilt base for a fragment. On attach it wraps the host context and injects the subclass once,
 * using a FragmentComponentManager that is built lazily. getContext and the layout inflater hand
 * out wrapped contexts, and the default ViewModel factory goes through Hilt's fragment factory.
 * The wrapper and the injected flag are set on first attach and never cleared.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltOSNotificationDelayMinutesFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built at most once in componentManager(); it is volatile so the unlocked null check sees a
   * fully built instance.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private boolean disableGetContext;

  private final java.lang.Object componentManagerLock = new java.lang.Object();

  private android.content.ContextWrapper contextWrapper;

  private boolean injected = false;

  HiltOSNotificationDelayMinutesFragment() {
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Both onAttach overloads call this, and onAttach(Context) can also run onAttach(Activity);
    // the flag is set before inject, so injection happens only once per instance.
    if (!injected) {
      injected = true;
      ((jp.co.evvario.jreastapp.operationstatus.favoriteline.OSNotificationDelayMinutesFragmentEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @java.lang.Override
  public android.content.Context getContext() {
    // When the fragment is detached this returns null, as the framework does, unless the
    // compatibility flag turns that off; in that case the kept wrapper is returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @java.lang.Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @java.lang.Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @java.lang.Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated for this fragment reach its component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @java.lang.Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper wrappedActivity = contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity, because
    // the wrapper is never rebuilt for a new host.
    Preconditions.checkState(wrappedActivity == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }
}
