package adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/** Collects a list adapter's delegates, each under its view type. */
open class AdapterBuilder<T> : AdapterDelegatesManager<T>() {

    fun add(viewType: Int, delegate: AdapterDelegate<T>): AdapterBuilder<T> {
        addDelegate(viewType, delegate)
        return this
    }
}
