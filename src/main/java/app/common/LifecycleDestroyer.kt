package app.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

object LifecycleDestroyer {
  /**
   * Sends ON_DESTROY only once, and only to a lifecycle that was started.
   */
  fun destroyLifecycle(lifecycleRegistry: LifecycleRegistry) {
    // we have to make sure the lifecycle isn't already destroyed or still only initialized
    // before we try to destroy it.
    if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED &&
      lifecycleRegistry.currentState != Lifecycle.State.INITIALIZED) {
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
  }
}
