/*
 * The calls the airport picker's presenter makes on its screen: an error toast, hiding the
 * keyboard, replacing the autocomplete rows with or without animation, and showing or hiding the
 * services block.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view

import com.hannesdorfmann.mosby.mvp.MvpView
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem

interface SelectAirportMvpView : MvpView {
    fun showErrorLoadingToast(throwable: Throwable)
    fun hideKeyboard()
    fun updateItemsWithAnimation(autocompleteItems: List<AutocompleteItem>, appearWithMovableAnimation: Boolean)
    fun updateItemsWithoutAnimation(autocompleteItems: List<AutocompleteItem>, text: String)
    fun displayServices(shouldDisplayServices: Boolean)
}
