package com.calbelor.utils.kotlin

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cyvatix.common.navigation.SavableFragment

/**
 * The snapshots of the fragment's child screens that can make one, by their tag (or container id
 * when untagged), for keeping them across a configuration change.
 */
fun Fragment.takeChildSnapshots(): Map<String, Any> =
    childFragmentManager.fragments
        .filterIsInstance<SavableFragment>()
        .mapNotNull { child ->
            val key = (child as Fragment).snapshotKey() ?: return@mapNotNull null
            child.takeSnapshot()?.let { key to it }
        }
        .toMap()

@JvmName("takeChildSnapshotsOf")
fun takeChildSnapshots(fragment: Fragment): Map<String, Any> = fragment.takeChildSnapshots()

/**
 * Gives each child screen recreated under the same tag (or container id) its snapshot, before
 * its view is made: at once to those the child fragment manager has already restored from the
 * saved state, before they are created to those added later.
 */
fun Fragment.restoreChildSnapshots(snapshots: Map<String, Any>) {
    val pending = snapshots.toMutableMap()
    childFragmentManager.fragments.forEach { f ->
        val snapshot = f.snapshotKey()?.let(pending::remove) ?: return@forEach
        (f as? SavableFragment)?.setInitialSnapshot(snapshot)
    }
    if (pending.isEmpty()) return
    childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            val key = f.snapshotKey() ?: return
            val snapshot = pending.remove(key) ?: return
            (f as? SavableFragment)?.setInitialSnapshot(snapshot)
            if (pending.isEmpty()) fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }, false)
}

@JvmName("restoreChildSnapshotsOf")
fun restoreChildSnapshots(fragment: Fragment, snapshots: Map<String, Any>) = fragment.restoreChildSnapshots(snapshots)

private fun Fragment.snapshotKey(): String? = tag ?: id.takeIf { it != 0 }?.toString()
