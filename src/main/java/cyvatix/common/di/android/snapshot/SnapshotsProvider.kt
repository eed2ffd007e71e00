package cyvatix.common.di.android.snapshot

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import java.util.WeakHashMap

/**
 * Keeps one snapshot (usually a screen's DI component) per fragment across configuration changes.
 * Each fragment gets a key saved in its instance state, so the recreated fragment finds the
 * snapshot of the old one; the snapshot is dropped when the fragment is destroyed for good.
 */
class SnapshotsProvider private constructor() {

    private val snapshots = HashMap<String, Any?>()
    private val keys = WeakHashMap<Fragment, String>()
    private val registered = WeakHashMap<FragmentManager, Unit>()

    private val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentPreCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            savedInstanceState?.getString(KEY)?.let { keys[f] = it }
        }

        override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
            keys[f]?.let { outState.putString(KEY, it) }
        }

        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            val changingConfigurations = f.activity?.isChangingConfigurations == true
            if (!changingConfigurations && !f.isStateSaved) {
                keys.remove(f)?.let(snapshots::remove)
            }
        }
    }

    /**
     * Tracks the fragments of this manager and of all their child managers.
     */
    fun init(fragmentManager: FragmentManager) {
        if (registered.containsKey(fragmentManager)) return
        registered[fragmentManager] = Unit
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    }

    /**
     * The fragment's snapshot, made by create the first time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreate(fragment: Fragment, create: () -> T): T {
        val key = keys.getOrPut(fragment) { UUID.randomUUID().toString() }
        return if (snapshots.containsKey(key)) {
            snapshots[key] as T
        } else {
            create().also { snapshots[key] = it }
        }
    }

    fun remove(fragment: Fragment) {
        keys.remove(fragment)?.let(snapshots::remove)
    }

    companion object {
        private const val KEY = "cyvatix.snapshot.key"

        val instance: SnapshotsProvider = SnapshotsProvider()
    }
}
