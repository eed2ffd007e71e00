/*
 * Builds an adapter delegate that shows each ErrorItem as a full-screen error view whose retry
 * action calls the supplied callback. The callback is set once when the view holder is created.
 * RetryItemBindingCallback then pushes the current item into the view on every bind.
 */
package com.welvono.sdk.internal.ui.views.items.delegates

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.FullScreenErrorBinding
import com.welvono.sdk.internal.ui.views.items.ErrorItem

internal fun createRetryDelegate(
    retryCallback: () -> Unit
): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<ErrorItem, Item, FullScreenErrorBinding>(
    RetryViewBindingInflater,
    { element, _, _ -> element is ErrorItem },
    block = fun AdapterDelegateViewBindingViewHolder<ErrorItem, FullScreenErrorBinding>.() {
        binding.errorView.setRetryCallback(retryCallback)
        bind(RetryItemBindingCallback(this))
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) },
)

private object RetryViewBindingInflater : (LayoutInflater, ViewGroup) -> FullScreenErrorBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): FullScreenErrorBinding {
        // Inflates without attaching to the parent, since RecyclerView attaches item views itself.
        return FullScreenErrorBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }
}

private class RetryItemBindingCallback(
    private val adapter: AdapterDelegateViewBindingViewHolder<ErrorItem, FullScreenErrorBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        // Payloads are ignored, so partial updates rebind the whole item.
        adapter.bindItem()
    }

    // Logs the item label, binds it to the error view and applies its background colour if set
    private fun AdapterDelegateViewBindingViewHolder<ErrorItem, FullScreenErrorBinding>.bindItem() {

        Log.d("myLogs", item.label())

        binding.errorView.setErrorItem(item)

        // A null colour skips setBgColor for this bind, so the view keeps the colour it already
        // has.
        item.backgroundColor()?.toInt()?.let {
            binding.errorView.setBgColor(it)
        }
    }
}
