/*
 * Keeps one listener for the whole process, created on the first getInstance call under a lock and
 * marked @Volatile so other threads see it once it is set. Owners are kept in a WeakHashMap, so an
 * owner dropped everywhere else also leaves this map. Every map access is synchronized on the map,
 * since WeakHashMap has no locking of its own.
 */
package listeners

import app.common.ValueListener
import java.util.WeakHashMap

/**
 * The process-wide [ValueListener]: keeps the last value it was given and remembers which owners
 * registered for it, without keeping those owners alive.
 */
class SharedValueListener private constructor() : ValueListener {
    private val owners = WeakHashMap<Any, Unit>()

    var value: String? = null
        private set

    fun register(owner: Any) {
        synchronized(owners) { owners[owner] = Unit }
    }

    fun unregister(owner: Any) {
        synchronized(owners) { owners.remove(owner) }
    }

    fun isRegistered(owner: Any): Boolean = synchronized(owners) { owners.containsKey(owner) }

    override fun onValueChanged(value: String?) {
        this.value = value
    }

    companion object {
        @Volatile
        private var instance: SharedValueListener? = null

        @JvmStatic
        fun getInstance(): SharedValueListener =
            instance ?: synchronized(this) { instance ?: SharedValueListener().also { instance = it } }
    }
}
