package adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/** The delegates of an [ItemsAdapter], each registered under a view type (addDelegate(viewType, delegate)). */
typealias DelegatesManager<T> = AdapterDelegatesManager<T>
