package com.calbelor.ui.view.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.calbelor.ui.view.hotel.item.HotelListItemView
import com.calbelor.ui.view.hotel.item.HotelListItemWideView
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.ui.view.recycler.delegate.BaseAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The hotel card rows of a hotels list: the regular card, or the wide one (photos beside the
 * details) where the list is wide. The cards send the user's actions to [uiActions].
 */
open class HotelListItemDelegate(
    private val uiActions: PublishRelay<Any>,
    private val wide: Boolean = false,
    private val maxWidth: Int? = null
) : BaseAdapterDelegate<HotelListItemViewModel, HotelListItemDelegate.HotelListCardView>() {

    override fun isForViewType(item: Any): Boolean = item is HotelListItemViewModel

    override fun createView(parent: ViewGroup): HotelListCardView =
        if (wide) HotelListItemWideView.create(parent, uiActions)
        else HotelListItemView.create(parent, uiActions, maxWidth)

    /**
     * The card a hotel row is bound to.
     */
    abstract class HotelListCardView(
        context: Context,
        attrs: AttributeSet?
    ) : CardView(context, attrs), ItemView<HotelListItemViewModel>
}
