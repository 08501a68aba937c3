/*
 * Yields each key/value pair of a node buffer as a TrieEntry, reading two adjacent slots per call.
 */
package trie

import kotlin.assert as assertCondition

class TrieEntryIterator(private val parentIterator: ParentEntriesIterator) : TrieNodeBaseIterator() {
    override fun next(): Map.Entry<Any?, Any?> {
        assertCondition(hasCurrent)
        index += 2
        return TrieEntry(parentIterator, buffer[index - 2], buffer[index - 1])
    }
}
