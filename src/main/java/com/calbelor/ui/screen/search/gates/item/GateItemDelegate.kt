/*
 * Makes the adapter draw every GateViewModel row as a GateItemView; other rows, such as the Unit
 * header, are left to other delegates.
 */
package com.calbelor.ui.screen.search.gates.item

import android.view.ViewGroup
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate

class GateItemDelegate : BaseAdapterDelegate<GateViewModel, GateItemView>() {

    override fun isForViewType(item: Any) = item is GateViewModel

    override fun createView(parent: ViewGroup): GateItemView = GateItemView.create(parent)
}
