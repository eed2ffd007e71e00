package com.welvono.sdk.internal.ui.views.items.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.FullScreenErrorBinding
import models.DividerItem

internal fun createRetryDelegate(
    retryCallback: () -> Unit
): j3.c_2<List<Item>> = k3.d_2(
    RetryViewBindingInflater,
    { element, _, _ -> element is DividerItem },
    fun k3.a_2<DividerItem, FullScreenErrorBinding>.() {
        // The retry callback is set once per holder, since it is the same for every item.
        Q().errorView.setRetryCallback(retryCallback)
        P(RetryItemBindingCallback(this))
    },
    { parent -> LayoutInflater.from(parent.context) },
)

private object RetryViewBindingInflater : (LayoutInflater, ViewGroup) -> FullScreenErrorBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup): FullScreenErrorBinding {
        return FullScreenErrorBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    }
}

private class RetryItemBindingCallback(
    private val adapter: k3.a_2<DividerItem, FullScreenErrorBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        adapter.bindItem()
    }

    // Logs the item label, binds it to the error view and applies its background colour if set
    private fun k3.a_2<DividerItem, FullScreenErrorBinding>.bindItem() {

        // The label is logged on every bind under the "myLogs" tag.
        b5.a_2.e("myLogs").c(S().label())

        Q().errorView.bind(S())

        // The background colour is optional; when it is null the error view keeps its current
        // colour, which a recycled holder may carry over from an earlier item.
        S().backgroundColor()?.toInt()?.let {
            Q().errorView.setBgColor(it)
        }
    }
}
