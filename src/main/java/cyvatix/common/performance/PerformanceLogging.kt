package cyvatix.common.performance

import timber.log.Timber

/** Runs [block] and logs how long it took, as "[tag]: [name] took N ns". */
fun <T> withLogMeasureNanoTime(tag: String, name: String, block: () -> T): T {
    val start = System.nanoTime()
    val result = block()
    Timber.tag(tag).d("%s took %d ns", name, System.nanoTime() - start)
    return result
}
