/*
 * A binding contract for list item views; by default the payload overload ignores payloads and
 * does a full bind.
 */
package com.calbelor.ui.view.recycler

interface ItemView<T> {

    fun bindTo(model: T) {}

    fun bindTo(model: T, payloads: List<Any>) {
        bindTo(model)
    }
}
