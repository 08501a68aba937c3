/*
 * Moves a LifecycleRegistry to DESTROYED. The registry is taken either from the owner itself or
 * from owner.lifecycle, and if neither is a LifecycleRegistry the call does nothing.
 */
package helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Ends the lifecycle that a view holder runs for its own bindings, so the LiveData observers bound
 * to it are removed when the view model that held it is cleared.
 */
object LifecycleReleaser {
    fun release(owner: LifecycleOwner) {
        val registry = (owner as? LifecycleRegistry) ?: (owner.lifecycle as? LifecycleRegistry) ?: return
        // A lifecycle that never reached CREATED cannot move to DESTROYED.
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Setting currentState steps the registry down state by state, so its observers
            // receive each event in order.
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
