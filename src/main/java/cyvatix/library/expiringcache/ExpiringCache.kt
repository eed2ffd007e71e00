package cyvatix.library.expiringcache

/**
 * A thread-safe map whose entries expire [expireTimeMillis] after they were stored; an expired
 * entry reads as absent and is dropped on that read.
 */
class ExpiringCache<K, V>(private val expireTimeMillis: Long) {

    private class Entry<V>(val value: V, val storedAt: Long)

    private val entries = HashMap<K, Entry<V>>()

    @Synchronized
    operator fun get(key: K): V? {
        val entry = entries[key] ?: return null
        return if (System.currentTimeMillis() - entry.storedAt > expireTimeMillis) {
            entries.remove(key)
            null
        } else {
            entry.value
        }
    }

    @Synchronized
    operator fun set(key: K, value: V) {
        entries[key] = Entry(value, System.currentTimeMillis())
    }

    @Synchronized
    fun clear() = entries.clear()
}
