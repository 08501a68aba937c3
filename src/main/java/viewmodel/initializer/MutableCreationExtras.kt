package viewmodel.initializer

/**
 * MutableCreationExtras is a simple implementation of [CreationExtras] which allows
 * storing elements associated with particular [Key].
 *
 *
 * @param initialExtras [CreationExtras] with initial elements
 */
class MutableCreationExtras(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
    init {
        // Entries are copied once. Later changes to initialExtras aren't seen here, and changes
        // here don't reach it.
        map.putAll(initialExtras.map)
    }

    /**
     * Associates the given element of type [T] with the given [key] in this
     * [MutableCreationExtras].
     *
     * @param key [Key]
     * @param element element of type [T] associated with [key]
     */
    operator fun <T> set(
        key: Key,
        element: T
    ) {
        // Replaces any element already stored for key. A stored null can't be told apart from an
        // absent key by get.
        map[key] = element
    }

    /**
     * Gets the stored element associated with the given [key] in this
     * [CreationExtras].
     *
     * @param key the key of type [Key].
     * @return the stored element or null.
     */
    override operator fun get(key: Key): Any? {
        return map[key]
    }
}
