package cyvatix.common.di.android.snapshot

import androidx.fragment.app.Fragment

/**
 * A fragment whose snapshot (usually its DI component) outlives configuration changes: the
 * snapshot is made once by [initSnapshot] and kept by [SnapshotsProvider].
 */
interface HasSnapshot {

    fun initSnapshot(): Any?
}

/**
 * The snapshot of this fragment, taken from [SnapshotsProvider] on first use and made by
 * [HasSnapshot.initSnapshot] when there is none yet.
 */
@Suppress("UNCHECKED_CAST")
fun <T> HasSnapshot.provideSnapshot(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val fragment = this as? Fragment
        ?: throw IllegalStateException("${this::class.java.name} is not a Fragment")
    SnapshotsProvider.instance.getOrCreate(fragment) { initSnapshot() as T }
}
