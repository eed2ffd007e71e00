package ru.cyvatix.screen.results.adapters

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The results list animator: animations can be switched off (restoring a scroll position,
 * realtime chunks), and the very first population of the list appears without add animations
 * until [finishFirstAdd] is called.
 */
class CustomListItemAnimator : DefaultItemAnimator() {

    private var animationsEnabled = true
    private var isFirstAdd = true

    fun setAnimationsEnabled(enabled: Boolean) {
        animationsEnabled = enabled
    }

    fun finishFirstAdd() {
        isFirstAdd = false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (!animationsEnabled || isFirstAdd) {
            dispatchAddFinished(holder)
            return false
        }
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (!animationsEnabled) {
            dispatchRemoveFinished(holder)
            return false
        }
        return super.animateRemove(holder)
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        if (!animationsEnabled) {
            dispatchAnimationFinished(oldHolder)
            if (oldHolder !== newHolder) dispatchAnimationFinished(newHolder)
            return false
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }
}
