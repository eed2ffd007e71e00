package cyvatix.common.util

/** True when the collection exists and holds at least one element. */
fun <T> Collection<T>?.isNotNullNorEmpty(): Boolean = this != null && this.isNotEmpty()

/** Adds [element] unless it is null; returns whether it was added. */
fun <T> MutableCollection<in T>.addNotNull(element: T?): Boolean =
    if (element != null) add(element) else false
