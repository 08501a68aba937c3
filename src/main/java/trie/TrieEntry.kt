package trie

/**
 * One key/value pair read from a trie node by the iterator of [parentIterator].
 */
class TrieEntry(
    val parentIterator: ParentEntriesIterator,
    override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?>

/**
 * The entries iterator of a whole trie, which walks its nodes with one [TrieEntryIterator] a level.
 */
interface ParentEntriesIterator : Iterator<Map.Entry<Any?, Any?>>
