package safemap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * LinkedList, which pretends to be a map and supports modifications during iterations.
 * It is NOT thread safe.
 *
 * @param <K> Key type
 * @param <V> Value type
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Doubly linked list in insertion order. mHead is the oldest entry and mTail the newest, and
     * both are null when the map is empty.
     */
    Entry<K, V> mHead;
    private Entry<K, V> mTail;
    /**
     * Weak keys let abandoned iterators drop out without unregistering. Every live iterator is
     * told about each removal.
     */
    private final WeakHashMap<SupportRemove<K, V>, Boolean> mIterators =
            new WeakHashMap<>();
    private int mSize = 0;

    /**
     * Returns an iterator ascending order, from the oldest to the newest.
     *
     * @return an ascending iterator.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator =
                new AscendingIterator<K, V>(mHead, mTail);
        mIterators.put(iterator, false);
        return iterator;
    }

    /**
     * Returns an descending iterator, from the newest to the oldest.
     *
     * @return an descending iterator.
     */
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Walks from the newest entry to the oldest. The oldest at creation time is the fixed end.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(mTail, mHead);
        mIterators.put(iterator, false);
        return iterator;
    }

    /**
     * Has no fixed end, so entries appended after it was created are also visited.
     */
    public WeakIterator weakIterator() {
        WeakIterator iterator = new WeakIterator();
        mIterators.put(iterator, false);
        return iterator;
    }

    /**
     * @return the oldest pair inserted in the map or null if the map is empty.
     */
    public Map.Entry<K, V> eldest() {
        return mHead;
    }

    /**
     * @return the newest pair inserted in the map or null if the map is empty.
     */
    public Map.Entry<K, V> newest() {
        return mTail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap map = (SafeIterableMap) obj;
        if (size() != map.size()) {
            return false;
        }
        // Entries are compared in order, so the same pairs inserted in a different order are
        // unequal. Each call also registers two iterators.
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Sum of entry hashes, which does not depend on order.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    /**
     * @param key The key of the entry
     * @param v   The value to add if the key is absent
     * @return The value already associated with the key, or null if there was none
     */
    public V putIfAbsent(K key, V v) {
        // Linear scan in this class. An existing value is returned and never replaced.
        Entry<K, V> current = findNode(key);
        if (current != null) {
            return current.mValue;
        }
        put(key, v);
        return null;
    }

    /**
     * Remove the associated value of the given key
     *
     * @param key The key of the entry to be removed
     * @return The removed value associated with the removed key
     */
    public V remove(K key) {
        Entry<K,V> toRemove = findNode(key);
        if (toRemove == null) {
            return null;
        }
        mSize--;

        // Iterators are adjusted while the removed node's links are still intact, because they
        // step through its neighbours.
        if (!mIterators.isEmpty()) {
            for (SupportRemove<K, V> iter : mIterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }

        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            mHead = toRemove.mNext;
        }

        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            mTail = toRemove.mPrevious;
        }
        // Cleared only after the iterators have moved off the node.
        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    /**
     * @return The number of items in the Map
     */
    public int size() {
        return mSize;
    }

    /**
     * Appends a new entry at the tail without checking whether the key is already present.
     *
     * @param key The key of the entry to be placed in the map
     * @param v   The value to be placed in the map
     * @return The newly created entry
     */
    Entry<K, V> put(K key, V v) {
        // Keys are not checked for duplicates. A repeated key adds a second node, and findNode
        // returns the older one.
        Entry<K,V> newEntry = new Entry<>(key, v);
        mSize++;
        if (mTail == null) {
            mHead = newEntry;
            mTail = mHead;
            return newEntry;
        }

        mTail.mNext = newEntry;
        newEntry.mPrevious = mTail;
        mTail = newEntry;
        return newEntry;
    }

    protected Entry<K, V> findNode(K key) {
        Entry<K, V> currentEntry = mHead;
        // Calls equals on each stored key, so a null stored key throws NullPointerException. The
        // searched key may be null.
        while (currentEntry != null && !currentEntry.mKey.equals(key)) {
            currentEntry = currentEntry.mNext;
        }
        return currentEntry;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next().toString());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        result.append("]");
        return result.toString();
    }

    public abstract static class SupportRemove<K, V> {
        abstract void supportRemove(Entry<K, V> entry);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    static class Entry<K, V> implements Map.Entry<K, V> {
        final K mKey;
        final V mValue;
        Entry<K, V> mNext;
        Entry<K, V> mPrevious;

        Entry(K key, V value) {
            mKey = key;
            mValue = value;
        }

        public K getKey() {
            return mKey;
        }

        public V getValue() {
            return mValue;
        }

        @Override
        public V setValue(V value) {
            // Entries are immutable. Changing a value means remove followed by a new put.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return mKey + "=" + mValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry<K,V> entry = (Entry) obj;
            // Equality and hashCode both require a non-null key and value.
            return mKey.equals(entry.mKey) && mValue.equals(entry.mValue);
        }

        @Override
        public int hashCode() {
            return mKey.hashCode() ^ mValue.hashCode();
        }
    }

    static class AscendingIterator<K, V> extends ListIterator<K, V> {
        AscendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Entry<K, V> backward(Entry<K, V> entry) {
            return entry.mPrevious;
        }

        @Override
        Entry<K, V> forward(Entry<K, V> entry) {
            return entry.mNext;
        }
    }

    private static class DescendingIterator<K, V> extends ListIterator<K, V> {
        DescendingIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Entry<K, V> forward(Entry<K, V> entry) {
            return entry.mPrevious;
        }

        @Override
        Entry<K, V> backward(Entry<K, V> entry) {
            return entry.mNext;
        }
    }

    private abstract static class ListIterator<K, V> extends SupportRemove<K, V>
            implements Iterator<Map.Entry<K, V>> {
        /**
         * The end is fixed at creation, so entries appended later are not visited.
         */
        Entry<K, V> mExpectedEnd;
        Entry<K, V> mNext;

        @SuppressWarnings("WeakerAccess")
        ListIterator(Entry<K, V> start, Entry<K, V> expectedEnd) {
            mExpectedEnd = expectedEnd;
            mNext = start;
        }

        @Override
        public boolean hasNext() {
            return mNext != null;
        }

        @Override
        public void supportRemove(Entry<K, V> entry) {
            // The node being removed is both the next node and the end, so iteration finishes.
            if (mExpectedEnd == entry && entry == mNext) {
                mNext = null;
                mExpectedEnd = null;
            }

            // A removed end moves back one node, toward the iteration start.
            if (mExpectedEnd == entry) {
                mExpectedEnd = backward(mExpectedEnd);
            }

            // Runs after the end adjustment, so nextNode compares against the updated end.
            if (mNext == entry) {
                mNext = nextNode();
            }
        }

        private Entry<K, V> nextNode() {
            // A null end means every entry up to the end was removed.
            if (mNext == mExpectedEnd || mExpectedEnd == null) {
                return null;
            }
            return forward(mNext);
        }

        @Override
        public Map.Entry<K, V> next() {
            // Does not check hasNext. Past the end it returns null instead of throwing.
            Entry<K, V> result = mNext;
            mNext = nextNode();
            return result;
        }

        abstract Entry<K, V> forward(Entry<K, V> entry);

        abstract Entry<K, V> backward(Entry<K, V> entry);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public class WeakIterator extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {

        private Entry<K, V> mNext;
        private boolean mBeforeFirst = true;

        WeakIterator() {
        }

        @Override
        void supportRemove(Entry<K, V> entry) {
            // Steps back to the predecessor so the next call continues with the removed node's
            // successor. With no predecessor, the next call restarts at mHead.
            if ( entry == mNext) {
                mNext = mNext.mPrevious;
                mBeforeFirst = mNext == null;
            }
        }

        @Override
        public boolean hasNext() {
            if (mBeforeFirst) {
                return mHead != null;
            }
            // Reads the live successor, so entries appended later are visited.
            return mNext != null && mNext.mNext != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (mBeforeFirst) {
                mBeforeFirst = false;
                mNext = mHead;
            } else {
                // Past the end this returns null instead of throwing.
                mNext = mNext != null ? mNext.mNext : null;
            }
            return mNext;
        }
    }
}
