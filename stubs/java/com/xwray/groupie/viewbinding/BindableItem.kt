// Stand-in for Groupie's viewbinding module (com.xwray.groupie.viewbinding), which the Maven registry here does not serve.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

open class GroupieViewHolder<T : ViewBinding>(val binding: T) : com.xwray.groupie.GroupieViewHolder(binding.root)

abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder<T> = GroupieViewHolder(initializeViewBinding(itemView))

    /**
     * This stub forwards to bind(binding, position); Groupie's BindableItem throws a
     * RuntimeException from this overload instead.
     */
    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int, payloads: MutableList<Any>) =
        bind(viewHolder.binding, position, payloads)

    abstract fun bind(viewBinding: T, position: Int)

    open fun bind(viewBinding: T, position: Int, payloads: MutableList<Any>) = bind(viewBinding, position)

    protected abstract fun initializeViewBinding(view: View): T
}
