package cyvatix.common.navigation.backstack

import java.util.LinkedList

/**
 * Last in, first out stack of screens; the bottom entry is the one the stack started from.
 */
class BackStack {

    private val entries = LinkedList<BackStackEntry>()

    val size: Int
        get() = entries.size

    fun size(): Int = size

    fun push(entry: BackStackEntry) {
        entries.addLast(entry)
    }

    /**
     * Throws NoSuchElementException when empty.
     */
    fun pop(): BackStackEntry = entries.removeLast()

    fun peek(): BackStackEntry? = entries.peekLast()

    fun isEmpty(): Boolean = entries.isEmpty()

    fun isNotEmpty(): Boolean = entries.isNotEmpty()

    /**
     * Drops everything above the bottom entry.
     */
    fun resetToRoot() {
        while (entries.size > 1) entries.removeLast()
    }

    fun clear() {
        entries.clear()
    }
}
