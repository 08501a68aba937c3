/*
 * Walks one node buffer with a cursor. Slots below end are key/value entries, stepped two at a
 * time; slots from end up to the buffer size are child nodes, stepped one at a time. initialize or
 * initializeAt points the cursor at a buffer, and until then the empty buffer makes both regions
 * empty.
 */
package trie

import kotlin.assert as assertCondition

abstract class TrieNodeBaseIterator : Iterator<Any?> {
    protected var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set
    private var end = 0
    protected var index: Int = 0

    val currentElement: Any?
        get() {
            assertCondition(hasCurrent)
            return buffer[index]
        }

    /**
     * Is there an element at the current index?
     */
    val hasCurrent: Boolean
        get() = index < end

    /**
     * Is there a node at the current index?
     *
     * @precondition [hasCurrent] is false
     */
    val hasNextNode: Boolean
        get() {
            // Node access is valid only after the entry region has been passed.
            assertCondition(index >= end)
            return index < buffer.size
        }

    /**
     * hasNext covers only the entry region. Child nodes are reached through hasNextNode and
     * currentNode.
     */
    override fun hasNext(): Boolean {
        return hasCurrent
    }

    fun skipEntry() {
        assertCondition(hasCurrent)
        index += 2
    }

    fun skipNode() {
        assertCondition(hasNextNode)
        index += 1
    }

    val currentNode: TrieNode
        get() {
            assertCondition(hasNextNode)
            return buffer[index] as TrieNode
        }

    fun initialize(buffer: Array<Any?>, end: Int) {
        initializeAt(buffer, end, 0)
    }

    fun initializeAt(
        buffer: Array<Any?>,
        end: Int,
        index: Int
    ) {
        this.buffer = buffer
        this.end = end
        this.index = index
    }
}
