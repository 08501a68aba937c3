/*
 * Provides copy-on-write edits to a hash trie node's flat buffer, where key/value pairs occupy
 * adjacent slots ahead of the child nodes. Each internal wrapper forwards to a private extension
 * that returns a newly allocated array and never writes to its receiver.
 */
package trie

internal fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?) =
    array.insertPairAt(index, key, value)

internal fun removePair(array: Array<Any?>, index: Int) = array.removePairAt(index)

internal fun removeElement(array: Array<Any?>, index: Int) = array.removeElementAt(index)

internal fun replacePairWithNode(
    array: Array<Any?>,
    index: Int,
    keyValueIndex: Int,
    node: TrieNode
) =
    array.replacePairWithNodeAt(index, keyValueIndex, node)

internal fun insertPairWithShift(
    array: Array<Any?>,
    index: Int,
    keyValueIndex: Int,
    key: Any?,
    value: Any?
) =
    array.insertPairInPlace(index, keyValueIndex, key, value)


/**
 * Takes the 5-bit slice of hash starting at bit level. Example: hash 416 at level 5 gives (416 shr
 * 5) and 31 = 13.
 */
internal fun indexAtLevel(hash: Int, level: Int) = (hash shr level) and ((1 shl 5) - 1)

/**
 * Example: [k1,v1] with index 0 becomes [key,value,k1,v1]. index must be even to keep pairs
 * aligned.
 */
private fun Array<Any?>.insertPairAt(index: Int, key: Any?, value: Any?): Array<Any?> {
    val newArray: Array<Any?> = arrayOfNulls(this.size + 2)
    this.copyInto(newArray, 0, 0, index)
    this.copyInto(newArray, index + 2, index, this.size)
    newArray[index] = key
    newArray[index + 1] = value
    return newArray

}

private fun Array<Any?>.removePairAt(index: Int): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(size - 2)
    this.copyInto(newBuffer, 0, 0, index)
    this.copyInto(newBuffer, index, index + 2, size)
    return newBuffer
}


private fun Array<Any?>.removeElementAt(index: Int): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(size - 1)
    this.copyInto(newBuffer, 0, 0, index)
    this.copyInto(newBuffer, index, index + 1, size)
    return newBuffer
}

/**
 * Drops the pair at index and inserts node where the pairs now end, ahead of the existing
 * children. Example: [k0,v0,k1,v1,N0] with index 0 and nextElementIndex 4 gives [k1,v1,node,N0].
 */
private fun Array<Any?>.replacePairWithNodeAt(
    index: Int,
    nextElementIndex: Int,
    node: TrieNode
): Array<Any?> {
    val newElementIndex = nextElementIndex - 2
    val newBuffer = arrayOfNulls<Any?>(size - 2 + 1)
    this.copyInto(newBuffer, 0, 0, index)
    this.copyInto(newBuffer, index, index + 2, nextElementIndex)

    newBuffer[newElementIndex] = node

    this.copyInto(newBuffer, newElementIndex + 1, nextElementIndex, size)

    return newBuffer
}

/**
 * Swaps the child node at index for a pair at nextElementIndex, so the buffer grows by one slot.
 * Example: [k0,v0,N0,N1] with index 3 and nextElementIndex 2 gives [k0,v0,key,value,N0].
 */
private fun Array<Any?>.insertPairInPlace(
    index: Int,
    nextElementIndex: Int,
    key: Any?,
    value: Any?
): Array<Any?> {
    val newBuffer = this.copyOf(size + 1)

    newBuffer.copyInto(newBuffer, index + 2, index + 1, size)
    newBuffer.copyInto(
        newBuffer, nextElementIndex + 2, nextElementIndex, index
    )

    newBuffer[nextElementIndex] = key
    newBuffer[nextElementIndex + 1] = value

    return newBuffer
}

/**
 * A node of the hash trie: key/value pairs first, then child nodes, in one buffer.
 */
class TrieNode(val buffer: Array<Any?>) {
    companion object {
        val EMPTY = TrieNode(emptyArray())
    }
}
