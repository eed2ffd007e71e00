package ru.cyvatix.screen.airportselector.autocompleteairport.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes

/** The tablet header of the picker: the query field with the departure or arrival icon in front. */
class AutocompleteTabletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AutocompleteView(context, attrs) {

    fun setBackgroundIconResource(@DrawableRes icon: Int) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
