/*
 * Keyed holder of creation extras; subclasses share map as storage, and Empty answers null for
 * every key.
 */
package viewmodel.initializer

abstract class CreationExtras {
    abstract operator fun get(key: Key): Any?

    val map: MutableMap<Key, Any?> = mutableMapOf()

    /**
     * Key for the elements of [CreationExtras].
     */
    interface Key

    object Empty : CreationExtras() {
        override fun get(key: Key): Any? = null
    }
}
