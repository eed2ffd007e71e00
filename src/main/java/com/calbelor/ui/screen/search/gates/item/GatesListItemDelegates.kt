/*
 * Holds the gates list's adapter delegates. The header delegate claims only the Unit singleton and
 * draws it as a ProgressHeaderView.
 */
package com.calbelor.ui.screen.search.gates.item

import android.view.ViewGroup

import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate

import kotlin.Unit

internal class GatesListItemDelegates {

    class HeaderDelegate : BaseAdapterDelegate<Unit, ProgressHeaderView>() {

        override fun isForViewType(item: Any) = item === Unit

        override fun createView(parent: ViewGroup): ProgressHeaderView {
            return ProgressHeaderView.create(parent)
        }
    }
}
