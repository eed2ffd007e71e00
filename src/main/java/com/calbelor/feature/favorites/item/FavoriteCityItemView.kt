/*
 * A card row in a list of favorite cities. bindTo fills the city image and name from the
 * CityItem's city and sets a text line to a pluralized hotel count. The views it looks up by id
 * come from hl_view_favorites_item, so the card must be built through create for those lookups to
 * find them.
 */
package com.calbelor.feature.favorites.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.calbelor.feature.favorites.R
import com.calbelor.ui.view.CityDraweeView
import com.calbelor.ui.view.CityNameView
import com.calbelor.ui.view.recycler.ItemView

class FavoriteCityItemView(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs),
    ItemView<FavoriteItemModel.CityItem> {

    override fun bindTo(model: FavoriteItemModel.CityItem) {
        findViewById<CityDraweeView>(R.id.cityImage)
            .bindTo(model.city.id)
        findViewById<CityNameView>(R.id.cityName)
            .bindTo(model.city.name)
        // The count is passed twice: first to pick the plural form, then as the format argument.
        // For example, 1 and 5 hotels can select different plural strings, each showing its own
        // number.
        findViewById<TextView>(R.id.cityParentNames)
            .text = context.resources.getQuantityString(
            R.plurals.hl_hotel_num,
            model.hotelsCount,
            model.hotelsCount
        )
    }

    companion object {

        fun create(parent: ViewGroup): FavoriteCityItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // attachToRoot is false, so the parent adds the view when it is ready. The cast
            // requires the layout's root element to be this class.
            return inflater.inflate(R.layout.hl_view_favorites_item, parent, false) as FavoriteCityItemView
        }
    }
}
