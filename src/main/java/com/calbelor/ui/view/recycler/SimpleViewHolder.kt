package com.calbelor.ui.view.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder whose item view binds its own model, so adapters need no holder class per row type.
 */
class SimpleViewHolder<T, V>(val view: V) : RecyclerView.ViewHolder(view) where V : View, V : ItemView<T> {

    fun bindTo(model: T) {
        view.bindTo(model)
    }

    fun bindTo(model: T, payloads: List<Any>) {
        view.bindTo(model, payloads)
    }
}
