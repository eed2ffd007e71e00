package cyvatix.library.collections

/**
 * A map in insertion order that keeps at most [maxSize] entries: putting one more drops the
 * eldest.
 */
class MaxSizeLinkedHashMap<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>() {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
