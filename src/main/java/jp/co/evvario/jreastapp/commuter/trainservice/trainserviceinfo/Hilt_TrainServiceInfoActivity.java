package jp.co.evvario.jreastapp.commuter.trainservice.trainserviceinfo;

/**
 * Hilt base for TrainServiceInfoActivity; injection runs once, when the base Context first becomes
 * available, before subclass code uses injected fields.
 */
public abstract class Hilt_TrainServiceInfoActivity extends app.common.ComponentActivityBase implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Guards injectIfNecessary so a second context callback or an explicit call does not inject
   * twice.
   */
  private boolean injected = false;

  Hilt_TrainServiceInfoActivity() {
    super();
    // Must run in the constructor so the listener is in place before the Context is attached;
    // registering later would miss the callback and leave fields uninjected.
    registerContextListener();
  }

  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Get or build the component manager using the {@link #createComponentManager()}.
   * <p>
   * {@link #createComponentManager()} can be overridden to return a different component manager if
   * needed.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking so the manager is created only once.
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
   * Create a new component manager.
   * <p>
   * Subclasses can override this method and return a different {@link dagger.hilt.android.internal.managers.ActivityComponentManager} if needed.
   */
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  private void registerContextListener() {
    // Register an OnContextAvailableListener that will call inject() when the base Context has
    // been set.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        injectIfNecessary();
      }
    });
  }

  protected void injectIfNecessary() {
    if (injected) {
      return;
    }
    // Set before injecting, so a re-entrant call during injection returns early.
    injected = true;
    // Generated component implements this.
    TrainServiceInfoActivityInjector injector = ((TrainServiceInfoActivityInjector) generatedComponent());
    injector.injectTrainServiceInfoActivity(dagger.hilt.internal.UnsafeCasts.<TrainServiceInfoActivity>unsafeCast(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are created with injection; other view models
    // fall back to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
